/*
 * Keeps one custom-data field row of table CDATA_FIELDS as a document on top of the
 * DatoPersonalizzatoInfo base, with twenty-five indexed properties (11 to 35) read and written
 * through GetPropDirect and ChangePropDirect, plus two array properties. One lazily built metadata
 * object, shared by all instances, maps each property to its column, domain and default. It also
 * lists existence queries against this table, the parent section and the tables that point at the
 * field, while GetMasterQuery and GetDBExpr supply the select that loads rows. SetMainFrm must run
 * before the data helpers are used, because it stores the application and IMDB, allocates the
 * value array and runs MyMDOInit.Initialize. Framework hooks set defaults, copy a field on
 * duplication, validate combo and calculated definitions, and fill a section's collection with its
 * active fields. Small helpers classify the field type and map it to and from a kord app code.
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
import java.util.ListIterator;

/**
 * Adds the CDATA_FIELDS columns to the base document. The property indexes continue after
 * BASE_VARS, so the base keeps slots 1 to 10 and this class owns 11 to 35.
 */
public class MainModuleDatoPersonalizzatoInfo extends DatoPersonalizzatoInfo
{
	// Init with the default parameterized c'tor, then use SetMainFrm to bind to the application
	private MyWebEntryPoint MainFrm;
	/**
	 * Database-info object handed in by SetMainFrm. It is passed on to collections, created
	 * documents and the static helpers used in validation and loading.
	 */
	private IMDBObj IMDB;
	
	// Run-time class name used by the class factory to create a different document class
	private static String ClassName = null;
		
	// Keep property indexes for speed access
	public static int MAIMODDAPEIN_IDCDATAFLD     = 11;
 	/**
 	 * Each index here must equal the Index given to the matching DOMDProp in
 	 * GetDOMD_MainModuleDatoPersonalizzatoInfo and the value tested in SetPropByIndex and
 	 * GetDBExpr. The sequence runs without gaps from 11 to 35.
 	 */
 	public static int MAIMODDAPEIN_IDCDATASEC     = 12;
 	public static int MAIMODDAPEIN_CAPTION     = 13;
 	public static int MAIMODDAPEIN_TYPE     = 14;
 	public static int MAIMODDAPEIN_SEQUENCE     = 15;
 	public static int MAIMODDAPEIN_ACTIVE     = 16;
 	public static int MAIMODDAPEIN_MANDATORY     = 17;
 	public static int MAIMODDAPEIN_MINVALUE     = 18;
 	public static int MAIMODDAPEIN_MAXVALUE     = 19;
 	public static int MAIMODDAPEIN_CMBVALUE     = 20;
 	public static int MAIMODDAPEIN_MANDAONCLOSU     = 21;
 	public static int MAIMODDAPEIN_DEPIDPARTERE     = 22;
 	public static int MAIMODDAPEIN_DEPRECPREVIE     = 23;
 	public static int MAIMODDAPEIN_READONLY     = 24;
 	public static int MAIMODDAPEIN_RUBRICA     = 25;
 	public static int MAIMODDAPEIN_HINTTEXT     = 26;
 	public static int MAIMODDAPEIN_WATERMARK     = 27;
 	public static int MAIMODDAPEIN_NUOFCOTOBERE     = 28;
 	public static int MAIMODDAPEIN_COMSTYTOBERE     = 29;
 	public static int MAIMODDAPEIN_DEONFIIDTOBR     = 30;
 	public static int MAIMODDAPEIN_NUOFVILIMTBR     = 31;
 	public static int MAIMODDAPEIN_TEFIMATOBERE     = 32;
 	public static int MAIMODDAPEIN_DECPRETOBERE     = 33;
 	public static int MAIMODDAPEIN_FLFIMATOBERE     = 34;
 	public static int MAIMODDAPEIN_NUASZETOBERE     = 35;
			
	// Keep some run-time info that will make us able to deal with collections of mixed subclasses
	public static int MAX_VARS = 25;
	/**
	 * BASE_VARS matches BaseProps = 10 in the metadata. MAX_VARS (25) matches SetNumProp(25).
	 * SetMainFrm sizes the value array as their sum, 35 slots.
	 */
	public static int BASE_VARS = 10;
	public static int BASE_COLLS = 0;

	// Other props
	public IDArray ELEMTOBEREMO = new IDArray();
 	/**
 	 * The two arrays are "other" properties and are not column values. GetOtherPropByIndex and
 	 * SetOtherPropByIndex reach them as indexes 5 and 6, which are the Index values of the two
 	 * SetOtherProp entries in the metadata.
 	 */
 	public IDArray ELEINDTOBERE = new IDArray();
			
	// So we can always retrieve the MetaData
	private static DOMDObj MDOMainModuleDatoPersonalizzatoInfo;

