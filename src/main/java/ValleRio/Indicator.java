/*
 * Represents an indicator row of IND_INDICATORS as a framework document: ten typed properties live
 * in indexed slots and are read and written by index. Metadata is built lazily and shared by every
 * instance; it describes the columns, the foreign keys to units and staff, the existence queries
 * and one child collection of indicator values. The two-argument constructor calls SetMainFrm,
 * which on first use allocates the slots, creates a data provider and passes the application frame
 * and in-memory database to the collections. Static factories build instances, while the
 * overridden callbacks fill defaults, validate required fields, swap the provider when its type
 * changes and cascade deletes before saving.
 */
package ValleRio;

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

public class Indicator extends IDDocument
{
	/**
	 * Application frame, assigned only the first time SetMainFrm runs and never replaced by any
	 * later call; most helpers reach the database, messages and error handling through it.
	 */
	private MyWebEntryPoint MainFrm;
	
	private IMDBObj IMDB;
	
	/**
	 * Static class-factory name shared by every caller: while null, CreateIndicator builds a plain
	 * Indicator, otherwise it asks the application or a component to create the named document.
	 */
	private static String ClassName=null;
	
	//Property identifiers
	public static int INDICATOR_IDINDICATOR=1;
	/**
	 * Property indices run from 1 to 10 and must match the positions used by SetProp in
	 * GetDOMD_Indicator and the branches of SetPropByIndex.
	 */
	public static int INDICATOR_CODE=2;
	public static int INDICATOR_DESCRIPTION=3;
	public static int INDICATOR_CODUM=4;
	public static int INDICATOR_ACTIVE=5;
	public static int INDICATOR_IDRESPONSABI=6;
	public static int INDICATOR_DATAPROVTYPE=7;
	public static int INDICATOR_HASRANGE=8;
	public static int INDICATOR_CREATIONDATE=9;
	public static int INDICATOR_SCHEDULED=10;
	/**
	 * This is a collection index, not a property index, so sharing the value 1 with
	 * INDICATOR_IDINDICATOR does not clash; it matches SetColl(1) and GetCollByIndex.
	 */
	public static int INDICATOR_INDICAVALUES=1;
	
	/**
	 * SetMainFrm sizes the slot array as MAX_VARS+BASE_VARS, which gives 10 slots, one for each
	 * property index from 1 to 10.
	 */
	public static int MAX_VARS=10;
	public static int BASE_VARS=0;
	public static int BASE_COLLS=0;
	
	//Property type defs
	public IndicatorDataProvider INDIDATAPROV=null;
	
	//Collection type defs
	public IDCollection INDICAVALUES=new IDCollection();
	
	//UI forms
	private WebForm UIFORM=null;
	/**
	 * Subform that generateInstantValue notifies with "lockQueryField" after it adds a new value.
	 */
	public WebForm INDDATPROSUB=null;
	
	//Property accessors
	public IDVariant getIDINDICATOR()
	{
		return GetPropDirect(INDICATOR_IDINDICATOR);
	}
	
