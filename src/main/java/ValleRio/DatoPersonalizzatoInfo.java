/*
 * Holds the display settings of one custom data field as ten indexed document properties: column
 * count, combo style, dependency, memo lines, masks, decimal precision and null handling. The
 * combo elements and their index sit beside them as free-standing arrays. parseCmbValue fills all
 * of these from a CMBValueParser, which it builds over the formula string and the custom data type
 * returned by the type-specific getters. The static metadata from GetDOMD_DatoPersonalizzatoInfo,
 * the DATOPERSINFO_ constants, SetPropByIndex and the other-property switches all address
 * properties by the same 1-based indexes, so they must stay aligned. Instances come from the
 * constructors, the CreateDatoPersonalizzatoInfo class factory, or the static factory, which picks
 * a concrete type from the owner's class.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

public class DatoPersonalizzatoInfo extends IDDocument
{
	/**
	 * Entry point, assigned only while still null in SetMainFrm and not replaced afterwards; it
	 * supplies DocHelper, DTTObj, ErrObj, the modified list and the schema cache used across the
	 * class.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced by SetMainFrm whenever a non-null IMDB arrives whose DBSize is larger than the
	 * current one.
	 */
	private IMDBObj IMDB;
	private static String ClassName = null; // used by the creation factory to determine which class to produce
	/**
	 * Property indexes 1 to 10; each must equal the Index of the matching SetProp call in
	 * GetDOMD_DatoPersonalizzatoInfo and the branch in SetPropByIndex, and the highest must fit in
	 * the aVars array sized from MAX_VARS.
	 */
	public static int DATOPERSINFO_NUMBEOFCOLUM =1;
		public static int DATOPERSINFO_COMBOSTYLE =2;
		public static int DATOPERSINFO_DEPEONFIELID =3;
		public static int DATOPERSINFO_NUOFVILIINME =4;
		public static int DATOPERSINFO_TEXTFIELMASK =5;
		public static int DATOPERSINFO_MASKSAVELITE =6;
		public static int DATOPERSINFO_MASKPLACCHAR =7;
		public static int DATOPERSINFO_DECIMAPRECIS =8;
		public static int DATOPERSINFO_FLOAFIELMASK =9;
		public static int DATOPERSINFO_NULLASZERO =10;

	
	/**
	 * aVars is allocated with MAX_VARS + BASE_VARS slots, so 10 here, one per indexed property.
	 */
	public static int MAX_VARS = 10;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	public IDVariant getNUMBEOFCOLUM() { 
		return GetPropDirect(DATOPERSINFO_NUMBEOFCOLUM);
	}

 	public void setNUMBEOFCOLUM(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_NUMBEOFCOLUM, NewValue, false);
	}

	public IDVariant getCOMBOSTYLE() { 
		return GetPropDirect(DATOPERSINFO_COMBOSTYLE);
	}

 	public void setCOMBOSTYLE(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_COMBOSTYLE, NewValue, false);
	}

	public IDVariant getDEPEONFIELID() { 
		return GetPropDirect(DATOPERSINFO_DEPEONFIELID);
	}

 	public void setDEPEONFIELID(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_DEPEONFIELID, NewValue, false);
	}

	public IDVariant getNUOFVILIINME() { 
		return GetPropDirect(DATOPERSINFO_NUOFVILIINME);
	}

 	public void setNUOFVILIINME(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_NUOFVILIINME, NewValue, false);
	}

	public IDVariant getTEXTFIELMASK() { 
		return GetPropDirect(DATOPERSINFO_TEXTFIELMASK);
	}

 	public void setTEXTFIELMASK(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_TEXTFIELMASK, NewValue, false);
	}

	public IDVariant getMASKSAVELITE() { 
		return GetPropDirect(DATOPERSINFO_MASKSAVELITE);
	}

 	public void setMASKSAVELITE(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_MASKSAVELITE, NewValue, false);
	}

	public IDVariant getMASKPLACCHAR() { 
		return GetPropDirect(DATOPERSINFO_MASKPLACCHAR);
	}

 	public void setMASKPLACCHAR(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_MASKPLACCHAR, NewValue, false);
	}

	public IDVariant getDECIMAPRECIS() { 
		return GetPropDirect(DATOPERSINFO_DECIMAPRECIS);
	}

 	public void setDECIMAPRECIS(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_DECIMAPRECIS, NewValue, false);
	}

	public IDVariant getFLOAFIELMASK() { 
		return GetPropDirect(DATOPERSINFO_FLOAFIELMASK);
	}

 	public void setFLOAFIELMASK(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_FLOAFIELMASK, NewValue, false);
	}

	public IDVariant getNULLASZERO() { 
		return GetPropDirect(DATOPERSINFO_NULLASZERO);
	}

 	public void setNULLASZERO(IDVariant NewValue) {
		ChangePropDirect(DATOPERSINFO_NULLASZERO, NewValue, false);
	}


	/**
	 * Combo elements, each an IDMap whose first key is the element name; replaced by parseCmbValue
	 * and read by getComboElementValue and getComboElementNames.
	 */
	public IDArray ELEMENTS = new IDArray();
	/**
	 * Replaced by the parser's ELEMENTINDEX array in parseCmbValue and exposed as other property
	 * 2.
	 */
	public IDArray ELEMENTINDEX = new IDArray();
	/**
	 * Rebuilt on every SetMainFrm pass that does work, so any earlier snapshot object is dropped.
	 */
	public DatoPersonalizzatoSnapshot DATOPERSSNAP = null;
	public UrlToken URLTOKEFORUI = null;
	private static DOMDObj MDODatoPersonalizzatoInfo=null;

	// Implementation of ImdbInit (See DOMDObj in IDDocument for details)
	//
	public static void ImdbInit(IMDBObj IMDB) {
	}

	/**
	 * Leaves MainFrm, IMDB and aVars unset; SetMainFrm must run before the property accessors or
	 * methods that use MainFrm.
	 */
	public DatoPersonalizzatoInfo() {
	}

	/**
	 * A null entry point skips initialisation entirely, giving the same state as the no-argument
	 * constructor.
	 */
	public DatoPersonalizzatoInfo(MyWebEntryPoint w, IMDBObj imdb) {
		if (w!=null) {
			SetMainFrm(w, imdb);
		}
	}

	/**
	 * Works only on the first call or when the new IMDB is non-null and larger by DBSize than the
	 * current one. Example: a first call with an IMDB of size 5 runs fully; a later call with size
	 * 5 is skipped; one with size 8 replaces IMDB and the snapshot but keeps the original MainFrm.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged =  imdb!=null && (IMDB==null || ((IMDBObj) imdb).DBSize()>IMDB.DBSize() );
		if (MainFrm==null || IMDBChanged) { // take into account the case in which the object is created
											// and set before the IMDB changes
			if (MainFrm==null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Property storage is allocated and initialised only once, so re-entering for a grown
			// IMDB keeps the current property values.
			if (aVars==null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// The snapshot is created before the collections loop and handed the entry point again
			// after it, before the base class is notified.
			DATOPERSSNAP = new DatoPersonalizzatoSnapshot(MainFrm, IMDB);
			DOMDObj MD = GetMD();
			// Collections are numbered from 1; the metadata built below sets the count to 0, so
			// this loop body does not run for this type.
			for (int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			DATOPERSSNAP.SetMainFrm(MainFrm, IMDB);
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * Returns null until SetMainFrm has supplied an entry point; GetModifiedList and
	 * GetSchemaCache below follow the same rule.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm!=null) return MainFrm.DocHelper;
		return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	/**
	 * Only flags the entry point for a UI refresh, and does nothing before SetMainFrm.
	 */
	public void RefreshUI() {
		if (MainFrm!=null) MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList() {
		if (MainFrm!=null) return MainFrm.DOModifiedList;
		return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm!=null) return MainFrm.SchemaCache;
		return null;
	}

	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	/**
	 * Builds the metadata lazily on the first call and caches it in a static field; synchronized
	 * so concurrent first calls build it once. Every instance and SetPropertyConcept share and
	 * change this same object.
	 */
	public static synchronized DOMDObj GetDOMD_DatoPersonalizzatoInfo() {
		if (MDODatoPersonalizzatoInfo!=null) return MDODatoPersonalizzatoInfo;

		MDODatoPersonalizzatoInfo = new DOMDObj();
		MDODatoPersonalizzatoInfo.ObjTag = "DatoPersonalizzatoInfo";
		MDODatoPersonalizzatoInfo.ObjGUID = "B7AE2A44-1FFE-4511-83EB-93E6BD5927BA";
		MDODatoPersonalizzatoInfo.UIName = "Dato Personalizzato Info";
		MDODatoPersonalizzatoInfo.Services = 0;
		MDODatoPersonalizzatoInfo.BaseProps = 0;
		MDODatoPersonalizzatoInfo.BaseOtherProps = 0;
		MDODatoPersonalizzatoInfo.BaseColls = 0;

		// Ten indexed properties (1 to 10, matching the DATOPERSINFO_ constants) and four other
		// properties (1 to 4, matching GetOtherPropByIndex and SetOtherPropByIndex); the SetProp
		// and SetOtherProp calls below are interleaved, but each keeps its own numbering.
		MDODatoPersonalizzatoInfo.SetNumProp(10);
		MDODatoPersonalizzatoInfo.SetNumOtherProp(4);

		DOMDProp MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "NUMBEOFCOLUM";
		MDP.Name = "NumberOfColumns";
		MDP.UIName = "Number Of Columns";
		MDP.GUID = "1CAC9626-1B57-4467-80C4-5C40F9B9C3C9";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "ELEMENTS";
		MDP.Name = "Elements";
		MDP.UIName = "Elements";
		MDP.Description = "array of maps";
		MDP.GUID = "E3436A9B-AE34-433A-AAF7-691830A5B24D";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDArray";
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "COMBOSTYLE";
		MDP.Name = "ComboStyle";
		MDP.UIName = "Combo Style";
		MDP.GUID = "9EFD4C8D-615E-4591-947A-EB360921209A";
		// The domain lists display label and stored value in pairs, for example the label Radio
		// Group stored as radiogroup.
		MDP.Domain = "\"Combo box\",\"combobox\",\"Radio Group\",\"radiogroup\",\"Check Group\",\"checkgroup\"";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "DEPEONFIELID";
		MDP.Name = "DependsOnFieldId";
		MDP.UIName = "Depends On Field Id";
		MDP.GUID = "672F8D79-4A52-43F8-9824-6E24FD37F8D9";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "ELEMENTINDEX";
		MDP.Name = "ElementsIndex";
		MDP.UIName = "Elements Index";
		MDP.GUID = "625ED40F-CF12-41B7-BAF5-68D46E9DB09C";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDArray";
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "NUOFVILIINME";
		MDP.Name = "NumberOfVisibleLinesInMemo";
		MDP.UIName = "Number Of Visible Lines In Memo";
		MDP.GUID = "4272984A-B67E-4301-897B-3A3DDDDE7361";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "TEXTFIELMASK";
		MDP.Name = "TextFieldMask";
		MDP.UIName = "Text Field Mask";
		MDP.GUID = "EBFAE995-8A74-46D4-B50A-2E9F397012F6";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "MASKSAVELITE";
		MDP.Name = "MaskeditSaveLiterals";
		MDP.UIName = "Maskedit Save Literals";
		MDP.Description = "stores whehter we save the whole string (like \"XYZ\") or \"X-Y-Z\" if mask is A-A-A\"\nif true we save \"X-Y-Z\" else \"XYZ\"";
		MDP.GUID = "2D29A16F-08B7-474C-AC26-86984BC44336";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "MASKPLACCHAR";
		MDP.Name = "MaskeditPlaceholderChar";
		MDP.UIName = "Maskedit Placeholder Char";
		MDP.Description = "stores the char to be displayed as placeholder.\n\ndefaults to \"_\"\n\nif a mask is \"A-A-A\" it wil be displayed as \"_-_-_\" because \"_\" is the placeholder";
		MDP.GUID = "DC62FC17-B143-4C0D-B086-8DD5CC18D749";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "DECIMAPRECIS";
		MDP.Name = "DecimalPrecision";
		MDP.UIName = "Decimal Precision";
		MDP.GUID = "C4BF1DAA-E23C-4DA1-94DC-C0858A1FF937";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "FLOAFIELMASK";
		MDP.Name = "FloatFieldMask";
		MDP.UIName = "Float Field Mask";
		MDP.GUID = "4A4B15CE-2108-480C-A1D9-55B407DDD303";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "NULLASZERO";
		MDP.Name = "NullAsZero";
		MDP.UIName = "Null As Zero";
		MDP.GUID = "8EC214B3-43D1-439E-93DE-E4AB099F4CD2";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetOtherProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "DATOPERSSNAP";
		MDP.Name = "DatoPersonalizzatoSnapshot";
		MDP.UIName = "Dato Personalizzato Snapshot";
		MDP.GUID = "946F12EF-607C-49A4-81A0-590419B30D54";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "DatoPersonalizzatoSnapshot";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODatoPersonalizzatoInfo.SetOtherProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "URLTOKEFORUI";
		MDP.Name = "UrlTokenForUi";
		MDP.UIName = "Url Token For Ui";
		MDP.GUID = "D95679AC-D546-4C9D-913B-0C331F318D16";
		MDP.DataType = 13;
		MDP.DataTypeName = "UrlToken";
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// No collections are declared, which is why the collection loop in SetMainFrm does nothing
		// for this type.
		MDODatoPersonalizzatoInfo.SetNumColl(0);

		return MDODatoPersonalizzatoInfo;

	}

	/**
	 * Runs IOTConnector.InitMetadata against the shared metadata on every call, passing the
	 * current entry point, which is null before SetMainFrm.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_DatoPersonalizzatoInfo();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks up metadata for another class by name; any exception is printed to standard error and
	 * becomes a null result.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} 
		catch (Exception e) {
			System.err.println("[DatoPersonalizzatoInfo.GetMD] Exception while computing MetaData: "+e);
		}

		return null;
	}

	/**
	 * Tries MyMDOInit first and falls back to the entry point's own factory, then binds the new
	 * document to this document's MainFrm and IMDB. Any exception is printed to standard error and
	 * yields null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e) {
			System.err.println("[DatoPersonalizzatoInfo.CreateDocument] Exception while creating document: "+e);
		}

		return null;
	}

	public void InitDefaults() {
		super.InitDefaults();

		
	}

	public void Init() throws Exception{
		InitDefaults();
		// InitDefaults applies the base defaults first; MDOInit.Init then runs its initialisation
		// on this document.
		MDOInit.Init(this);
	}

	/**
	 * Dispatches an indexed write to the matching setter; any index outside 1 to 10 goes to the
	 * base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if(Idx == DATOPERSINFO_NUMBEOFCOLUM) {
			setNUMBEOFCOLUM(NewValue);
		}
		else if(Idx == DATOPERSINFO_COMBOSTYLE) {
			setCOMBOSTYLE(NewValue);
		}
		else if(Idx == DATOPERSINFO_DEPEONFIELID) {
			setDEPEONFIELID(NewValue);
		}
		else if(Idx == DATOPERSINFO_NUOFVILIINME) {
			setNUOFVILIINME(NewValue);
		}
		else if(Idx == DATOPERSINFO_TEXTFIELMASK) {
			setTEXTFIELMASK(NewValue);
		}
		else if(Idx == DATOPERSINFO_MASKSAVELITE) {
			setMASKSAVELITE(NewValue);
		}
		else if(Idx == DATOPERSINFO_MASKPLACCHAR) {
			setMASKPLACCHAR(NewValue);
		}
		else if(Idx == DATOPERSINFO_DECIMAPRECIS) {
			setDECIMAPRECIS(NewValue);
		}
		else if(Idx == DATOPERSINFO_FLOAFIELMASK) {
			setFLOAFIELMASK(NewValue);
		}
		else if(Idx == DATOPERSINFO_NULLASZERO) {
			setNULLASZERO(NewValue);
		}
		else {
			super.SetPropByIndex(Idx, NewValue);
		}
	}

	/**
	 * Indexes 1 to 4 return the free-standing fields in the order declared by the SetOtherProp
	 * metadata; other indexes go to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx) {
		switch (Idx) {
		case 1:
			return ELEMENTS;
		case 2:
			return ELEMENTINDEX;
		case 3:
			return DATOPERSSNAP;
		case 4:
			return URLTOKEFORUI;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	/**
	 * NewValue must match the field's type or the cast throws. The base class is notified for
	 * every index, known or not, after the field is stored.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {
		case 1: 
			ELEMENTS = (IDArray)NewValue;
			break;
		case 2: 
			ELEMENTINDEX = (IDArray)NewValue;
			break;
		case 3: 
			DATOPERSSNAP = (DatoPersonalizzatoSnapshot)NewValue;
			break;
		case 4: 
			URLTOKEFORUI = (UrlToken)NewValue;
			break;
		default:
			;
		}
super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {			
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, 
	                           IDVariant MasterTableAlias,
							   LinkedList ColAssignment) {
	}

	/**
	 * SqlText holds six query fragments; while slot 0 is null the base class builds the value
	 * source instead.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

		String[] SqlText = new String[6];

	

		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();

		// Build SQL Statement
		//
		for (int i=0; i<6; i++) {
			if (SqlText[i]!=null) {
				SQL.append(SqlText[i]);
				// After the third fragment (index 2), the dummy document's OnSQLQuery may return
				// an extra condition. It is joined with where when that fragment is empty and with
				// and otherwise.
				if (i==2) {

					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);

					if (AddWC.stringValue().length()>0) {
						if (SqlText[i].length()==0) SQL.append(" where ");
							else SQL.append(" and ");
						SQL.append(AddWC);
					}

				}
			}
		}

		// The assembled statement reaches the caller through SQLStmt.
		SQLStmt.set(new IDVariant(SQL.toString()));

	}

	public void InternalValidate(int Reason, IDVariant bError) {
		// Validation is delegated to MDOInit with the given reason and error holder.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * No property of this type has a server-side expression, so every index yields an empty
	 * string.
	 */
	public String GetDBExpr(int PropIdx) { // method for server side expression substitution
		return "";
	}

	public static DatoPersonalizzatoInfo CreateDatoPersonalizzatoInfo() {
		return CreateDatoPersonalizzatoInfo(null, null);
	}

	public static DatoPersonalizzatoInfo CreateDatoPersonalizzatoInfo(Object mainfrm, Object imdb) 
	{
		return CreateDatoPersonalizzatoInfo(mainfrm, imdb, null);
	}
 
	/**
	 * With no ClassName registered, this class is constructed directly. Otherwise a name without a
	 * dot is created by the application, and a dotted name splits at the last dot into component
	 * namespace and class. Example: Comp.Sub.MyInfo resolves component Comp.Sub and creates MyInfo
	 * there. A missing component logs message 191 and returns null, as does a null mainfrm with a
	 * null mainfrmCF.
	 */
	public static DatoPersonalizzatoInfo CreateDatoPersonalizzatoInfo(Object mainfrm, Object imdb, Object mainfrmCF) {
		// mainfrmCF is used as a fallback when mainfrm is null
		DatoPersonalizzatoInfo newobj = null;
		if (ClassName==null) newobj = new DatoPersonalizzatoInfo((MyWebEntryPoint) mainfrm, (IMDBObj)imdb);
		else {
			if (mainfrm==null) mainfrm= mainfrmCF;
			if (mainfrm!=null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// The cast throws if the registered class does not extend DatoPersonalizzatoInfo.
				if (ClassName.lastIndexOf('.')==-1) newobj = (DatoPersonalizzatoInfo) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
					{
						newobj = (DatoPersonalizzatoInfo) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						app.getDTTObj().AddMsg(1,"",191,"CreateDatoPersonalizzatoInfo", "Can't find component "+CompNameSpace + " while handling DatoPersonalizzatoInfo class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * ClassName is static, so this changes the result of every later CreateDatoPersonalizzatoInfo
	 * call in the process.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes into the shared static metadata, so the concept applies to every instance; PropIdx is
	 * a 1-based index as in the DATOPERSINFO_ constants.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		// Set Property Conceptual Model in order to enable 
		// CM checks on customization and on report layout creation
		
		DOMDObj MD = GetDOMD_DatoPersonalizzatoInfo();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locks the single property object so concurrent writers of its concept do not interleave.
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
		


	}

	/**
	 * OnShow may replace the form name taken from metadata; an empty name opens no form and
	 * returns null.
	 */
	public WebForm Show(int OpenAs){
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length()>0)
		{
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		else
		{
			return null;
		}
	}

	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof DatoPersonalizzatoInfo;
	}

	/**
	 * With FullName false, and when Glb.ClassWithPackage is true, the "ValleRio." prefix is
	 * stripped, giving "DatoPersonalizzatoInfo". Otherwise the full name
	 * "ValleRio.DatoPersonalizzatoInfo" is returned.
	 */
	public static String GetClassName(boolean FullName)
	 {
		return (FullName)? DatoPersonalizzatoInfo.class.getName() :
			(Glb.ClassWithPackage(DatoPersonalizzatoInfo.class))? DatoPersonalizzatoInfo.class.getName().substring(DatoPersonalizzatoInfo.class.getPackage().getName().length()+1) : DatoPersonalizzatoInfo.class.getName();
	}

	// Events

	public void AfterSQLQuery(IDVariant SQLQuery, 
							  IDVariant Type,
							  IDCachedRowSet RecordSet,
							  IDVariant Error){
		// MainFrm must already be set because it is dereferenced before the helper check; with no
		// DocHelper the event is ignored. OnGetNamedPropertyDefinition below follows the same
		// rule.
		if (MainFrm.DocHelper!=null) 
		{
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
		if (MainFrm.DocHelper!=null) 
		{
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	}


	/**
	 * Records an ABSTRACT message through DTTObj with codes 999 and 1, then returns an empty
	 * IDVariant; the later methods that log ABSTRACT work the same way, and their catch blocks
	 * report through ErrObj.
	 */
	public IDVariant getFieldID() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getFieldID";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getFieldID

	/**
	 * Logs ABSTRACT and returns the boolean value of an empty IDVariant.
	 */
	public boolean isComboField() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "isComboField";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant().booleanValue();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return false;


			} finally {

			} // finally
		} finally {

		} // finally
	} // isComboField

	/**
	 * Logs ABSTRACT and returns an empty string; parseCmbValue hands this value to the parser as
	 * the formula.
	 */
	public IDVariant getFormulaAsString() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getFormulaAsString";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant("");


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getFormulaAsString

	/**
	 * Logs ABSTRACT and returns the boolean value of an empty IDVariant.
	 */
	public boolean isCalcField() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "isCalcField";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant().booleanValue();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return false;


			} finally {

			} // finally
		} finally {

		} // finally
	} // isCalcField

	/**
	 * Returns an empty IDVariant without logging anything.
	 */
	public IDVariant getUniqueCode() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getUniqueCode";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;
				return new IDVariant();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getUniqueCode

	/**
	 * Logs ABSTRACT and returns an empty IDVariant; getIndeFieldDataType, isModuleType,
	 * getFieldMaxLength, getCSSClass and parseCmbValue all branch on or pass on this value.
	 */
	public IDVariant getCustomDataType() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getCustomDataType";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getCustomDataType

	/**
	 * Chooses the concrete type from the owner. A CdataSection owner is checked first and goes to
	 * MainModuleDatoPersonalizzatoInfo; otherwise a ReferenceType owner goes to
	 * RiferimentoDatoPersonalizzatoInfo. Any other owner logs a message and returns null, as does
	 * any exception. The first create takes type before name, the second name before type.
	 */
	public static DatoPersonalizzatoInfo factory(IDDocument owner, IDVariant name, IDVariant type, IDVariant mandatory, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "factory";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				DatoPersonalizzatoInfo v_CREATEOBJECT = null;



				IDVariant v_OWNEISREFTYP = null;
				v_OWNEISREFTYP = new IDVariant(ReferenceType.IsMyInstance( owner ));



				IDVariant v_OWNISCUSDASE = null;
				v_OWNISCUSDASE = new IDVariant(CdataSection.IsMyInstance( owner ));




				if (v_OWNISCUSDASE.booleanValue()) {

					CdataSection v_CS = null;
					v_CS = (CdataSection) (owner);
					// The created object is cast to this class, so it must extend
					// DatoPersonalizzatoInfo.
					v_CREATEOBJECT = (DatoPersonalizzatoInfo) (MainModuleDatoPersonalizzatoInfo.create( v_CS, type, name, mandatory, MainFrm, IMDB));
				} else {
					if (v_OWNEISREFTYP.booleanValue()) {

						ReferenceType v_RT = null;
						v_RT = (ReferenceType) (owner);
						v_CREATEOBJECT = (DatoPersonalizzatoInfo) (RiferimentoDatoPersonalizzatoInfo.create( v_RT, name, type, mandatory, MainFrm, IMDB));
					} else {

						// Unsupported owners leave v_CREATEOBJECT null, so the method returns null
						// after this message.
						MainFrm.DTTObj.Add(new IDVariant("CustomDataInfoBase.Factory support only CustomDataSection and ReferenceType").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
					} // end if
				} // end if

				return v_CREATEOBJECT;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return null;


			} finally {

			} // finally
		} finally {

		} // finally
	} // factory

	/**
	 * Builds the parser from the formula and custom data type, parses once, and copies every
	 * result into this document. Returns 0 on success, or -1 after reporting through ErrObj when
	 * any step throws.
	 */
	public int parseCmbValue() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "parseCmbValue";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				CMBValueParser v_CVP = null;
				v_CVP = CMBValueParser.create( getFormulaAsString(),
				getCustomDataType(),
				MainFrm,
				IMDB);
				v_CVP.doParse();
				// The column count is copied before the re-parse check, so it is updated even when
				// elements already existed.
				setNUMBEOFCOLUM(v_CVP.getNUMBEOFCOLUM());
				// ATTENZIONE  se richiamo questo metodo due volte cancello i parenti se già esistono
				if (new IDVariant(ELEMENTS.Size()).compareTo(new IDVariant(0L),true)>0) {

					// Si avverte sotto quelle che sono le conseguenze
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("CustomData: |1, Elements are being re-assigned, they had already been copmputed before. parseCmbValue recopmutes Elements so for example the depends on elements are cleared by calling it again"),getCaption()).stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
				} // end if
				// The parser's arrays are assigned by reference, replacing the previous ELEMENTS
				// and ELEMENTINDEX objects.
				ELEMENTS = v_CVP.ELEMENTS;
				setCOMBOSTYLE(v_CVP.getCOMBOSTYLE());
				setDEPEONFIELID(v_CVP.getDEPEONFIELID());
				ELEMENTINDEX = v_CVP.ELEMENTINDEX;
				setNUOFVILIINME(v_CVP.getNUOFVILIINME());
				setTEXTFIELMASK(v_CVP.getTEXTFIELMASK());
				setMASKSAVELITE(v_CVP.getMASKSAVELITE());
				setMASKPLACCHAR(v_CVP.getMASKPLACCHAR());
				setDECIMAPRECIS(v_CVP.getDECIMAPRECIS());
				setFLOAFIELMASK(v_CVP.getFLOAFIELMASK());
				setNULLASZERO(v_CVP.getNULLASZERO());

				return 0;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return -1;


			} finally {

			} // finally
		} finally {

		} // finally
	} // parseCmbValue

	/**
	 * Logs ABSTRACT and returns 0 without storing dataType; -1 comes back only if the logging
	 * throws.
	 */
	public int setCustomDataType(IDVariant dataType) {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "setCustomDataType";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return 0;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return -1;


			} finally {

			} // finally
		} finally {

		} // finally
	} // setCustomDataType

	/**
	 * Logs ABSTRACT and returns 0 without storing formulaString; -1 comes back only if the logging
	 * throws.
	 */
	public int setFormulaAsString(IDVariant formulaString) {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "setFormulaAsString";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return 0;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return -1;


			} finally {

			} // finally
		} finally {

		} // finally
	} // setFormulaAsString

	/**
	 * Maps the custom data type to a field data type code. Example: 7 (labelled Date in
	 * getCSSClass) gives 6; 2 and 16 (Float and Calc (Float)) give 3; 1 gives 1. Codes 3 to 6 and
	 * every code accepted by isModuleType give 5; any other code returns an empty IDVariant.
	 */
	public IDVariant getIndeFieldDataType() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getIndeFieldDataType";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				IDVariant v_DATATYPE = null;
				v_DATATYPE = new IDVariant();

				IDVariant v_TYPE = null;
				v_TYPE = getCustomDataType();
				switch(v_TYPE.intValue()) {
				case 7:

					v_DATATYPE = new IDVariant(6L);
					break;			

				case 2:

				case 16:

					v_DATATYPE = new IDVariant(3L);
					break;			

				case 1:

					v_DATATYPE = new IDVariant(1L);
					break;			

				case 3:

				case 5:

				case 6:

					v_DATATYPE = new IDVariant(5L);
					break;			

				case 4:

					v_DATATYPE = new IDVariant(5L);
					break;			

				case 17:

				case 14:

				case 12:

				case 8:

				case 13:

				case 9:

				case 11:

				case 18:

				case 10:

				case 15:

					v_DATATYPE = new IDVariant(5L);
					break;			

				default:
					break;
				} // end switch

				return v_DATATYPE;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getIndeFieldDataType

	/**
	 * True only for the codes 8 to 15, 17 and 18, the same set that getIndeFieldDataType groups in
	 * its last case; every other code keeps the initial value.
	 */
	public boolean isModuleType() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "isModuleType";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				IDVariant v_ISMODULETYPE = new IDVariant(0,1);

				IDVariant v_TYPE = null;
				v_TYPE = getCustomDataType();
				switch(v_TYPE.intValue()) {
				case 17:

				case 14:

				case 12:

				case 8:

				case 13:

				case 9:

				case 11:

				case 18:

				case 10:

				case 15:

					v_ISMODULETYPE = new IDVariant(-1L);
					break;			

				default:
					break;
				} // end switch

				return v_ISMODULETYPE.booleanValue();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return false;


			} finally {

			} // finally
		} finally {

		} // finally
	} // isModuleType

	/**
	 * Text and Memo types (5 and 6 in getCSSClass's labels) allow 100000000 characters; every
	 * other type, including an unknown one, is capped at 256.
	 */
	public IDVariant getFieldMaxLength() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getFieldMaxLength";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				IDVariant v_MAXLENGTH = null;
				v_MAXLENGTH = new IDVariant(256L);

				IDVariant v_TYPE = null;
				v_TYPE = getCustomDataType();
				switch(v_TYPE.intValue()) {
				case 5:

				case 6:

					v_MAXLENGTH = new IDVariant(100000000L);
					break;			

				default:
					v_MAXLENGTH = new IDVariant(256L);
					break;			
				} // end switch

				return v_MAXLENGTH;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getFieldMaxLength

	/**
	 * Logs ABSTRACT and returns the boolean value of an empty IDVariant.
	 */
	public boolean isMandatory() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "isMandatory";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant().booleanValue();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return false;


			} finally {

			} // finally
		} finally {

		} // finally
	} // isMandatory

	/**
	 * Logs ABSTRACT and returns an empty IDVariant; getMaxValue below behaves the same.
	 */
	public IDVariant getMinValue() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getMinValue";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getMinValue

	public IDVariant getMaxValue() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getMaxValue";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getMaxValue

	/**
	 * Logs ABSTRACT and returns an empty IDVariant; parseCmbValue inserts this caption into its
	 * re-parse warning.
	 */
	public IDVariant getCaption() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getCaption";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getCaption

	/**
	 * Logs ABSTRACT and returns the boolean value of an empty IDVariant.
	 */
	public boolean isReadOnly() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "isReadOnly";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());

				return new IDVariant().booleanValue();


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return false;


			} finally {

			} // finally
		} finally {

		} // finally
	} // isReadOnly

	/**
	 * Builds a CSS class name. The type code picks a label, spaces and parentheses are removed,
	 * and the result follows customData. Example: 16 gives Calc (Float), then Calc(Float), then
	 * CalcFloat, so customDataCalcFloat; 12 gives customDataAltraAnagrafica.
	 */
	public IDVariant getCSSClass() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getCSSClass";

		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				IDVariant v_DECOCDATTYPE = null;
				// getCustomDataType is called once per comparison until one matches, so a type of
				// 18, or an unlisted one, calls it eighteen times.
				v_DECOCDATTYPE = IDL.Replace(getCustomDataType().equals(new IDVariant(1L))?new IDVariant("Integer"):getCustomDataType().equals(new IDVariant(2L))?new IDVariant("Float"):
				getCustomDataType().equals(new IDVariant(3L))?new IDVariant("Boolean"):getCustomDataType().equals(new IDVariant(4L))?new IDVariant("Combo"):
				getCustomDataType().equals(new IDVariant(5L))?new IDVariant("Text"):getCustomDataType().equals(new IDVariant(6L))?new IDVariant("Memo"):
				getCustomDataType().equals(new IDVariant(7L))?new IDVariant("Date"):getCustomDataType().equals(new IDVariant(8L))?new IDVariant("Articolo"):
				getCustomDataType().equals(new IDVariant(9L))?new IDVariant("CliFor"):getCustomDataType().equals(new IDVariant(10L))?new IDVariant("Contatto"):
				getCustomDataType().equals(new IDVariant(11L))?new IDVariant("Evento"):getCustomDataType().equals(new IDVariant(12L))?new IDVariant("Altra Anagrafica"):
				getCustomDataType().equals(new IDVariant(13L))?new IDVariant("Personale"):getCustomDataType().equals(new IDVariant(14L))?new IDVariant("Progetto"):
				getCustomDataType().equals(new IDVariant(15L))?new IDVariant("Funzione"):getCustomDataType().equals(new IDVariant(16L))?new IDVariant("Calc (Float)"):
				getCustomDataType().equals(new IDVariant(17L))?new IDVariant("Privato"):getCustomDataType().equals(new IDVariant(18L))?new IDVariant("Documento"):
				new IDVariant(), new IDVariant(" "),new IDVariant(""));
				v_DECOCDATTYPE = IDL.Replace(v_DECOCDATTYPE,new IDVariant("("),new IDVariant(""));
				v_DECOCDATTYPE = IDL.Replace(v_DECOCDATTYPE,new IDVariant(")"),new IDVariant(""));
				IDVariant v_FIELDCLASS = null;
				v_FIELDCLASS = IDL.FormatMessage(new IDVariant("customData|1"),v_DECOCDATTYPE);

				return v_FIELDCLASS;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getCSSClass

	/**
	 * Always an empty string here, as is getWatermark below.
	 */
	public IDVariant getHintText() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getHintText";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;
				return new IDVariant("");


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getHintText

	public IDVariant getWatermark() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getWatermark";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;
				return new IDVariant("");


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getWatermark

	/**
	 * Returns the ELEMENTS array itself, so callers see, and can change, this document's elements.
	 */
	public IDArray getElements() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getElements";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				return ELEMENTS;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return null;


			} finally {

			} // finally
		} finally {

		} // finally
	} // getElements

	/**
	 * Scans ELEMENTS in order and, for the first map whose first key equals name, returns the
	 * value stored under name. If nothing matches, the initial IDVariant(0,1) is returned; an
	 * element that is not an IDMap fails the cast and yields an empty IDVariant.
	 */
	public IDVariant getComboElementValue(IDVariant name) {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getComboElementValue";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				IDVariant v_ELEMENTVALUE = new IDVariant(0,1);
				for(IDVariant I = new IDVariant(0,1); I.compareTo(new IDVariant(ELEMENTS.Size()),true)<0; I=IDL.Add(I, new IDVariant(1L))) {

					IDMap v_NAMEVALUCOMB = null;
					v_NAMEVALUCOMB = (IDMap) (ELEMENTS.get_Object(I));

					IDArray v_KEYS = null;
					v_KEYS = v_NAMEVALUCOMB.GetKeys();

					IDVariant v_NAMEINMAP = null;
					v_NAMEINMAP = v_KEYS.get_Value(new IDVariant(0L));
					// Only the first key of each map is compared, so other keys in a map never
					// match.
					if (v_NAMEINMAP.equals(name,true)) {
						v_ELEMENTVALUE = v_NAMEVALUCOMB.get_Value(name);
						break;
					} // end if
				} // end for each

				return v_ELEMENTVALUE;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return new IDVariant();


			} finally {

			} // finally
		} finally {

		} // finally
	} // getComboElementValue

	/**
	 * Collects the first key of every element map in ELEMENTS order. An empty ELEMENTS gives an
	 * empty array, and any exception makes the whole result null.
	 */
	public IDArray getComboElementNames() {
		StringBuffer _SB = new StringBuffer();
		final String _PROCNAME = "getComboElementNames";
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			try {
				TransCount = 0;

				IDArray v_COMBONAMES = null;
				v_COMBONAMES = new IDArray();
				for(IDVariant I =  new IDVariant(0,1);I.compareTo(new IDVariant(ELEMENTS.Size()),true)<0; I=IDL.Add(I, new IDVariant(1L))) {

					IDMap v_NAMEVALUCOMB = null;
					v_NAMEVALUCOMB = (IDMap) (ELEMENTS.get_Object(I));

					IDArray v_IDA = null;
					v_IDA = v_NAMEVALUCOMB.GetKeys();

					IDVariant v_NAME = null;
					v_NAME = v_IDA.get_Value(new IDVariant(0L));
					v_COMBONAMES.add_Value(v_NAME);
				} // end for each

				return v_COMBONAMES;


			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("DatoPersonalizzatoInfo",_PROCNAME,_e);
				return null;


			} finally {

			} // finally
		} finally {

		} // finally
	} // getComboElementNames

} // END OF CLASS