	// Property accessors
	public IDVariant getIDCDATAFLD() { return GetPropDirect(MAIMODDAPEIN_IDCDATAFLD); }
	/**
	 * Every setter passes false as the third argument of ChangePropDirect, and every getter reads
	 * the slot by its constant index. The base class defines what both do.
	 */
	public void setIDCDATAFLD(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_IDCDATAFLD, NewValue, false); }

	public IDVariant getIDCDATASEC() { return GetPropDirect(MAIMODDAPEIN_IDCDATASEC); }
	public void setIDCDATASEC(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_IDCDATASEC, NewValue, false); }

	public IDVariant getCAPTION() { return GetPropDirect(MAIMODDAPEIN_CAPTION); }
	public void setCAPTION(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_CAPTION, NewValue, false); }

	public IDVariant getTYPE() { return GetPropDirect(MAIMODDAPEIN_TYPE); }
	public void setTYPE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_TYPE, NewValue, false); }

	public IDVariant getSEQUENCE() { return GetPropDirect(MAIMODDAPEIN_SEQUENCE); }
	public void setSEQUENCE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_SEQUENCE, NewValue, false); }

	public IDVariant getACTIVE() { return GetPropDirect(MAIMODDAPEIN_ACTIVE); }
	public void setACTIVE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_ACTIVE, NewValue, false); }

	public IDVariant getMANDATORY() { return GetPropDirect(MAIMODDAPEIN_MANDATORY); }
	public void setMANDATORY(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_MANDATORY, NewValue, false); }

	public IDVariant getMINVALUE() { return GetPropDirect(MAIMODDAPEIN_MINVALUE); }
	public void setMINVALUE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_MINVALUE, NewValue, false); }

	public IDVariant getMAXVALUE() { return GetPropDirect(MAIMODDAPEIN_MAXVALUE); }
	public void setMAXVALUE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_MAXVALUE, NewValue, false); }

	public IDVariant getCMBVALUE() { return GetPropDirect(MAIMODDAPEIN_CMBVALUE); }
	public void setCMBVALUE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_CMBVALUE, NewValue, false); }

	public IDVariant getMANDAONCLOSU() { return GetPropDirect(MAIMODDAPEIN_MANDAONCLOSU); }
	public void setMANDAONCLOSU(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_MANDAONCLOSU, NewValue, false); }

	public IDVariant getDEPIDPARTERE() { return GetPropDirect(MAIMODDAPEIN_DEPIDPARTERE); }
	public void setDEPIDPARTERE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_DEPIDPARTERE, NewValue, false); }

	public IDVariant getDEPRECPREVIE() { return GetPropDirect(MAIMODDAPEIN_DEPRECPREVIE); }
	public void setDEPRECPREVIE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_DEPRECPREVIE, NewValue, false); }

	public IDVariant getREADONLY() { return GetPropDirect(MAIMODDAPEIN_READONLY); }
	public void setREADONLY(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_READONLY, NewValue, false); }

	public IDVariant getRUBRICA() { return GetPropDirect(MAIMODDAPEIN_RUBRICA); }
	public void setRUBRICA(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_RUBRICA, NewValue, false); }

	public IDVariant getHINTTEXT() { return GetPropDirect(MAIMODDAPEIN_HINTTEXT); }
	public void setHINTTEXT(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_HINTTEXT, NewValue, false); }

	public IDVariant getWATERMARK() { return GetPropDirect(MAIMODDAPEIN_WATERMARK); }
	public void setWATERMARK(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_WATERMARK, NewValue, false); }

	public IDVariant getNUOFCOTOBERE() { return GetPropDirect(MAIMODDAPEIN_NUOFCOTOBERE); }
	public void setNUOFCOTOBERE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_NUOFCOTOBERE, NewValue, false); }

	public IDVariant getCOMSTYTOBERE() { return GetPropDirect(MAIMODDAPEIN_COMSTYTOBERE); }
	public void setCOMSTYTOBERE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_COMSTYTOBERE, NewValue, false); }

	public IDVariant getDEONFIIDTOBR() { return GetPropDirect(MAIMODDAPEIN_DEONFIIDTOBR); }
	public void setDEONFIIDTOBR(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_DEONFIIDTOBR, NewValue, false); }

	public IDVariant getNUOFVILIMTBR() { return GetPropDirect(MAIMODDAPEIN_NUOFVILIMTBR); }
	public void setNUOFVILIMTBR(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_NUOFVILIMTBR, NewValue, false); }

	public IDVariant getTEFIMATOBERE() { return GetPropDirect(MAIMODDAPEIN_TEFIMATOBERE); }
	public void setTEFIMATOBERE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_TEFIMATOBERE, NewValue, false); }

	public IDVariant getDECPRETOBERE() { return GetPropDirect(MAIMODDAPEIN_DECPRETOBERE); }
	public void setDECPRETOBERE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_DECPRETOBERE, NewValue, false); }

	public IDVariant getFLFIMATOBERE() { return GetPropDirect(MAIMODDAPEIN_FLFIMATOBERE); }
	public void setFLFIMATOBERE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_FLFIMATOBERE, NewValue, false); }

	public IDVariant getNUASZETOBERE() { return GetPropDirect(MAIMODDAPEIN_NUASZETOBERE); }
	public void setNUASZETOBERE(IDVariant NewValue) { ChangePropDirect(MAIMODDAPEIN_NUASZETOBERE, NewValue, false); }

	
	/**
	 * Has an empty body, so this class registers nothing in the IMDB.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
		
	
	// Default c'tor
	public MainModuleDatoPersonalizzatoInfo()
	{
	}
	/**
	 * Binds at once only when an application object is given. With w null the document stays
	 * unbound until SetMainFrm is called, and the getters below return null.
	 */
	public MainModuleDatoPersonalizzatoInfo(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	// Bind to the application object
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Counts as a change when an IMDB is given and either none is held yet or the new one
		// reports a larger DBSize. For example, held size 3 and offered size 5 gives true, while
		// offered size 3 gives false and the call does nothing unless MainFrm is still null.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		
		// Runs on the first binding or on a larger IMDB. Repeated calls with the same objects
		// return without work.
		if (this.MainFrm == null || IMDBChanged) {
			// The application object is stored only once. Later calls can swap the IMDB but keep
			// the first MainFrm.
			if (MainFrm == null) {
				this.MainFrm = (MyWebEntryPoint)mainfrm;
			}
			// Stores the new IMDB even when imdb is null on a first bind. In that case IMDBChanged
			// is false, so the branch was entered only because MainFrm was null.
			IMDB = (IMDBObj)imdb;
			
			// Allocate the property values only once
			if (aVars == null) {
				// 25 + 10 gives 35 value slots. The array is created once, so a rebinding keeps
				// the values already set.
				aVars = new IDVariant[MAX_VARS + BASE_VARS]; 
				// Runs after the array exists, so the initializer can write into the slots.
				MyMDOInit.Initialize(this);
			}
			
			// Propagate the application and IMDB to all collections
			DOMDObj MD = GetMD();
			// The metadata declares zero collections (SetNumColl(0)), so this loop body does not
			// run for this class.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class receives the same objects last, after this class has stored its own
			// copies.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	/**
	 * These accessors return null, or do nothing, while no application is bound, so callers must
	 * bind first.
	 */
	public Object	GetMainFrm()			{ return MainFrm; }
	public IDDocHelper GetDocHelper()		{ return MainFrm != null ? MainFrm.DocHelper : null; }		
	public Object	GetIMDB()		 		{ return IMDB; }
	public void 	RefreshUI()				{ if (MainFrm != null) MainFrm.set_RefreshUI(true);}
	public LinkedList GetModifiedList()		{ return MainFrm != null ? MainFrm.DOModifiedList : null; }
	public HashMap	GetSchemaCache()		{ return MainFrm != null ? MainFrm.SchemaCache : null; }
	public IDConnection GetDBObj(boolean Open)
	{ // Reuse current connection
		// With Open true the application's DBO() is used, otherwise GetDB(). Any exception,
		// including the one thrown when MainFrm is null, falls back to the base class connection.
		try { return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB(); }
		catch (Exception e) { return super.GetDBObj(Open); }
	}	

		
	// Obtain the MetaData, creating it upon request
	public static synchronized DOMDObj GetDOMD_MainModuleDatoPersonalizzatoInfo()
	{
		// Builds the metadata on first call and returns the same object afterwards. The method is
		// synchronized so that two threads cannot build it twice.
		if (MDOMainModuleDatoPersonalizzatoInfo != null) return MDOMainModuleDatoPersonalizzatoInfo;
		
		MDOMainModuleDatoPersonalizzatoInfo = new DOMDObj();
		MDOMainModuleDatoPersonalizzatoInfo.ObjTag = "MainModuleDatoPersonalizzatoInfo";
		MDOMainModuleDatoPersonalizzatoInfo.ObjGUID = "E6DA84CF-3F01-4B0C-85A8-9DDCE39F4393";
		MDOMainModuleDatoPersonalizzatoInfo.UIName = "Dati personalizzati - Campi";
		MDOMainModuleDatoPersonalizzatoInfo.Services = 0;
		// BaseProps 10, BaseOtherProps 4 and BaseColls 0 describe what the base document already
		// holds. These numbers must stay equal to BASE_VARS and BASE_COLLS.
		MDOMainModuleDatoPersonalizzatoInfo.BaseProps = 10;
		MDOMainModuleDatoPersonalizzatoInfo.BaseOtherProps = 4;
		MDOMainModuleDatoPersonalizzatoInfo.BaseColls = 0;
		try {
			// If the base metadata cannot be obtained, the exception is swallowed and BaseMD stays
			// unset, and building continues.
			MDOMainModuleDatoPersonalizzatoInfo.BaseMD = MyMDOInit.GetMetaData("DatoPersonalizzatoInfo");
		}
		catch (Exception e) {
		}
		MDOMainModuleDatoPersonalizzatoInfo.DBCode = "CDATA_FIELDS";
		MDOMainModuleDatoPersonalizzatoInfo.DBSchema = "QassenzeUnitTests..";
		MDOMainModuleDatoPersonalizzatoInfo.SequenceCode = "CDATA_FIELDS_$F";
		MDOMainModuleDatoPersonalizzatoInfo.DBType = 256;

		// Each query selects 1 from a table filtered by a property tag between ~~ marks,
		// IDCDATAFLD or IDCDATASEC. The fourth argument pairs a label with a tag expression in the
		// same notation. The first query checks this table's own key, the second checks the parent
		// section, and the others check tables whose ID_CDATA_FLD points at this field.
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("08F213D5-80C1-48BC-B037-AAADBF6F2F53", "CDATAFIELDSINFO_PK", "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~", "~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 1);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("A9F575C6-7752-42F1-BC01-0AF9CCC450EE", "CDATAFIELDSINFO_FK_CDATA_FIELD_ID_CDATA_SEC", "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "Cdata Section\u00a7~~!IDCDATASEC~~=~~IDCDATASEC~~", 3);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("9E1AFE5F-81D1-41EB-B888-D0048D2BEBBF", "CDATABOOLEANVALUES_FK_CDATA_BOOLEAN_VALUES_ID_CDATA_FLD", "select 1 from CDATA_BOOLEAN_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Boolean Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("059C039F-EF2B-4B24-B751-FA1BD951A69C", "CDATACOMBOVALUES_FK_CDATA_COMBO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_COMBO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Combo Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("D23F91D8-33ED-41B2-8498-2408E7890AD2", "CDATADATEVALUES_FK_CDATA_DATE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_DATE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Date Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("9FA63013-94B8-4FFD-B54A-93F525A833E2", "CDATAFLOATVALUES_FK_CDATA_FLOAT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_FLOAT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Float Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("38CCE223-FE83-456F-824E-C520BE514417", "CDATAHISTBOOLEANVALUES_FK_CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_BOOLEAN_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Boolean Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("2132D1F6-5F7C-48A2-8D59-BD73434F8F43", "CDATAHISTCOMBOVALUES_FK_CDATA_HIST_COMBO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_COMBO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Combo Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("9A2E70AF-EEB3-44AF-BA5E-1031ADBF3E5B", "CDATAHISTDATEVALUES_FK_CDATA_HIST_DATE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_DATE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Date Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("A3B565B2-4DED-47E7-8F67-6C540E2DBFFB", "CDATAHISTFLOATVALUES_FK_CDATA_HIST_FLOAT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_FLOAT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Float Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("E763FB34-AF34-49CB-8AE7-BA36D37E40D7", "CDATAHISTINTEGERVALUES_FK_CDATA_HIST_INTEGER_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_INTEGER_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Integer Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("875761B1-559B-4834-A32E-DC1AFCF0FD2A", "CDATAHISTMEMOVALUES_FK_CDATA_HIST_MEMO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_MEMO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Memo Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("3E39BAFB-56D1-4D50-9DBA-A2BB0C15A602", "CDATAHISTMODULEVALUES_FK_CDATA_HIST_MODULE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_MODULE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Module Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("9B4EEBB7-BA9E-4151-B270-52C0E22BD022", "CDATAHISTTEXTVALUES_FK_CDATA_HIST_TEXT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_TEXT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Text Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("F94476DE-4E1B-4DAB-8A72-1978B9DCA931", "CDATAINTEGERVALUES_FK_CDATA_INTEGER_VALUES_ID_CDATA_FLD", "select 1 from CDATA_INTEGER_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Integer Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("E7677B4F-B401-429C-BF70-813A22933EF0", "CDATAMEMOVALUES_FK_CDATA_MEMO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_MEMO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Memo Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("6FD594C3-0892-4131-BDAC-973067C2BEED", "CDATAMODULEVALUES_FK_CDATA_MODULE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_MODULE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Module Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("31DFFD8C-7AE6-4106-BCEB-870AC018868E", "CDATATEXTVALUES_FK_CDATA_TEXT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_TEXT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Text Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("F5E59A81-979D-4699-8A90-DB209AAEC545", "CDATAWKFRESULT_FK_CDATA_WKF_RESULT_CDATA_FIELDS", "select 1 from CDATA_WKF_RESULT where ID_CDATA_FLD=~~IDCDATAFLD~~", "Cdata Wkf Result Link\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("BFAE9FBB-2940-4041-8E85-3CA71E926EDC", "EventoDomande_FK_EVA_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from EVA_DOMANDE_EVENTO where ID_CDATA_FLD=~~IDCDATAFLD~~", "Evento Domando\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("1ABF2FF9-207C-4D4E-8FA1-FDE6E4FD055E", "ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_CDATA_FLD=~~IDCDATAFLD~~", "Modello Evento Checklist Row\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		MDOMainModuleDatoPersonalizzatoInfo.AddQuery("77F07133-F05F-469A-829A-154E78E9873D", "CDATAVALUES_FK_CDATA_VALUES_CDATA_FIELDS", "select 1 from dbo.CDATA_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "Custom Datum\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
		// Declares 25 column properties and 2 other properties, which the SetProp slots 1 to 25
		// and the SetOtherProp slots 1 to 2 below must fill exactly.
		MDOMainModuleDatoPersonalizzatoInfo.SetNumProp(25);
		MDOMainModuleDatoPersonalizzatoInfo.SetNumOtherProp(2);
		
		// One DOMDProp object is reused through the variable MDP. Each block creates a new one,
		// registers it under a slot number, then sets its fields. Slot n carries Index n + 10, so
		// slot 1 gets Index 11.
		DOMDProp MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(1, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "IDCDATAFLD";
		MDP.Name = "IDCDATAFLD";
		MDP.UIName = "ID CDATA FLD";
		MDP.GUID = "D10253AF-CE75-4C4C-9334-6FB1C1339004";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_CDATA_FLD";
		// The primary key, not nullable. Its column ID_CDATA_FLD is what the queries above compare
		// against.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(2, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "IDCDATASEC";
		MDP.Name = "IDCDATASEC";
		MDP.UIName = "ID CDATA SEC";
		MDP.GUID = "25DA05D0-AA3A-4F06-94FF-ADDF13231EDB";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links this property to the CdataSection document through the link named
		// FK_CDATA_FIELD_ID_CDATA_SEC. SetLinkedProp pairs the section's IDCDATASEC property with
		// this class's MAIMODDAPEIN_IDCDATASEC. getkordApp relies on this link.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("CdataSection", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CDATA_FIELD_ID_CDATA_SEC");
		DOC.SetLinkedProp(0, CdataSection.CDATASECTION_IDCDATASEC, MAIMODDAPEIN_IDCDATASEC);
		MDP.DBCode = "ID_CDATA_SEC";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(3, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "CAPTION";
		MDP.Name = "Caption";
		MDP.UIName = "Nome";
		MDP.GUID = "E4646566-5301-4E56-8AB4-58CAFBC41D44";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 128;
		MDP.vScale = 0;
		MDP.DBCode = "CDATA_NAME";
		// The caption is the property flagged to describe the row.
		MDP.DescribeRow = true;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(4, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "TYPE";
		MDP.Name = "Type";
		MDP.UIName = "Tipo";
		MDP.GUID = "F92EA608-EA7E-4BAB-AF4A-734A99E10B67";
		MDP.Visible = true;
		// The domain alternates label and stored value, so "Integer" stores 1, "Combo" stores 4,
		// "Memo" stores 6 and "Calc (Float)" stores 16. Those codes are the ones tested in
		// OnValidate, computeFieldHeight and the type helpers below.
		MDP.Domain = "\"Integer\",\"1\",\"Float\",\"2\",\"Boolean\",\"3\",\"Combo\",\"4\",\"Text\",\"5\",\"Memo\",\"6\",\"Date\",\"7\",\"Articolo\",\"8\",\"CliFor\",\"9\",\"Contatto\",\"10\",\"Evento\",\"11\",\"Altra Anagrafica\",\"12\",\"Personale\",\"13\",\"Progetto\",\"14\",\"Funzione\",\"15\",\"Calc (Float)\",\"16\",\"Privato\",\"17\",\"Documento\",\"18\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "CDATA_TYPE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(5, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "SEQUENCE";
		MDP.Name = "Sequence";
		MDP.UIName = "Sequenza";
		MDP.GUID = "53DD1B96-1B81-4566-9343-AB483EB8B607";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQUENZA";
		MDP.Nullable = false;
		// HasDefault is set on SEQUENCE, ACTIVE, MANDATORY, MANDAONCLOSU, DEPRECPREVIE, READONLY
		// and RUBRICA. Those seven are exactly the properties InitDefaults assigns.
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(6, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "ACTIVE";
		MDP.Name = "Active";
		MDP.UIName = "Active";
		MDP.GUID = "A537F764-AF60-448B-BFA8-6D82CEAC3EFB";
		MDP.Visible = true;
		// The stored values are "Y" and "N", displayed as "Sì" and "No", with MaxLength 1. The
		// helpers compare against "Y" and "N".
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ATTIVO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(7, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "MANDATORY";
		MDP.Name = "Mandatory";
		MDP.UIName = "Mandatory";
		MDP.GUID = "D9D91137-78BA-49DD-8965-12F61F557ED6";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "OBBLIGATORIO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(8, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "MINVALUE";
		MDP.Name = "MINVALUE";
		MDP.UIName = "MIN VALUE";
		MDP.GUID = "5FF4DF42-646F-42F0-B1C1-07AE9D09A027";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "MIN_VALUE";
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(9, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "MAXVALUE";
		MDP.Name = "MAXVALUE";
		MDP.UIName = "MAX VALUE";
		MDP.GUID = "941A50AC-F739-47B3-8266-026C76FBCAEB";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "MAX_VALUE";
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(10, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "CMBVALUE";
		MDP.Name = "CMBVALUE";
		MDP.UIName = "Valore";
		MDP.GUID = "95A39BBA-5F5D-4531-8A32-4C13EE6DFA40";
		MDP.Visible = true;
		MDP.DataType = 9;
		// CMBVALUE has no practical length limit. It holds the combo configuration for type 4 and
		// the formula for type 16, as OnValidate and getFormulaAsString show.
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "CMB_VALUE";
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(11, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "MANDAONCLOSU";
		MDP.Name = "MandatoryOnClosure";
		MDP.UIName = "Chiusura";
		MDP.GUID = "C02EC363-1B5A-4212-857A-0568D03EDED2";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "CHIUSURA";
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(12, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "DEPIDPARTERE";
		MDP.Name = "DEPRECATEDIDPARENTTEMPLATEREMOTE";
		MDP.UIName = "DEPRECATED ID PARENT TEMPLATE REMOTE";
		MDP.Description = "DEPRECATED";
		MDP.GUID = "5BB223F3-288D-4DCB-9830-F46A9AA115AF";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(13, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "DEPRECPREVIE";
		MDP.Name = "DEPRECATEDPREVIEW";
		MDP.UIName = "DEPRECATED PREVIEW";
		MDP.Description = "DEPRECATED";
		MDP.GUID = "2849F107-47B8-479E-957B-A728EFC0D759";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PREVIEW";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(14, MDP);
		MDP.Index = 24;
		MDP.ObjTag = "READONLY";
		MDP.Name = "Readonly";
		MDP.UIName = "Readonly";
		MDP.GUID = "45CFB805-10F5-486A-8C79-F8C8A445C7F9";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SOLO_LETTURA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(15, MDP);
		MDP.Index = 25;
		MDP.ObjTag = "RUBRICA";
		MDP.Name = "RUBRICA";
		MDP.UIName = "RUBRICA";
		MDP.GUID = "16A85FB6-BF16-4437-941F-795F4E4E3C36";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "RUBRICA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(16, MDP);
		MDP.Index = 26;
		MDP.ObjTag = "HINTTEXT";
		MDP.Name = "HINTTEXT";
		MDP.UIName = "Tooltip";
		MDP.GUID = "877923D0-7AC9-45F8-A0B5-37813BF52179";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 1024;
		MDP.vScale = 0;
		MDP.DBCode = "HINT_TEXT";
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(17, MDP);
		MDP.Index = 27;
		MDP.ObjTag = "WATERMARK";
		MDP.Name = "WATERMARK";
		MDP.UIName = "WATERMARK";
		MDP.GUID = "4352D55E-4D2D-4CC6-AEC5-68A12BE786CD";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 1024;
		MDP.vScale = 0;
		MDP.DBCode = "WATERMARK";
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(18, MDP);
		MDP.Index = 28;
		MDP.ObjTag = "NUOFCOTOBERE";
		MDP.Name = "NumberOfColumnsTOBEREMOVED";
		MDP.UIName = "Number Of Columns TO BE REMOVED";
		MDP.GUID = "D2E46809-A181-4BA5-9950-83D81DF86C57";
		// NUOFCOTOBERE and the TOBEREMOVED properties after it have no DBCode. GetMasterQuery and
		// GetDBExpr give them no column, so they are not read from or written to CDATA_FIELDS by
		// this class.
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		// Other-property slot 1 with Index 5 describes the ELEMTOBEREMO array. GetOtherPropByIndex
		// must answer Index 5 with that field.
		MDOMainModuleDatoPersonalizzatoInfo.SetOtherProp(1, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "ELEMTOBEREMO";
		MDP.Name = "ElementsTOBEREMOVED";
		MDP.UIName = "Elements TO BE REMOVED";
		MDP.Description = "array of maps";
		MDP.GUID = "C5A99470-4B26-498F-8C00-62BDF2634E71";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDArray";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(19, MDP);
		MDP.Index = 29;
		MDP.ObjTag = "COMSTYTOBERE";
		MDP.Name = "ComboStyleTOBEREMOVED";
		MDP.UIName = "Combo Style TO BE REMOVED";
		MDP.GUID = "658FA05A-28A5-432E-A99C-AFD89B6B8BFF";
		MDP.Domain = "\"Combo box\",\"combobox\",\"Radio Group\",\"radiogroup\",\"Check Group\",\"checkgroup\"";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(20, MDP);
		MDP.Index = 30;
		MDP.ObjTag = "DEONFIIDTOBR";
		MDP.Name = "DependsOnFieldIdTOBEREMOVED";
		MDP.UIName = "Depends On Field Id TO BE REMOVED";
		MDP.GUID = "DFD1DEAC-6B01-4A3F-82A3-C31E00E979FD";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		// Other-property slot 2 with Index 6 describes the ELEINDTOBERE array, matching case 6 in
		// the accessors below.
		MDOMainModuleDatoPersonalizzatoInfo.SetOtherProp(2, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "ELEINDTOBERE";
		MDP.Name = "ElementsIndexTOBEREMOVED";
		MDP.UIName = "Elements Index TO BE REMOVED";
		MDP.GUID = "2565083D-CEDA-44F5-B922-A0C472E120F6";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDArray";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(21, MDP);
		MDP.Index = 31;
		MDP.ObjTag = "NUOFVILIMTBR";
		MDP.Name = "NumberOfVisibleLinesInMemoTOBEREMOVED";
		MDP.UIName = "Number Of Visible Lines In Memo TO BE REMOVED";
		MDP.GUID = "F6D5245E-606C-4FCA-BB17-120EAA3241DA";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(22, MDP);
		MDP.Index = 32;
		MDP.ObjTag = "TEFIMATOBERE";
		MDP.Name = "TextFieldMaskTOBEREMOVEDE";
		MDP.UIName = "Text Field Mask TO BE REMOVEDE";
		MDP.GUID = "12460AA5-C097-41BD-95AB-081330CC36BE";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(23, MDP);
		MDP.Index = 33;
		MDP.ObjTag = "DECPRETOBERE";
		MDP.Name = "DecimalPrecisionTOBEREMOVED";
		MDP.UIName = "Decimal Precision TO BE REMOVED";
		MDP.GUID = "CE8E9F20-229A-4BAD-AEF3-AFA9E1008C19";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(24, MDP);
		MDP.Index = 34;
		MDP.ObjTag = "FLFIMATOBERE";
		MDP.Name = "FloatFieldMaskTOBEREMOVED";
		MDP.UIName = "Float Field Mask TO BE REMOVED";
		MDP.GUID = "47446B3D-E497-4E33-911E-09F8DAD9F9CB";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOMainModuleDatoPersonalizzatoInfo.SetProp(25, MDP);
		MDP.Index = 35;
		MDP.ObjTag = "NUASZETOBERE";
		MDP.Name = "NullAsZeroTOBEREMOVED";
		MDP.UIName = "Null As Zero TO BE REMOVED";
		MDP.GUID = "7471C493-6079-4EB9-AC54-7AA1FA886222";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		// No collections are declared, which is why GetCollByIndex only delegates to the base.
		MDOMainModuleDatoPersonalizzatoInfo.SetNumColl(0);
		
		return MDOMainModuleDatoPersonalizzatoInfo;
	}
	public DOMDObj GetMD() 
	{
		// Returns the shared metadata and runs IOTConnector.InitMetadata on it at every call with
		// the bound application, which may be null.
		DOMDObj md = GetDOMD_MainModuleDatoPersonalizzatoInfo();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	public DOMDObj GetMD(String ClassName) 
	{
		// Looks up metadata of another class by name. Failures are printed to stderr and give
		// null.
		try { return MyMDOInit.GetMetaData(ClassName); }
		catch (Exception e) {
			System.err.println("[MainModuleDatoPersonalizzatoInfo.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	public IDDocument CreateDocument(String ClassName)
	{
		try 
		{ 
			// Tries the local factory first and falls back to the application's factory. If both
			// give null, the SetMainFrm call throws, and the catch prints the error and returns
			// null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName); 
			if(d == null && MainFrm != null) {
				d = MainFrm.CreateDocument(ClassName);
			}
			
			// The new document is bound to this document's application and IMDB before it is
			// returned.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} 
		catch (Exception e) 
		{
			System.err.println("[MainModuleDatoPersonalizzatoInfo.CreateDocument] Exception while creating document: " + e);
			return null; 
		}
	}
	public void InitDefaults()
	{
		// Sets the seven defaults declared with HasDefault: SEQUENCE 1, ACTIVE "Y" and the other
		// flags "N". The base defaults are applied afterwards.
		setSEQUENCE(new IDVariant(1L));
 		setACTIVE(new IDVariant("Y"));
 		setMANDATORY(new IDVariant("N"));
 		setMANDAONCLOSU(new IDVariant("N"));
 		setDEPRECPREVIE(new IDVariant("N"));
 		setREADONLY(new IDVariant("N"));
 		setRUBRICA(new IDVariant("N"));
		super.InitDefaults();
	}
	public void Init() throws Exception
	{
		// Defaults go first, so MDOInit.Init starts from a filled document.
		InitDefaults();
		MDOInit.Init(this);
	}
		
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Sends each of the 25 own indexes to its setter and gives any other index, such as a base
		// index from 1 to 10, to the base class.
		if (Idx == MAIMODDAPEIN_IDCDATAFLD) setIDCDATAFLD(NewValue);
		else if (Idx == MAIMODDAPEIN_IDCDATASEC) setIDCDATASEC(NewValue);
		else if (Idx == MAIMODDAPEIN_CAPTION) setCAPTION(NewValue);
		else if (Idx == MAIMODDAPEIN_TYPE) setTYPE(NewValue);
		else if (Idx == MAIMODDAPEIN_SEQUENCE) setSEQUENCE(NewValue);
		else if (Idx == MAIMODDAPEIN_ACTIVE) setACTIVE(NewValue);
		else if (Idx == MAIMODDAPEIN_MANDATORY) setMANDATORY(NewValue);
		else if (Idx == MAIMODDAPEIN_MINVALUE) setMINVALUE(NewValue);
		else if (Idx == MAIMODDAPEIN_MAXVALUE) setMAXVALUE(NewValue);
		else if (Idx == MAIMODDAPEIN_CMBVALUE) setCMBVALUE(NewValue);
		else if (Idx == MAIMODDAPEIN_MANDAONCLOSU) setMANDAONCLOSU(NewValue);
		else if (Idx == MAIMODDAPEIN_DEPIDPARTERE) setDEPIDPARTERE(NewValue);
		else if (Idx == MAIMODDAPEIN_DEPRECPREVIE) setDEPRECPREVIE(NewValue);
		else if (Idx == MAIMODDAPEIN_READONLY) setREADONLY(NewValue);
		else if (Idx == MAIMODDAPEIN_RUBRICA) setRUBRICA(NewValue);
		else if (Idx == MAIMODDAPEIN_HINTTEXT) setHINTTEXT(NewValue);
		else if (Idx == MAIMODDAPEIN_WATERMARK) setWATERMARK(NewValue);
		else if (Idx == MAIMODDAPEIN_NUOFCOTOBERE) setNUOFCOTOBERE(NewValue);
		else if (Idx == MAIMODDAPEIN_COMSTYTOBERE) setCOMSTYTOBERE(NewValue);
		else if (Idx == MAIMODDAPEIN_DEONFIIDTOBR) setDEONFIIDTOBR(NewValue);
		else if (Idx == MAIMODDAPEIN_NUOFVILIMTBR) setNUOFVILIMTBR(NewValue);
		else if (Idx == MAIMODDAPEIN_TEFIMATOBERE) setTEFIMATOBERE(NewValue);
		else if (Idx == MAIMODDAPEIN_DECPRETOBERE) setDECPRETOBERE(NewValue);
		else if (Idx == MAIMODDAPEIN_FLFIMATOBERE) setFLFIMATOBERE(NewValue);
		else if (Idx == MAIMODDAPEIN_NUASZETOBERE) setNUASZETOBERE(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}
	public Object GetOtherPropByIndex(int Idx)
	{
		// Only indexes 5 and 6 belong to this class. Other values are answered by the base.
		switch (Idx)
		{
	 		case 5 : return ELEMTOBEREMO;

	 		case 6 : return ELEINDTOBERE;

			default : return super.GetOtherPropByIndex(Idx);
		}
	}
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch (Idx)
		{
	 		// The casts throw ClassCastException when NewValue is not an IDArray.
	 		case 5 : ELEMTOBEREMO = ((IDArray)NewValue); break;

	 		case 6 : ELEINDTOBERE = ((IDArray)NewValue); break;

			default : break;
		}
		// The base class is also called for 5 and 6, after the field has been replaced here.
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	/**
	 * Pure delegation, since this class declares no collections of its own.
	 */
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		// Fills six SQL parts: 0 is the select list, 1 is the from clause, and 2 to 5 are empty
		// strings.
		StringBuffer SQL = new StringBuffer();

		// Master table columns
		SQL.append("select ");
		// Each column gets a fixed alias. The column order here must match the order of the
		// ColAssignment entries below, because each entry names the property filled from the
		// column in the same position.
		SQL.append("  A.ID_CDATA_FLD as IDCDFLFIINRE, ");
		SQL.append("  A.ID_CDATA_SEC as IDCDSEFIINRE, ");
		SQL.append("  A.CDATA_NAME as CAMAMOCDFIIR, ");
		SQL.append("  A.CDATA_TYPE as TYMAMOCDFIIR, ");
		SQL.append("  A.SEQUENZA as SEMAMOCDFIIR, ");
		SQL.append("  A.ATTIVO as ACMAMOCDFIIR, ");
		SQL.append("  A.OBBLIGATORIO as MAMAMOCDFIIR, ");
		SQL.append("  A.MIN_VALUE as MIVAMAMOCFIR, ");
		SQL.append("  A.MAX_VALUE as MAVAMAMOCFIR, ");
		SQL.append("  A.CMB_VALUE as CMVAMAMOCFIR, ");
		SQL.append("  A.CHIUSURA as MAONCLMMCFIR, ");
		SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEIPTRMMCFIR, ");
		SQL.append("  A.PREVIEW as DEPRMAMOCFIR, ");
		SQL.append("  A.SOLO_LETTURA as REMAMOCDFIIR, ");
		SQL.append("  A.RUBRICA as RUMAMOCDFIIR, ");
		SQL.append("  A.HINT_TEXT as HITEMAMOCFIR, ");
		// The last column has no trailing comma, so new columns must be inserted before it or the
		// comma handling adjusted.
		SQL.append("  A.WATERMARK as WAMAMOCDFIIR ");
		SqlText[0] = SQL.toString();
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  CDATA_FIELDS A ");
		// The table alias "A" must match the prefix used in GetDBExpr and in the filter built by
		// BeforeLoadCollection.
		SqlText[1] = SQL.toString();

		SQL = new StringBuffer();
		SqlText[2] = SQL.toString();

		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();

		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();

		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();

		// Specify the primary table alias
		MasterTableAlias.set(new IDVariant("A"));

		// Prepare column assignment
		ColAssignment.add(new Integer(MAIMODDAPEIN_IDCDATAFLD));
 		// Seventeen entries, the same count as the selected columns. The TOBEREMOVED properties
 		// from 28 to 35 are neither selected nor assigned.
 		ColAssignment.add(new Integer(MAIMODDAPEIN_IDCDATASEC));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_CAPTION));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_TYPE));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_SEQUENCE));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_ACTIVE));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_MANDATORY));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_MINVALUE));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_MAXVALUE));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_CMBVALUE));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_MANDAONCLOSU));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_DEPIDPARTERE));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_DEPRECPREVIE));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_READONLY));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_RUBRICA));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_HINTTEXT));
 		ColAssignment.add(new Integer(MAIMODDAPEIN_WATERMARK));
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// SqlText is a newly allocated array, so element 0 is null at this point and the base
		// class GetValueSource builds the statement.
		String[] SqlText = new String[6];

		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				// Let the document add its own where clause
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						if (SqlText[i].length() == 0) SQL.append(" where "); else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}

		// Assign return value
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	public void InternalValidate(int Reason, IDVariant bError) 
	{
		// Validation on save is handed to MDOInit together with the reason code and the error
		// flag.
		MDOInit.InternalValidate(this, Reason, bError);
	}	
	public String GetDBExpr(int PropIdx)
	{
		// Returns the qualified column for each of the 17 mapped properties, for example
		// MAIMODDAPEIN_CAPTION gives "A.CDATA_NAME". Unmapped indexes, including 28 to 35 and the
		// base ones, give an empty string.
		if (PropIdx == MAIMODDAPEIN_IDCDATAFLD) return "A.ID_CDATA_FLD";
		if (PropIdx == MAIMODDAPEIN_IDCDATASEC) return "A.ID_CDATA_SEC";
		if (PropIdx == MAIMODDAPEIN_CAPTION) return "A.CDATA_NAME";
		if (PropIdx == MAIMODDAPEIN_TYPE) return "A.CDATA_TYPE";
		if (PropIdx == MAIMODDAPEIN_SEQUENCE) return "A.SEQUENZA";
		if (PropIdx == MAIMODDAPEIN_ACTIVE) return "A.ATTIVO";
		if (PropIdx == MAIMODDAPEIN_MANDATORY) return "A.OBBLIGATORIO";
		if (PropIdx == MAIMODDAPEIN_MINVALUE) return "A.MIN_VALUE";
		if (PropIdx == MAIMODDAPEIN_MAXVALUE) return "A.MAX_VALUE";
		if (PropIdx == MAIMODDAPEIN_CMBVALUE) return "A.CMB_VALUE";
		if (PropIdx == MAIMODDAPEIN_MANDAONCLOSU) return "A.CHIUSURA";
		if (PropIdx == MAIMODDAPEIN_DEPIDPARTERE) return "A.ID_PARENT_TEMPLATE_REMOTE";
		if (PropIdx == MAIMODDAPEIN_DEPRECPREVIE) return "A.PREVIEW";
		if (PropIdx == MAIMODDAPEIN_READONLY) return "A.SOLO_LETTURA";
		if (PropIdx == MAIMODDAPEIN_RUBRICA) return "A.RUBRICA";
		if (PropIdx == MAIMODDAPEIN_HINTTEXT) return "A.HINT_TEXT";
		if (PropIdx == MAIMODDAPEIN_WATERMARK) return "A.WATERMARK";
		return "";
	}
	public static MainModuleDatoPersonalizzatoInfo CreateMainModuleDatoPersonalizzatoInfo()
	{
		// Both shorter overloads pass null for the missing arguments and end in the three-argument
		// factory.
		return CreateMainModuleDatoPersonalizzatoInfo(null, null); 
	}
	public static MainModuleDatoPersonalizzatoInfo CreateMainModuleDatoPersonalizzatoInfo(Object mainfrm, Object imdb)
	{
		return CreateMainModuleDatoPersonalizzatoInfo(mainfrm, imdb, null); 
	}
	public static MainModuleDatoPersonalizzatoInfo CreateMainModuleDatoPersonalizzatoInfo(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		MainModuleDatoPersonalizzatoInfo newobj = null;
		// With no class name registered through SetClassName, this class is built directly, and
		// binding happens only when mainfrm is not null.
		if (ClassName == null) newobj = new MainModuleDatoPersonalizzatoInfo((MyWebEntryPoint)mainfrm, (IMDBObj)imdb); 
		else 
		{
			// mainfrmCF serves as a fallback application. If both are null, no document is created
			// and null is returned.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();	
				// A name without a dot is built by the application. The result is cast to this
				// class, so a registered class of another type throws ClassCastException.
				if (ClassName.lastIndexOf('.') == -1) newobj = (MainModuleDatoPersonalizzatoInfo)app.CreateDocument(ClassName);
				else
				{
					// Splits at the last dot. For example "Comp.Doc" gives namespace "Comp" and
					// class "Doc", so the component found for "Comp" builds "Doc".
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace); 
					if (cmp != null) newobj = (MainModuleDatoPersonalizzatoInfo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); 
					else
					{
						// A missing component is logged with the class name as a parameter, and
						// null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateMainModuleDatoPersonalizzatoInfo", "Can't find component " + CompNameSpace + " while handling MainModuleDatoPersonalizzatoInfo class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	public static synchronized void SetClassName(String cn)
	{
		// Synchronized to match the lock taken by GetDOMD on the class. The factory reads
		// ClassName without that lock.
		ClassName = cn;
	}
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		// Writes into the shared metadata, so the concept change reaches every instance. The lock
		// on the property object keeps two writers from interleaving.
		DOMDObj MD = GetDOMD_MainModuleDatoPersonalizzatoInfo();
		DOMDProp MPR = null;
		MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		// OnShow may replace the form name. If it ends up empty, no form is opened and null is
		// returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		// Also true for instances of subclasses, as instanceof allows.
		return obj instanceof MainModuleDatoPersonalizzatoInfo;
	}
	public static String GetClassName(boolean FullName)
	{
		// With FullName the result is "ValleRio.MainModuleDatoPersonalizzatoInfo". Otherwise, when
		// Glb.ClassWithPackage is true, the package and its dot are cut off, leaving
		// "MainModuleDatoPersonalizzatoInfo".
		return FullName ? MainModuleDatoPersonalizzatoInfo.class.getName() : Glb.ClassWithPackage(MainModuleDatoPersonalizzatoInfo.class)	? MainModuleDatoPersonalizzatoInfo.class.getName().substring(MainModuleDatoPersonalizzatoInfo.class.getPackage().getName().length() + 1) : MainModuleDatoPersonalizzatoInfo.class.getName();
	}

	public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet,  IDVariant Error ) 
	{
		// Adds no behaviour beyond the base handling of the query result.
		super.AfterSQLQuery( SQLQuery, Type, RecordSet,  Error ); 
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) 
	{
		// Leaves property definitions to the base class unchanged.
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition); 
	}
	
	
	
	public void OnInit() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// Draws a new field id from the sequence named TABN_ID_COMMON_CD_FLD, so each new
			// document gets its key before it is saved.
			setIDCDATAFLD(Sequence.getNextSequence(new IDVariant("TABN_ID_COMMON_CD_FLD"), new IDVariant(-1L), MainFrm, IMDB));
			// Repeats the defaults of InitDefaults except DEPRECPREVIE, which keeps whatever value
			// it already has.
			setACTIVE(new IDVariant("Y"));
			setMANDATORY(new IDVariant("N"));
			setMANDAONCLOSU(new IDVariant("N"));
			setREADONLY(new IDVariant("N"));
			setRUBRICA(new IDVariant("N"));
			setSEQUENCE(new IDVariant(1L));
		}
		catch(Exception _e) 
		{ 
			// Any failure, including one from the sequence call, is reported through the
			// application's error object and not rethrown.
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "OnInit", _e); 
		}
		finally 
		{ 
			
		}
	}
	public void OnDuplicate(IDDocument SourceDocument) 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			MainModuleDatoPersonalizzatoInfo v_ORIGINAL=null;
			// The cast throws when the source is of another class. The catch then reports it
			// through ProcError.
			v_ORIGINAL = (MainModuleDatoPersonalizzatoInfo) SourceDocument;
			if (v_ORIGINAL != null) {
				// Copies only from a source whose key is greater than 0, so an unsaved source with
				// a null or zero id leaves this document unchanged.
				if (v_ORIGINAL.getIDCDATAFLD().compareTo(new IDVariant(0L), true) > 0) {
					// Init resets the defaults first, so flags that are not copied return to their
					// default values.
					Init();
					// The caption gets " (copia)" appended, so "Colore" becomes "Colore (copia)".
					// IDCDATASEC, TYPE, HINTTEXT and WATERMARK are not set by this method.
					setCAPTION(IDL.Add(v_ORIGINAL.getCAPTION(),new IDVariant(" (copia)")));
					setSEQUENCE(v_ORIGINAL.getSEQUENCE());
					setCMBVALUE(v_ORIGINAL.getCMBVALUE());
					
					setMINVALUE(v_ORIGINAL.getMINVALUE());
					setMAXVALUE(v_ORIGINAL.getMAXVALUE());
					setREADONLY(v_ORIGINAL.getREADONLY());
					setRUBRICA(v_ORIGINAL.getRUBRICA());
					setMANDATORY(v_ORIGINAL.getMANDATORY());
					setMANDAONCLOSU(v_ORIGINAL.getMANDAONCLOSU());
					// NUMBEOFCOLUM, COMBOSTYLE, DEPEONFIELID, ELEMENTS and ELEMENTINDEX are
					// members of the base class.
					setNUMBEOFCOLUM(v_ORIGINAL.getNUMBEOFCOLUM());
					// The element arrays are shared, not copied
					ELEMENTS = v_ORIGINAL.ELEMENTS;
					setCOMBOSTYLE(v_ORIGINAL.getCOMBOSTYLE());
					setDEPEONFIELID(v_ORIGINAL.getDEPEONFIELID());
					ELEMENTINDEX = v_ORIGINAL.ELEMENTINDEX;
				}
				
			}
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "OnDuplicate", _e); 
		}
		finally 
		{ 
			
		}
	}
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// Combo fields
			if (getTYPE().equals(new IDVariant(4L), true) && Updated()) {
				IDVariant v_ISVALID=null;
				// The combo configuration in CMBVALUE is checked by
				// CustomDataComboFieldValidation. Only a false result leads on to the section
				// lookup.
				v_ISVALID = new IDVariant(CustomDataComboFieldValidation.isValid(getCMBVALUE(), MainFrm, IMDB));
				if (!v_ISVALID.booleanValue()) {
					
					CdataSection v_CS=null;
					v_CS = CdataSection.get(getIDCDATASEC(), MainFrm, IMDB);
					IDVariant v_SECTIODESCRI=null;
					// When the section cannot be found, an empty description is used, so the
					// message still builds.
					v_SECTIODESCRI = v_CS != null ? v_CS.getDESCRIPTION() : new IDVariant("");
					
					
					// The caption is passed for |1 and the section description for |2 in the
					// message text. The error is attached to CMBVALUE, so the form can point at
					// that field.
					this.SetPropError(MAIMODDAPEIN_CMBVALUE, IDL.FormatMessage(new IDVariant("Configurazione errata del dato personalizzato combo |1 (|2)")
								,getCAPTION()
								,v_SECTIODESCRI )
					  .stringValue());
					// Setting Error to -1 marks the validation as failed for the caller.
					Error.set(new IDVariant(-1L));
				}
			}
			// Calculated float fields
			if (getTYPE().equals(new IDVariant(16L), true) && Updated()) {
				IDVariant v_ERRORS = null;
				// For calculated fields, type 16, the validator returns a text of errors. An empty
				// string means the formula passed.
				v_ERRORS = CustomDataCalcFloatValidation.isValid(getCMBVALUE(), MainFrm, IMDB);
						
				// Any non-empty error text fails validation and is shown on CMBVALUE as returned.
				if (v_ERRORS.compareTo(new IDVariant(""), true) != 0) {
					Error.set(new IDVariant(-1L));
					this.SetPropError(MAIMODDAPEIN_CMBVALUE, 
							  v_ERRORS.stringValue());
				}
			}
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "OnValidate", _e); 
		}
		finally 
		{ 
			
		}
	}
	
	
	public void BeforeLoadCollection(IDDocument Parent, IDCollection Collection, IDVariant Skip) 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// A collection that is already loaded is left as it is, so repeated calls do not add
			// rows twice.
			if(Collection.Loaded()) {
				return;
			}
			
			// Only a CdataSection parent gets this custom loading. For other parents Skip stays
			// unchanged and the default loading applies.
			if (CdataSection.IsMyInstance(Parent)) {
				CdataSection v_CS = null;
				v_CS = (CdataSection) Parent;
				MainFrm.DTTObj.Add(v_CS.getNAME().stringValue(),
						   new IDVariant(5555L).intValue(),
						   new IDVariant(2L).intValue());
				// Skip -1 tells the caller not to run its own load, since this method fills the
				// collection itself.
				Skip.set(new IDVariant(-1L));
				

				IDVariant v_SKIPRENOFSEC = null;
				// The section's shouldSkipRendering result decides below whether only calculated
				// fields are kept.
				v_SKIPRENOFSEC = new IDVariant(v_CS.shouldSkipRendering());
				IDCollection v_ALLCDATAFIEL = new IDCollection();
				v_ALLCDATAFIEL.Clear();
				v_ALLCDATAFIEL.ClearSort();
				
				// Load the active fields of the section
				MainModuleDatoPersonalizzatoInfo _doc = new MainModuleDatoPersonalizzatoInfo(MainFrm, IMDB);
				// The filter uses alias A from GetMasterQuery. It keeps rows with ATTIVO 'Y' whose
				// section id, formatted by IDL.CSql for the current connection, equals the
				// parent's IDCDATASEC.
				String _sql = "(A.ATTIVO = 'Y') and (A.ID_CDATA_SEC = " + IDL.CSql(v_CS.getIDCDATASEC(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
				// SEQUENCE is set as a sort key before CAPTION, so fields order by sequence and
				// captions separate equal sequences.
				v_ALLCDATAFIEL.SortBy(MAIMODDAPEIN_SEQUENCE);
				v_ALLCDATAFIEL.SortBy(MAIMODDAPEIN_CAPTION);
				
				_doc.LoadCollectionBE(v_ALLCDATAFIEL, false, 0, _sql);
				
				if (v_SKIPRENOFSEC.booleanValue())
				{	
					// Keep only the calculated float fields
					ListIterator L6 = v_ALLCDATAFIEL.GetLoopCollection().listIterator();
					while (L6.hasNext())
					{					
						MainModuleDatoPersonalizzatoInfo C6_ALLCDATAFIEL = (MainModuleDatoPersonalizzatoInfo) L6.next();
						if (C6_ALLCDATAFIEL.getTYPE().compareTo(new IDVariant(16L), true) != 0) {
							C6_ALLCDATAFIEL.set_Deleted(new IDVariant(-1L).booleanValue());
						} 							
					}
					v_ALLCDATAFIEL.PurgeDeleted();
				}
				// Copies the loaded rows into the caller's collection, then marks it loaded and
				// records the current contents through SetOriginal. The early return at the top
				// depends on that loaded mark.
				Collection.AddAll(v_ALLCDATAFIEL, new IDVariant(-1L).booleanValue());
				Collection.set_Loaded(new IDVariant(-1L).booleanValue());
				Collection.SetOriginal();
			}
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "BeforeLoadCollection", _e); 
		}
		finally 
		{ 
			
		}
	}
	
	
	public static MainModuleDatoPersonalizzatoInfo create(CdataSection section, IDVariant type, IDVariant caption, IDVariant mandatory, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer _Scr = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			MainModuleDatoPersonalizzatoInfo v_CFI = null;
			// Binds at construction, so Init and the setters work on an allocated value array.
			v_CFI = new MainModuleDatoPersonalizzatoInfo(MainFrm, IMDB);
			
			v_CFI.Init();
			// section must not be null: its getter would throw, the catch would report the error
			// and null would be returned.
			v_CFI.setIDCDATASEC(section.getIDCDATASEC());
			// Caption, type and mandatory are wrapped in new IDVariant objects before they are
			// stored.
			v_CFI.setCAPTION(new IDVariant(caption));
			v_CFI.setTYPE(new IDVariant(type));
			v_CFI.setMANDATORY(new IDVariant(mandatory));
		
			return v_CFI;
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "create", _e); 
		}
		return null;
	}
	
	
	
	public static MainModuleDatoPersonalizzatoInfo get(IDVariant idCdataField, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer _Scr = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			
			MainModuleDatoPersonalizzatoInfo v_CFI=null;
			
			v_CFI = new MainModuleDatoPersonalizzatoInfo(MainFrm, IMDB);
			// The key is set first because LoadFromDB reads the row by it.
			v_CFI.setIDCDATAFLD(new IDVariant(idCdataField));
			
			try { 
				// A failed load is only reported as a message through DTTObj. The document is
				// still returned, holding the id and its initial values.
				v_CFI.LoadFromDB(new IDVariant(0L).intValue());
			} catch ( Exception e3 ) {
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load cdata Field information for ID: |1"),
						 		                     idCdataField).stringValue(), 
				                   new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}
		
			return v_CFI;
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "get", _e); 
		}
		
		// Reached only when an exception outside the load itself was reported.
		return null;
	}
	
	
	public IDVariant computeFieldHeight() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			IDVariant v_COMPUTHEIGHT=null;
			
			// The height starts at 60. Later tests may replace it, and the last one that matches
			// wins.
			v_COMPUTHEIGHT = new IDVariant(60L);
			IDVariant v_DISPLSUBFORM=null;
			
			v_DISPLSUBFORM = new IDVariant(0 , 1);
			if (v_DISPLSUBFORM.booleanValue()) {
				v_COMPUTHEIGHT = new IDVariant(100L);
			}


			// Memo fields grow with their visible lines
			if (this.getTYPE().equals(new IDVariant(6L), true)) {
				// Memo fields, type 6, take 20 per visible line, so 3 lines give 60 and 5 lines
				// give 100.
				v_COMPUTHEIGHT = IDL.Mul( super.getNUOFVILIINME(), new IDVariant(20L)); 
			}
			// A checkgroup combo style sets 200. Because this test runs after the memo one, its
			// value replaces any memo height.
			if (super.getCOMBOSTYLE().equals(new IDVariant("checkgroup"), true)) {
				v_COMPUTHEIGHT = new IDVariant(200L);
			}
			
			return v_COMPUTHEIGHT;
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "computeFieldHeight", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	// Maps the field type to the related kord app; isContatto is set for contact fields
	public IDVariant getRelatedKordApp(IDVariant isContatto) 
	{
		StringBuffer _Scr = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// isContatto is an output parameter. It is reset to 0 on every call and set to -1 only
			// for type 10.
			isContatto.set(new IDVariant(0L));
			IDVariant v_KORDAPP=null;
			
			v_KORDAPP = new IDVariant(0 , 1);
			// Maps types 8 to 15, 17 and 18 to an app code. Types 9 and 10 both give 5 and are
			// told apart only by isContatto. Any other type, including 16, keeps the initial value
			// built above.
			switch (this.getTYPE().intValue()) {
				case 8:
					v_KORDAPP = new IDVariant(4L);
					break;
				case 9:
					v_KORDAPP = new IDVariant(5L);
					break;
				case 10:
					v_KORDAPP = new IDVariant(5L);
					isContatto.set(new IDVariant(-1L));
					break;
				case 11:
					v_KORDAPP = new IDVariant(14L);
					break;
				case 12:
					v_KORDAPP = new IDVariant(22L);
					break;
				case 13:
					v_KORDAPP = new IDVariant(7L);
					break;
				case 14:
					v_KORDAPP = new IDVariant(38L);
					break;
				case 15:
					v_KORDAPP = new IDVariant(6L);
					break;
				case 17:
					v_KORDAPP = new IDVariant(46L);
					break;
				case 18:
					v_KORDAPP = new IDVariant(12L);
					break;
				default:
					break;
			}
			return v_KORDAPP;
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getRelatedKordApp", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public static IDVariant translateKordToCdataType(IDVariant kordapp, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			IDVariant v_TYPE=null;
			
			 v_TYPE = new IDVariant(0 , 1);
			// Not an exact inverse of getRelatedKordApp: 5 always gives 9, never 10.
			switch (kordapp.intValue()) {
				case 4:
					v_TYPE = new IDVariant(8L);
					break;
				case 5:
					v_TYPE = new IDVariant(9L);
					break;
				case 6:
					v_TYPE = new IDVariant(15L);
					break;
				case 7:
					v_TYPE = new IDVariant(13L);
					break;
				case 14:
					v_TYPE = new IDVariant(11L);
					break;	
				case 12:
					v_TYPE = new IDVariant(18L);
					break;
				case 22:
					v_TYPE = new IDVariant(12L);
					break;
				case 38:
					v_TYPE = new IDVariant(14L);
					break;
				case 46:
					v_TYPE = new IDVariant(17L);
					break;
				default:
					break;
			}
			
			
			return v_TYPE;
		}
		catch(Exception _e) 
		{ 
			// Reports errors through MainFrm, so this static helper needs a non-null MainFrm for
			// its catch path.
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "translateKordToCdataType", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public boolean isNonActiveCalcField() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			IDVariant v_NONACTCACDFI=null;
			// True only when the field is inactive (ACTIVE "N") and its type is 16. Both
			// comparisons are case-insensitive.
			v_NONACTCACDFI = new IDVariant(this.getACTIVE().equals(new IDVariant("N"), true) &&
							                this.getTYPE().equals(new IDVariant(16L), true));
			
			return v_NONACTCACDFI.booleanValue();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "isNonActiveCalcField", _e); 
		}
		finally 
		{ 
			
		}
		return new Boolean(false).booleanValue();
	}
	
	
	public boolean isReadonlyForUi(IDVariant existingValue, UrlToken urlToken) 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			IDVariant v_FOENSPINMFRF=null;
			// The token flag counts only when a token is given. A null urlToken counts as false.
			v_FOENSPINMFRF = new IDVariant(urlToken != null && urlToken.getSBLOCAMPREAD().booleanValue());
			
			
			// Calculated fields are always read only
			if(getTYPE().equals(new IDVariant(16L), true)) {
				// Type 16 is read only whatever the value or token.
				return new IDVariant(-1L).booleanValue();
			}
			// A read only field stays editable when empty, unless the token unlocks it
			if(getREADONLY().equals(new IDVariant("Y"), true)) {
				// A READONLY field whose existing value differs from an empty IDVariant is always
				// read only.
				if (existingValue.compareTo(new IDVariant(), true) != 0) {
					return new IDVariant(-1L).booleanValue();
				}
				// With an empty value the result depends only on the token: a true flag gives
				// false, so the field is editable, and a missing token or a false flag gives true.
				return !v_FOENSPINMFRF.booleanValue();
			} 

			// Fields not marked READONLY and not calculated are editable.
			return new IDVariant(0L).booleanValue();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "isReadonlyForUi", _e); 
		}
		finally 
		{ 
			
		}
		return new Boolean(false).booleanValue();
	}
	
	
	public static IDVariant getKordAppFromModuleTypeCustomDataType(IDVariant cdataType, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{ 
		StringBuffer _Scr = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			IDVariant v_COMPUKORDAPP=null;
			
			v_COMPUKORDAPP  = new IDVariant(0 , 1);
			// Uses the same table as getRelatedKordApp but sets no contact flag, so types 9 and 10
			// both give 5.
			switch (cdataType.intValue()){
				case 8 :
					v_COMPUKORDAPP  = new IDVariant(4L);
					break;				
				case 9 :
					v_COMPUKORDAPP  = new IDVariant(5L);
					break;
				case 10 :
					v_COMPUKORDAPP  = new IDVariant(5L);
					break;
				case 11 :
					v_COMPUKORDAPP  = new IDVariant(14L);
					break;
				case 12 :
					v_COMPUKORDAPP  = new IDVariant(22L);
					break;
				case 13 :
					v_COMPUKORDAPP  = new IDVariant(7L);
					break;
				case 14 :
					v_COMPUKORDAPP  = new IDVariant(38L);
					break;
				case 15 :
					v_COMPUKORDAPP  = new IDVariant(6L);
					break;				
			    case 17 :
					v_COMPUKORDAPP  = new IDVariant(46L);
					break;
				case 18 :
					v_COMPUKORDAPP  = new IDVariant(12L);
					break;
				default :
					break;
			}

			return v_COMPUKORDAPP;
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getKordAppFromModuleTypeCustomDataType", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public IDVariant getUniqueCode() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// Prefixes the field id with "CFI", so id 42 gives "CFI42".
			return IDL.Add(new IDVariant("CFI"), IDL.ToString(this.getIDCDATAFLD()));
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getUniqueCode", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public boolean isCalcField() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// Type 4 is Combo and type 16 is Calc (Float) in the TYPE domain. These helpers
			// compare the stored code directly.
			return this.getTYPE().equals(new IDVariant(16L), true);
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "isCalcField", _e); 
		}
		finally 
		{ 
			
		}
		return new Boolean(false).booleanValue();
	}
	
	
	public IDVariant getFormulaAsString() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;

			// The formula of a calculated field is kept in CMBVALUE, the same column that holds
			// the combo configuration for type 4.
			return this.getCMBVALUE();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getFormulaAsString", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public boolean isComboField() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;

			return this.getTYPE().equals(new IDVariant(4L), true);
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "isComboField", _e); 
		}
		finally 
		{ 
			
		}
		return new Boolean(false).booleanValue();
	}
	
	
	public IDVariant getFieldID() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			return this.getIDCDATAFLD();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getFieldID", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public IDVariant getCustomDataType() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			return this.getTYPE();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getCustomDataType", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public int setFormulaAsString(IDVariant formulaString) 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// Returns 0 on success and -1 after the error has been reported, so callers can test
			// the number.
			this.setCMBVALUE(new IDVariant(formulaString));
			return 0;
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "setFormulaAsString", _e); 
			return -1;
		}
	}
	
	
	public int setCustomDataType(IDVariant dataType) 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// The type is stored as a new IDVariant, and any exception gives -1.
			this.setTYPE(new IDVariant(dataType));
			return 0;
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "setCustomDataType", _e); 
			return -1;
		}
	}
	
	
	public boolean isMandatory() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// Only "Y" counts as mandatory. "N", null or any other value gives false.
			return this.getMANDATORY().equals(new IDVariant("Y"), true);
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "isMandatory", _e); 
		}
		finally 
		{ 
			
		}
		return new Boolean(false).booleanValue();
	}
	
	
	public IDVariant getMinValue() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// A null MINVALUE becomes 0, so an unset bound reads as 0 and 12.5 stays 12.5. The
			// value is wrapped with type argument 2.
			return new IDVariant( IDL.NullValue( this.getMINVALUE() ,new IDVariant(0L)), 2);
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getMinValue", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public IDVariant getMaxValue() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// Same rule as getMinValue: a null maximum is returned as 0, not as unbounded.
			return new IDVariant( IDL.NullValue( this.getMAXVALUE() ,new IDVariant(0L)), 2);
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getMaxValue", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public IDVariant getCaption() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			return this.getCAPTION();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getCaption", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public boolean isReadOnly() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			// Only "Y" counts as read only. isReadonlyForUi adds the type, value and token rules
			// on top of this flag.
			return this.getREADONLY().equals(new IDVariant("Y"), true);
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "isReadOnly", _e); 
		}
		finally 
		{ 
			
		}
		return new Boolean(false).booleanValue();
	}
	
	
	public IDVariant getHintText() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			return this.getHINTTEXT();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getHintText", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public IDVariant getWatermark() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			return this.getWATERMARK();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getWatermark", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
	
	public boolean isModuleType() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			IDVariant v_ISMODULETYPE=null;
			v_ISMODULETYPE = new IDVariant(0 , 1);
			// The cases are the domain codes Articolo (8) through Funzione (15) plus Privato (17)
			// and Documento (18). Calc (Float), code 16, and codes 1 to 7 are not module types.
			switch (this.getTYPE().intValue()) {
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
				case 17:
				case 18:
					v_ISMODULETYPE = new IDVariant(-1L);
					break;
				default:
					break;
			}
			return v_ISMODULETYPE.booleanValue();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "isModuleType", _e); 
		}
		finally 
		{ 
			
		}
		return new Boolean(false).booleanValue();
	}
	
	
	public IDVariant getkordApp() 
	{ 
		// Data members 
		StringBuffer _Scr = new StringBuffer();
		// Transaction members
		int TransCount = 0;
		int ReturnStatus = 0;
		try 
		{
			TransCount = 0;
			CdataSection v_CS=null;
			
			// Follows the FK_CDATA_FIELD_ID_CDATA_SEC link declared in the metadata to the parent
			// section. If no section is found, the call below throws, the catch reports it and an
			// empty IDVariant is returned.
			v_CS = (CdataSection) this.GetLinkedDocument(new IDVariant(0L).booleanValue(), CdataSection.GetClassName(new IDVariant(0L).booleanValue()));
			return v_CS.getKORDAPP();
		}
		catch(Exception _e) 
		{ 
			MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzatoInfo", "getkordApp", _e); 
		}
		finally 
		{ 
			
		}
		return new IDVariant();
	}
	
}