	public void setIDINDICATOR(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_IDINDICATOR,NewValue,false);
	}
	public IDVariant getCODE()
	{
		return GetPropDirect(INDICATOR_CODE);
	}
	
	public void setCODE(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_CODE,NewValue,false);
	}
	public IDVariant getDESCRIPTION()
	{
		return GetPropDirect(INDICATOR_DESCRIPTION);
	}
	
	public void setDESCRIPTION(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_DESCRIPTION,NewValue,false);
	}
	public IDVariant getCODUM()
	{
		return GetPropDirect(INDICATOR_CODUM);
	}
	
	public void setCODUM(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_CODUM,NewValue,false);
	}
	public IDVariant getACTIVE()
	{
		return GetPropDirect(INDICATOR_ACTIVE);
	}
	
	public void setACTIVE(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_ACTIVE,NewValue,false);
	}
	public IDVariant getIDRESPONSABI()
	{
		return GetPropDirect(INDICATOR_IDRESPONSABI);
	}
	
	public void setIDRESPONSABI(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_IDRESPONSABI,NewValue,false);
	}
	public IDVariant getDATAPROVTYPE()
	{
		return GetPropDirect(INDICATOR_DATAPROVTYPE);
	}
	
	public void setDATAPROVTYPE(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_DATAPROVTYPE,NewValue,false);
	}
	public IDVariant getHASRANGE()
	{
		return GetPropDirect(INDICATOR_HASRANGE);
	}
	
	public void setHASRANGE(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_HASRANGE,NewValue,false);
	}
	public IDVariant getCREATIONDATE()
	{
		return GetPropDirect(INDICATOR_CREATIONDATE);
	}
	
	public void setCREATIONDATE(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_CREATIONDATE,NewValue,false);
	}
	public IDVariant getSCHEDULED()
	{
		return GetPropDirect(INDICATOR_SCHEDULED);
	}
	
	public void setSCHEDULED(IDVariant NewValue)
	{
		ChangePropDirect(INDICATOR_SCHEDULED,NewValue,false);
	}
	//Init
	public static void ImdbInit(com.progamma.IMDBObj  IMDB)
	{
	}
	
	//Constructor
	public  Indicator()
	{
	}
	
	//Constructor
	public  Indicator(MyWebEntryPoint w, IMDBObj imdb)
	{	
		// With a null frame the document is left without slots or a provider until SetMainFrm is
		// called explicitly.
		if (w!=null)
			SetMainFrm(w,imdb);
	}
	
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// The body reruns only on the first call or when a larger database arrives. For example, a
		// second call with the same imdb gives DBSize equal to the current one, IMDBChanged stays
		// false, MainFrm is already set, and nothing happens.
		boolean IMDBChanged = false;
		if (imdb!=null) {
			IMDBChanged = (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
		}
		if (MainFrm==null || IMDBChanged) {
			// Later calls keep the first frame even when they swap in a new database.
			if (MainFrm==null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			
			// Slots and metadata initialisation happen once per instance, so a rerun caused by a
			// bigger database keeps the property values already stored.
			if (this.aVars == null) {
				this.aVars = new IDVariant[MAX_VARS+BASE_VARS];//collections as well as properties
				MyMDOInit.Initialize(this);
			}

			// Each rerun replaces the provider with a fresh one bound to the current frame and
			// database, which drops any provider set earlier.
			INDIDATAPROV = new IndicatorDataProvider(this.MainFrm, this.IMDB);
			
			//Set mainfrm in collections
			DOMDObj MD = GetMD();
			// Collection indices start at 1, so the loop covers GetNumColl() collections; with the
			// metadata here that is INDICAVALUES alone.
			for(int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			} 
			
			INDIDATAPROV.SetMainFrm(MainFrm, IMDB);
			// The base class is updated last, after the provider and collections already hold the
			// new references.
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	
	public Object GetMainFrm()
	{
		return MainFrm;
	}
	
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
	
	public void RefreshUI() {
		
		if (MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList() {
		if (this.MainFrm!=null)
			return MainFrm.DOModifiedList;
		else 
			return null;
	}
	
	public HashMap GetSchemaCache() {
		if (this.MainFrm!=null)
			return MainFrm.SchemaCache;
		else 
			return null;
	}
	
	/**
	 * Any exception from the frame's database object, including a null frame, falls through to the
	 * base class connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			if (Open)
				return MainFrm.QualibusDBObject.DBO();
			else
				return MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	//static properties
	private static DOMDObj MDOIndicator = null; 
	
	/**
	 * Synchronized, so the first caller builds the metadata once and every instance then shares
	 * that same object; changes made to it later, such as through SetPropertyConcept, reach all of
	 * them.
	 */
	public static synchronized DOMDObj GetDOMD_Indicator()
	{
		DOMDProp MDP;
		
		if (MDOIndicator != null)
        {
            return MDOIndicator;
        }

        MDOIndicator = new DOMDObj();
        MDOIndicator.ObjTag = "Indicator";
        MDOIndicator.ObjGUID = "AF340F05-02D3-4DAF-847A-46B166D22347";
        MDOIndicator.UIName = "Indicator";
        MDOIndicator.Services = 0;
        MDOIndicator.BaseProps = 0;
        MDOIndicator.BaseOtherProps = 0;
        MDOIndicator.BaseColls = 0;
        MDOIndicator.DBCode = "IND_INDICATORS";
        MDOIndicator.DBSchema = "QassenzeUnitTests..";
        MDOIndicator.SequenceCode = "IND_INDICATORS_$F";
        MDOIndicator.DBType = 256;
        
        //Queries
        MDOIndicator.AddQuery("6536F5CC-CDB2-410C-AB2D-574B871F4A29", "INDICATORS_PK", "select 1 from IND_INDICATORS where ID_INDICATOR=~~IdIndicator~~", "~~!IdIndicator~~=~~IdIndicator~~", 1);
        // Each query is a "select 1" existence check with ~~Name~~ placeholders standing for
        // property values; the first checks the primary key, the next two check the referenced
        // unit and staff rows, and the last three look for child rows in other tables that point
        // at this indicator.
        MDOIndicator.AddQuery("B20BE041-1E59-4A2A-9C5A-98DC668DD8F0", "INDICATORS_FKUm", "select 1 from ART_UM where COD_UM=~~CodUm~~", "ART UM§~~!CodUm~~=~~CodUm~~", 3);
        MDOIndicator.AddQuery("F36B295F-56AA-469A-A46E-E320E7C0D366", "INDICATORS_FKPersonale", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IdResponsabile~~", "Employee§~~!IdResponsabile~~=~~IdResponsabile~~", 3);
        MDOIndicator.AddQuery("2C950D23-72CD-4AFA-99C5-5BC2453761F8", "INDICATORVALUES_Indicator", "select 1 from IND_INDICATOR_VALUES where ID_INDICATOR=~~IdIndicator~~", "Indicator Value§~~!IdIndicator~~=~~IdIndicator~~", 4);
        MDOIndicator.AddQuery("3517C196-D29A-42D5-8BE7-3AE9E30DDE08", "INDICATORDATAPROVIDERS_Indicator", "select 1 from IND_INDICATOR_DATA_PROVIDERS where ID_INDICATOR=~~IdIndicator~~", "Indicator Data Provider§~~!IdIndicator~~=~~IdIndicator~~", 4);
        MDOIndicator.AddQuery("BDD62AA9-596A-4ED7-BC2D-DBF1D0E15069", "INDICATORSCHEDULERS_Indicator", "select 1 from IND_SCHEDULER where ID_INDICATOR=~~IdIndicator~~", "Scheduler§~~!IdIndicator~~=~~IdIndicator~~", 4);
        
        // Ten plain properties plus four object-valued ones; the object ones are read back through
        // GetOtherPropByIndex in the same order, numbered 1 to 4.
        MDOIndicator.SetNumProp(10);
        MDOIndicator.SetNumOtherProp(4);
        
        MDP = new DOMDProp();
        MDOIndicator.SetProp(1, MDP);
        MDP.Index=1;

        MDP.ObjTag = "IDINDICATOR";
        MDP.Name = "IdIndicator";
        MDP.UIName = "Id Indicator";
        MDP.GUID = "32F4FF06-C458-408F-AE02-6E820FDFC6E8";
        MDP.Visible=true;
        MDP.DataType = 1;
        MDP.MaxLength = 9;

        MDP.vScale = 0;
        MDP.DBCode = "ID_INDICATOR";
        MDP.PK=true;
        MDP.Nullable=false;	
        MDP = new DOMDProp();
        
        MDOIndicator.SetProp(2, MDP);
        MDP.Index=2;

        MDP.ObjTag = "CODE";
        MDP.Name = "Code";
        MDP.UIName = "Code";
        MDP.GUID = "39520BAA-7B40-44BB-9343-589CE60F3C1D";
        MDP.Visible=true;
        MDP.DataType = 5;
        MDP.MaxLength = 20;

        MDP.vScale = 0;
        MDP.DBCode = "CODE";
        MDP = new DOMDProp();
        MDOIndicator.SetProp(3, MDP);
        MDP.Index=3;

        MDP.ObjTag = "DESCRIPTION";
        MDP.Name = "Description";
        MDP.UIName = "Description";
        MDP.GUID = "41850CFB-1CC6-42F4-8D5C-0728F7706D05";
        MDP.Visible=true;
        MDP.DataType = 5;
        MDP.MaxLength = 1000;

        MDP.vScale = 0;
        MDP.DBCode = "DESCRIPTION";
        MDP.Nullable=false;
        MDP.DescribeRow=true;
        MDP = new DOMDProp();
        			
        MDOIndicator.SetProp(4, MDP);
        MDP.Index=4;

        MDP.ObjTag = "CODUM";
        MDP.Name = "CodUm";
        MDP.UIName = "Cod Um";
        MDP.GUID = "78233E73-FCC4-42D1-B8DE-7A23B7EA888F";
        MDP.Visible=true;
        MDP.DataType = 5;
        MDP.MaxLength = 3;

        MDP.vScale = 0;
        // Links CodUm to the UnitaDiMisura document, mapping its unit-code property onto
        // INDICATOR_CODUM; this is the foreign key that the FKUm query checks.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("UnitaDiMisura", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FKUm");
        DOC.SetLinkedProp(0, UnitaDiMisura.UNITADIMISUR_CODUM, INDICATOR_CODUM);
        MDP.DBCode = "COD_UM";
        MDP.FK=true;
        MDP.Nullable=false;	
        MDP = new DOMDProp();
        MDOIndicator.SetProp(5, MDP);
        MDP.Index=5;

        MDP.ObjTag = "ACTIVE";
        MDP.Name = "Active";
        MDP.UIName = "Active";
        MDP.GUID = "770891BC-6EFA-477C-9388-90BF6B14C021";
        MDP.Visible=true;
        MDP.Concept = "YESNODOMAIN";
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;

        MDP.vScale = 0;
        MDP.DBCode = "ACTIVE";
        MDP.Nullable=false;
        MDP = new DOMDProp();
        			
        MDOIndicator.SetProp(6, MDP);
        MDP.Index=6;

        MDP.ObjTag = "IDRESPONSABI";
        MDP.Name = "IdResponsabile";
        MDP.UIName = "Id Responsabile";
        MDP.GUID = "7628FA8C-6F27-458E-8673-FFC1A035020C";
        MDP.Visible=true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;

        MDP.vScale = 0;
        // Same pattern for the responsible person: the CollegamentoPersonale employee id maps onto
        // INDICATOR_IDRESPONSABI.
        DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FKPersonale");
        DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, INDICATOR_IDRESPONSABI);
        MDP.DBCode = "ID_RESPONSABILE";
        MDP.FK=true;
        MDP.Nullable=false;	
        MDP = new DOMDProp();
        MDOIndicator.SetProp(7, MDP);
        MDP.Index=7;

        MDP.ObjTag = "DATAPROVTYPE";
        MDP.Name = "DataProviderType";
        MDP.UIName = "Data Provider Type";
        MDP.GUID = "5989E3FE-CB50-4685-82D5-20752ED931BC";
        MDP.Visible=true;
        // OnEndTrans and the factories compare against the stored codes "M" and "Q" given here,
        // not against the display labels.
        MDP.Domain = "\"Manual\",\"M\",\"Qualibus\",\"Q\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;

        MDP.vScale = 0;
        MDP.DBCode = "DATA_PROVIDER_TYPE";
        MDP.Nullable=false;
        MDP = new DOMDProp();
        			
        MDOIndicator.SetProp(8, MDP);
        MDP.Index=8;

        MDP.ObjTag = "HASRANGE";
        MDP.Name = "HasRange";
        MDP.UIName = "Has Range";
        MDP.GUID = "069D4894-E09B-4352-9F28-2FF38BAD18E9";
        MDP.Visible=true;
        MDP.Concept = "YESNODOMAIN";
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;

        MDP.vScale = 0;
        MDP.DBCode = "HAS_RANGE";
        MDP.Nullable=false;
        MDP = new DOMDProp();
        			
        MDOIndicator.SetProp(9, MDP);
        MDP.Index=9;

        MDP.ObjTag = "CREATIONDATE";
        MDP.Name = "CreationDate";
        MDP.UIName = "Creation Date";
        MDP.GUID = "4B7FC66E-7B8E-419C-9650-547D3A50A07E";
        MDP.Visible=true;
        MDP.DataType = 8;
        MDP.MaxLength = 10;

        MDP.vScale = 0;
        MDP.DBCode = "CREATION_DATE";
        MDP.Nullable=false;	
        MDP = new DOMDProp();
        MDOIndicator.SetProp(10, MDP);
        MDP.Index=10;

        MDP.ObjTag = "SCHEDULED";
        MDP.Name = "Scheduled";
        MDP.UIName = "Scheduled";
        MDP.GUID = "3B0E7E1E-518A-401C-8293-0EACACA9C777";
        MDP.Visible=true;
        MDP.Concept = "YESNODOMAIN";
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;

        MDP.vScale = 0;
        MDP.DBCode = "SCHEDULED";
        MDP.Nullable=false;	
        MDP = new DOMDProp();
        MDOIndicator.SetOtherProp(1, MDP);
        MDP.Index=1;

        MDP.ObjTag = "INDIDATAPROV";
        MDP.Name = "IndicatorDataProvider";
        MDP.UIName = "Indicator Data Provider";
        MDP.GUID = "125BECD1-D637-4210-BAE6-4992633BC83A";
        MDP.Visible=true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IndicatorDataProvider";
        MDP.MaxLength = 9;

        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOIndicator.SetOtherProp(2, MDP);
        MDP.Index=2;

        MDP.ObjTag = "INDICAVALUES";
        MDP.Name = "INDICATORVALUES";
        MDP.UIName = "INDICATOR VALUES";
        MDP.GUID = "FA5594D8-E5F6-43B9-BB4B-2447A5819073";
        MDP.Visible=true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName="IndicatorValue";

        MDP.MaxLength = 9;

        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOIndicator.SetOtherProp(3, MDP);
        MDP.Index=3;

        MDP.ObjTag = "UIFORM";
        MDP.Name = "UIForm";
        MDP.UIName = "UI Form";
        MDP.Description = "reference to the form showing the indicator";
        MDP.GUID = "CEBE8DF2-276C-40C5-AD8A-BF0CAC2FBA76";
        MDP.DataType = 13;
        MDP.DataTypeName = "WebForm";
        MDP.MaxLength = 10;

        MDP.vScale = 0;
        // Marked private in the metadata, and no public setter sets it; the form reference is
        // stored through setUiForm or SetOtherPropByIndex.
        MDP.Private=true;
        MDP = new DOMDProp();
        MDOIndicator.SetOtherProp(4, MDP);
        MDP.Index=4;

        MDP.ObjTag = "INDDATPROSUB";
        MDP.Name = "IndicatorDataProviderSubform";
        MDP.UIName = "Indicator Data Provider Subform";
        MDP.Description = "reference to the form showing the data provider";
        MDP.GUID = "E42F1A84-3EF7-4C9B-9F6E-071F23390C03";
        MDP.DataType = 13;
        MDP.DataTypeName = "WebForm";
        MDP.MaxLength = 10;

        MDP.vScale = 0;
        MDOIndicator.SetNumColl(1);
        
        DOMDColl MDC = new DOMDColl();
        MDOIndicator.SetColl(1, MDC);
        MDC.Index=1;
        MDC.Name = "INDICATORVALUES";
        MDC.ChildrenName = "IndicatorValue";
        MDC.Visible=true;
        // The child collection is keyed and joined on IDINDICATOR, so values belong to an
        // indicator through that id alone.
        MDC.PKColl.add("IDINDICATOR");
        MDC.FKColl.add("IDINDICATOR");
        
        return MDOIndicator;
    }
	
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Indicator();
		// Every call runs InitMetadata against the current frame on the shared metadata object
		// before returning it.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	public DOMDObj GetMD(String ClassName)
	{
		DOMDObj ret = null;
		
		try {
			// Failures are only logged, so callers must handle a null result.
			ret = MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e) {
			System.err.println("[Indicator.GetMD] Exception while computing MetaData: " + e);
		}
		return ret;
	}

	public IDDocument CreateDocument(String ClassName)
	{
		IDDocument ret = null;
		
		try {
			// Looks in the local initialiser first and falls back to the frame; if neither
			// produces a document, the exception is logged and null is returned.
			ret = MyMDOInit.CreateDocument(ClassName);
			if (ret==null) {
				if (MainFrm!=null)
					ret = MainFrm.CreateDocument(ClassName);
			}
			ret.SetMainFrm(MainFrm,IMDB);
		}
		catch (Exception e) {
			System.err.println("[Indicator.CreateDocument] Exception while creating document: " + e);
		}
		return ret;
	}
	
	public void InitDefaults()
	{
		super.InitDefaults();
	}
	
	public void Init() throws Exception
	{
		// Base defaults are applied before MDOInit.Init processes the document.
		InitDefaults();
		
		MDOInit.Init(this);
	}
	
	//Generic property getters and setters
	public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
		// Indices outside 1 to 10 go to the base class, which handles any inherited properties.
		if (Idx==INDICATOR_IDINDICATOR)
			setIDINDICATOR(NewValue);
		else if (Idx==INDICATOR_CODE)
			setCODE(NewValue);
		else if (Idx==INDICATOR_DESCRIPTION)
			setDESCRIPTION(NewValue);
		else if (Idx==INDICATOR_CODUM)
			setCODUM(NewValue);
		else if (Idx==INDICATOR_ACTIVE)
			setACTIVE(NewValue);
		else if (Idx==INDICATOR_IDRESPONSABI)
			setIDRESPONSABI(NewValue);
		else if (Idx==INDICATOR_DATAPROVTYPE)
			setDATAPROVTYPE(NewValue);
		else if (Idx==INDICATOR_HASRANGE)
			setHASRANGE(NewValue);
		else if (Idx==INDICATOR_CREATIONDATE)
			setCREATIONDATE(NewValue);
		else if (Idx==INDICATOR_SCHEDULED)
			setSCHEDULED(NewValue);
		else
			super.SetPropByIndex(Idx,NewValue);
	}
	
		//Generic property getters and setters
	public Object GetOtherPropByIndex(int Idx)
	{
		switch (Idx)
		{
		case 1:
			return INDIDATAPROV;
		case 2:
			return INDICAVALUES;
		case 3:
			return UIFORM;
		case 4:
			return INDDATPROSUB;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}
	
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch (Idx)
		{
		case 1:
			INDIDATAPROV = ((IndicatorDataProvider) NewValue);
			break;
		case 2:
			INDICAVALUES = ((IDCollection) NewValue);
			break;
		case 3:
			UIFORM = ((WebForm) NewValue);
			break;
		case 4:
			INDDATPROSUB = ((WebForm) NewValue);
			break;
		default:
			break;	    
		}
		// The base class is always told of the change, even for the four indices handled here.
		super.SetOtherPropByIndex(Idx,NewValue);
	}
	
	//Generic collection getters
	public IDCollection GetCollByIndex(int Idx)
	{
		IDCollection ret = null;
		
		// BASE_COLLS is 0, so index 1 returns INDICAVALUES and every other index is left to the
		// base class.
		if (Idx==1 + BASE_COLLS)
			ret = INDICAVALUES;
		else
			ret = super.GetCollByIndex(Idx);
		return ret;
	}
	
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
	{
	}
	
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,com.progamma.doc. IDCollection Coll,com.progamma.doc. IDDocument DummyDoc)
	{
		String[] SqlText=new String[6];
		if (SqlText[0]==null)
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
		else
		{//We use the SQLText array to build the SQL, so that we can first trigger the optional filter event
			StringBuffer SQL=new StringBuffer();
			for (int i=0;i<6;i++)
			{
				if (SqlText[i]!=null)
				{
					SQL.append(SqlText[i]);
					if (i==2)
					{//Trigger the where filter event
						
						com.progamma.IDVariant AddWC=new com.progamma.IDVariant();
						DummyDoc.OnSQLQuery(new com.progamma.IDVariant(SQL.toString()),new com.progamma.IDVariant(2L),AddWC);
						if (AddWC.stringValue().length()>0)
						{//Append additional where conditions if any
							if (SqlText[i].length()==0)
								SQL.append(" where");
							else
								SQL.append(" and");
							SQL.append(" ");
							SQL.append(AddWC);
						}	
					}	
				}	
			}	
			SQLStmt.set(new com.progamma.IDVariant(SQL.toString()));
		}
	}
	
	public void InternalValidate(int Reason, IDVariant bError)
	{	
		MDOInit.InternalValidate(this,Reason,bError);	
	}
	
	public String GetDBExpr(int PropIdx)
	{
		String res="";
		
		return res;
	}
	
	public static Indicator CreateIndicator()
	{
		return CreateIndicator(null,null);
	}
	
	public static Indicator CreateIndicator(Object mainfrm, Object imdb)
	{
		return CreateIndicator(mainfrm,imdb,null);
	}
	
	public static Indicator CreateIndicator(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Indicator newobj = null;
		
		if (ClassName==null)
		{
			newobj = new Indicator((MyWebEntryPoint) mainfrm,(IMDBObj) imdb);
		}
		else
		{
			if (mainfrm==null)
				mainfrm = mainfrmCF;
			
			if (mainfrm!=null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				
				// A name without a dot is created by the application itself. For "Comp.MyInd" the
				// namespace "Comp" selects a component, which then creates "MyInd".
				if (ClassName.lastIndexOf('.')==-1)
				{
					newobj = (Indicator) app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);                               
					
					if (cmp!=null)
					{
						newobj = (Indicator) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else
					{
						// When the component is missing, a message and the class-name parameter
						// are logged, and newobj stays null.
						app.getDTTObj().AddMsg(1,"", 191,"CreateIndicator","Can't find component "+CompNameSpace+" while handling Indicator class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}             
				}
			}
		}
		return newobj;
	}
	
	/**
	 * Synchronized setter for the shared factory name; it affects every later CreateIndicator call
	 * in the process.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}
	
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_Indicator();
		// The index is passed straight to the shared metadata, and the lock is taken on that
		// single property object, so concurrent changes to different properties do not block each
		// other.
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		
		synchronized (MPR) {
			MPR.Concept=Concept.stringValue();
		}
	}
	
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow can change the form name, and an empty name after that yields no form.
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),(IMDBObj) GetIMDB(),ClassName.stringValue(),OpenAs,this);
		else
			return ((WebForm) null);
	}
	
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Indicator;
	}
	
	/**
	 * Gives "Indicator" when FullName is false and the class sits in a package, and
	 * "ValleRio.Indicator" otherwise.
	 */
	public static String GetClassName(boolean FullName)
	{
		return FullName?Indicator.class.getName():
		Glb.ClassWithPackage(Indicator.class) ?
				Indicator.class.getName().substring(Indicator.class.getPackage().getName().length()+1)
				:  Indicator.class.getName();
	}

	public void AfterSQLQuery(com.progamma.IDVariant SQLQuery,com.progamma.IDVariant Type,com.progamma. IDCachedRowSet RecordSet,com.progamma.IDVariant Error)
	{
		// Both forwarding callbacks do nothing when no doc helper is attached to the frame.
		if (MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
		}
	}

	public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName,DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
		}
	}

	public void OnInit() 
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		
		try
		{
			// A new indicator takes its id from the INDN_ID_INDICATOR sequence and starts active,
			// dated now, with no range and not scheduled; any failure goes to the frame's error
			// handler.
			this.setIDINDICATOR(Sequence.getNextSequence(new IDVariant("INDN_ID_INDICATOR"),new IDVariant(-1L),MainFrm,IMDB));
			this.setACTIVE(new IDVariant("Y"));
			this.setCREATIONDATE(IDL.Now());
			this.setHASRANGE(new IDVariant("N"));
			this.setSCHEDULED(new IDVariant("N"));
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "OnInit", _e);
		}					
	}
	
	public void OnValidate( IDVariant Reason,  IDVariant Error, IDVariant Skip) 
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		
		try
		{
			// Reason 1 skips every check below.
			if (Reason.equals(new IDVariant(1L),true))
				return;
			// The checks are independent, so one pass can flag several fields at once; each
			// failure marks its property and sets Error to -1. An id of 0 or below counts as no
			// responsible person.
			if (this.getIDRESPONSABI().compareTo(new IDVariant(0L),true)<=0)
			{
				this.SetPropError(new IDVariant(INDICATOR_IDRESPONSABI).intValue(),new IDVariant("E' necessario impostare un responsabile.").stringValue());
				Error.set(new IDVariant(-1L));
			}
			
			if (IDL.Length(this.getDESCRIPTION()).compareTo(new IDVariant(0L),true)<=0)
			{
				this.SetPropError(new IDVariant(INDICATOR_DESCRIPTION).intValue(),new IDVariant("E' necessario impostare una descrizione.").stringValue());
				Error.set(new IDVariant(-1L));
			}
			
			if (IDL.Length(this.getCODUM()).compareTo(new IDVariant(0L),true)<=0)
			{
				this.SetPropError(new IDVariant(INDICATOR_CODUM).intValue(),new IDVariant("E' necessario impostare un'unità di misura.").stringValue());
				Error.set(new IDVariant(-1L));
			}
			
			// The provider type is rejected both when it equals "" and when it is null.
			if ((this.getDATAPROVTYPE().equals(new IDVariant(""),true))||IDL.IsNull(this.getDATAPROVTYPE()))
			{
				this.SetPropError(new IDVariant(INDICATOR_DATAPROVTYPE).intValue(),new IDVariant("E' necessario impostare la tipologia dell'indicatore.").stringValue());
				Error.set(new IDVariant(-1L));
			}
			
			SetUIModified();
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "OnValidate", _e);
		}					
	}
	
	public void OnEndTrans() 
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		
		try
		{
			// The provider is rebuilt only when the type changed in this transaction; "Q" and "M"
			// each create a matching provider through the factory, and any other value keeps the
			// current one.
			if (this.WasModified(new IDVariant(INDICATOR_DATAPROVTYPE).intValue()))
			{
				if (this.getDATAPROVTYPE().equals(new IDVariant("Q"),true))
				{
					this.INDIDATAPROV = IndicatorDataProvider.factory(this,new IDVariant("Q"),MainFrm,IMDB);
				}
				
				if (this.getDATAPROVTYPE().equals(new IDVariant("M"),true))
				{
					this.INDIDATAPROV = IndicatorDataProvider.factory(this,new IDVariant("M"),MainFrm,IMDB);
				}
				
				if (UIFORM!=null)
				{
					// Once the type has changed, the form, if one is set, is asked to refresh its
					// provider subform.
					UIFORM.SendMessage(new IDVariant("refreshDataProviderSubForm"),this);
				}
			}					
			
			SetUIModified();
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "OnEndTransaction", _e);
		}					
	}
	
	public void BeforeSave(com.progamma.IDVariant Skip,com.progamma.IDVariant Cancel,com.progamma.IDVariant Phase)
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		
		
		try
		{
			// The cascade runs only in phase 0 and only for a document marked deleted: each child
			// value is flagged and saved first, then the provider.
			if ((Phase.equals(new IDVariant(0L),true))&&this.Deleted())
			{
				ListIterator L4 = INDICAVALUES.GetLoopCollection().listIterator();
				IndicatorValue C4_INDICAVALUES;
				
				while (L4.hasNext())
				{
					C4_INDICAVALUES =(IndicatorValue) L4.next();
					
					C4_INDICAVALUES.set_Deleted(new IDVariant(-1L).booleanValue());
					
					C4_INDICAVALUES.SaveToDB();
				}
				
				INDIDATAPROV.set_Deleted(new IDVariant(-1L).booleanValue());
				INDIDATAPROV.SaveToDB();
			}
			return;
		}					
		catch(Exception _e)					
		{
			// Unlike the other methods, which hand errors to the frame, this one rethrows so the
			// save itself fails.
			throw new RuntimeException("BeforeSave - "+_e.getMessage(),_e);
		}					
	}

	public static Indicator create(IDVariant type, IDVariant codUM,Personale responsible,IDVariant hasRange, IDVariant description,IDVariant isScheduled, IDVariant code, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try
		{
			Indicator v_INDICATOR;
			v_INDICATOR =null;
			
			v_INDICATOR = new Indicator(MainFrm,IMDB);
			// Init runs before any field is set, so the values below overwrite whatever defaults
			// it applies.
			v_INDICATOR.Init();
			
			v_INDICATOR.setDATAPROVTYPE(new IDVariant(type));
			
			IndicatorDataProvider v_IDP;
			v_IDP =null;
			
			// A null provider is reported through the frame's message object, and the indicator is
			// still returned without a new provider.
			v_IDP = IndicatorDataProvider.factory(v_INDICATOR,type,MainFrm,IMDB);
			
			if (v_IDP!=null)
			{
				v_INDICATOR.INDIDATAPROV = v_IDP;
			}
			else
			{
				MainFrm.DTTObj.Add(new IDVariant("Data provider not instantiated").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
			}					
			
			
			v_INDICATOR.setDESCRIPTION(new IDVariant(description));
			
			// A code equal to "" leaves CODE as it was.
			if (code.compareTo(new IDVariant(""),true)!=0)
			{
				v_INDICATOR.setCODE(new IDVariant(code));
			}					
			
			
			v_INDICATOR.setCODUM(new IDVariant(codUM));
			// Only the employee id of the given person is kept as the responsible id.
			v_INDICATOR.setIDRESPONSABI(responsible.getIDDIPENDENTE());
			// The boolean flags are stored as the "Y"/"N" codes used by the yes/no domain.
			v_INDICATOR.setHASRANGE(hasRange.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
			v_INDICATOR.setSCHEDULED(isScheduled.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
			
			return v_INDICATOR;
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "create", _e);
			return null;
		}					
	}

	public static Indicator createEmpty(MyWebEntryPoint MainFrm,IMDBObj IMDB)
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try
		{
			Indicator I;
			I =null;
			
			I = new Indicator(MainFrm,IMDB);
			I.Init();
			
			// An empty indicator always starts with a manual ("M") provider, whatever its type
			// field holds.
			I.INDIDATAPROV = IndicatorDataProvider.factory(I,new IDVariant("M"),MainFrm,IMDB);
			
			return I;
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "createEmpty", _e);
			return null;
		}					
	}

	public static Indicator getFromDb( IDVariant idIndicator, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		
		try
		{
			Indicator I;
			I =null;
			
			I = new Indicator(MainFrm,IMDB);
			// Ids of 0 or below are rejected before any database access, and the caller gets null
			// plus a message.
			if (idIndicator.compareTo(new IDVariant(0L),true)<=0)
			{
				MainFrm.DTTObj.Add(new IDVariant("Impossibile caricare l'indicatore dal db.").stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
				
				return null;
			}					
			
			
			I.setIDINDICATOR(new IDVariant(idIndicator));
			
			try
			{
				// A failed load is reported with the same message and also returns null, so
				// callers cannot tell the two cases apart.
				I.LoadFromDB();
			}					
			catch(Exception _e)					
			{
			{
				MainFrm.DTTObj.Add(new IDVariant("Impossibile caricare l'indicatore dal db.").stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
			}					
			
				
				
				return null;
			}					
			
			return I;
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "getFromDb", _e);
			return null;
		}					
	}

	public IDVariant saveIndicator( IDVariant inUnitTest)
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		
		try
		{
			IDVariant v_ERRORMESSAGE;
			v_ERRORMESSAGE = new IDVariant(0,5);
			
			// Order matters: the id must be positive, then Validate must pass, then the indicator
			// is saved and only afterwards its provider. With inUnitTest true the && skips
			// SaveToDB and only the provider is saved; if SaveToDB fails, the provider is never
			// saved.
			if (getIDINDICATOR().compareTo(new IDVariant(0L),true)>0)
			{
				if (Validate())
				{
					if (!(inUnitTest.booleanValue()) && !SaveToDB())
					{
						// When both saves succeed the message keeps its initial value, which is
						// what callers receive on success.
						v_ERRORMESSAGE = new IDVariant("Errore nel salvataggio dell'indicatore.");
					}
					else if (!(INDIDATAPROV.saveDataProvider()))
					{
						v_ERRORMESSAGE = new IDVariant("Errore nel salvataggio del data provider.");
					}					
					
				}					
				else
				{
					// These re-checks repeat the OnValidate rules in a fixed order, so only the
					// first failing field is reported. A failure on the provider type alone ends
					// up with the generic message.
					if (getIDRESPONSABI().compareTo(new IDVariant(0L),true)<=0)
					{
						v_ERRORMESSAGE = new IDVariant("E' necessario impostare un Responsabile.");
					}					
					else
					{
						if (IDL.Length(getDESCRIPTION()).compareTo(new IDVariant(0L),true)<=0)
						{
							v_ERRORMESSAGE = new IDVariant("La descrizione non può essere vuota.");
						}					
						else
						{
							if (IDL.Length(getCODUM()).compareTo(new IDVariant(0L),true)<=0)
							{
								v_ERRORMESSAGE = new IDVariant("E' necessario impostare un'unità di misura.");
							}					
							else
							{
								v_ERRORMESSAGE = new IDVariant("L'indicatore non è valido.");
							}					
							
						}					
						
					}					
					
				}					
				
			}					
			else
			{
				v_ERRORMESSAGE = new IDVariant("L'ID dell'indicatore è nullo.");
			}					
			
			
			return v_ERRORMESSAGE;
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "saveIndicator", _e);
			// An exception returns a default IDVariant rather than any of the messages above.
			return new IDVariant();
		}					
	}

	/**
	 * Returns true when the delete was saved and false when SaveToDB failed or threw. Child values and the
	 * provider are deleted through BeforeSave.
	 */
	public boolean deleteIndicatore() 
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try
		{
			IDVariant v_INDHASBEDEDE;
			v_INDHASBEDEDE =null;
			
			// Starts at -1, which is true, and drops to 0 whether SaveToDB returns false or
			// throws.
			v_INDHASBEDEDE = new IDVariant(-1L);
			try
			{
				this.set_Deleted(new IDVariant(-1L).booleanValue());
				if (!SaveToDB())
					v_INDHASBEDEDE = new IDVariant(0L);
			}					
			catch(Exception _e)
				
			{
				v_INDHASBEDEDE = new IDVariant(0L);
			}					
			
			return v_INDHASBEDEDE.booleanValue();
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "deleteIndicatore", _e);
			return false;
		}					
		
	}					

	public int generateInstantValue()
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try
		{
			IDVariant v_IV;
			v_IV =null;
			
			// The provider is asked for its value with a null argument; a result that compares
			// equal to a default IDVariant is treated as no value.
			v_IV = INDIDATAPROV.getValue(null);
			if (v_IV.compareTo(new IDVariant(),true)!=0)
			{
				IndicatorValue v_INDIVALUOBJE;
				v_INDIVALUOBJE =null;
				
				// The new value is stamped with the current time and two fixed date constants, and
				// it is added to the collection only when creation succeeds.
				v_INDIVALUOBJE = IndicatorValue.create(this,v_IV,IDL.Now(),new IDVariant("1899/12/30# 00:00:00",3),new IDVariant("1899/12/30# 00:00:00",3),MainFrm,IMDB);
				if (v_INDIVALUOBJE!=null)
				{
					INDICAVALUES.Add(v_INDIVALUOBJE);
				}					
				
				
				if (INDDATPROSUB!=null)
				{
					// The subform is told to lock its query field whenever a value was obtained,
					// even if creating the IndicatorValue failed.
					INDDATPROSUB.SendMessage(new IDVariant("lockQueryField"),this);
				}					
			}					
			else
			{
				MainFrm.DTTObj.Add(new IDVariant("Null value retrieved likely when we are on the Manual provider case.").stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
			}					
			
			return 0;
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "generateInstantValue", _e);
			return -1;
		}					
	}

	public int setQualibusDataProviderQuery( IDVariant query)
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		
		try
		{
			IDVariant queryName;
			queryName =null;
			
			// Four known query codes map to labels; any other code gives a default IDVariant. The
			// label only decides whether the query is applied.
			queryName = query.equals(new IDVariant("ST_FEMALE_COUNT")) ? new IDVariant("Numero di donne in azienda")
					: query.equals(new IDVariant("ST_MALE_COUNT")) ? new IDVariant("Numero di uomini in azienda")
					: query.equals(new IDVariant("ST_PERCENTAGE_FEMALE")) ? new IDVariant("Percentuale di donne in azienda")
					: query.equals(new IDVariant("ST_PERCENTAGE_MALE")) ? new IDVariant("Percentuale di uomini in azienda")
					: new IDVariant();
			// The query is set only for a known code on a "Q" indicator; if the provider is not a
			// QualibusDataProvider, the cast throws and the method returns -1.
			if ((queryName.compareTo(new IDVariant(""),true)!=0)&&this.getDATAPROVTYPE().equals(new IDVariant("Q"),true))
			{
				QualibusDataProvider v_QDP;
				v_QDP =null;
				
				v_QDP =((QualibusDataProvider)(INDIDATAPROV));
				if (v_QDP!=null)
				{
					v_QDP.setQuery(query);
					INDIDATAPROV = v_QDP;
				}					
				
			}					
			
			
			return 0;
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "setQualibusDataProviderQuery", _e);
			return -1;
		}					
	}

	public int addIndicatorValueToCollection( IndicatorValue valueToBeAdded)
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try
		{
			if (valueToBeAdded!=null)
			{
				// A value is added only when its indicator id matches this one; a null value is
				// ignored silently, a mismatch is reported, and SetUIModified runs in every case.
				if (valueToBeAdded.getIDINDICATOR().equals(getIDINDICATOR(),true))
				{
					INDICAVALUES.Add(valueToBeAdded);
				}					
				
				else
				{
					MainFrm.DTTObj.Add(new IDVariant("Error: you are trying to add a value that is not from this indicator").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
				}					
				
			}					
			
			
			SetUIModified();
			
			return 0;
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "addIndicatorValueToCollection", _e);
			return -1;
		}					
		
	}

	public int setUiForm( WebForm idForm)
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		
		try
		{
			UIFORM = idForm;
			
			return 0;
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "setUiForm", _e);
			return -1;
		}					
	}

	public boolean fieldNeedsToBeEnabled( IDVariant fieldType)
	{
		StringBuffer ErrMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		
		try
		{
			IDVariant v_FIENEETOBEEN;
			v_FIENEETOBEEN =null;
			
			v_FIENEETOBEEN = new IDVariant(0,1);
			// Type 1 is enabled only while no values exist, type 2 only while no values exist and
			// HASRANGE is "N", and type 0 only when HASRANGE is "Y". For example, an indicator
			// with 2 values returns false for types 1 and 2; unknown types are reported and return
			// false.
			switch(fieldType.intValue())
			{
			case 1:
				v_FIENEETOBEEN = new IDVariant((new IDVariant(INDICAVALUES.Count()).compareTo(new IDVariant(0L),true)<=0));
				break;
			case 2:
				v_FIENEETOBEEN = new IDVariant((new IDVariant(INDICAVALUES.Count()).compareTo(new IDVariant(0L),true)<=0)&&this.getHASRANGE().equals(new IDVariant("N"),true));
				break;
			case 0:
				v_FIENEETOBEEN = new IDVariant((this.getHASRANGE().equals(new IDVariant("Y"),true)));
				break;
			default:
			{
				MainFrm.DTTObj.Add(new IDVariant("Type not supported").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
			}					
			
				
				v_FIENEETOBEEN = new IDVariant(0L);
			}					
			
			return v_FIENEETOBEEN.booleanValue();
		}					
		catch(Exception _e)					
		{
			MainFrm.ErrObj.ProcError("Indicator", "fieldNeedsToBeEnabled", _e);
			return false;
		}					
		
	}					
}
