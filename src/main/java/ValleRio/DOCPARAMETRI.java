/*
 * Holds the single parameters record of the DOC_PARAMETRI table as a framework document. A lazily
 * built, shared metadata object maps 25 indexed properties to columns, keys, foreign keys and
 * defaults, and the typed getters and setters read and write slots by those indexes. SetMainFrm
 * ties an instance to the application frame and in-memory database; the frame then supplies the
 * helper, connection and error objects that later calls use. Validation hooks check the fields
 * before saving. Static helpers read single columns, or the whole record, straight from the table
 * through the frame's connection.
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
 * Each property's value lives in the inherited aVars slot array. The position is the
 * DOCPARAMETRI_* constant, which equals the Index given to the same property in
 * GetDOMD_DOCPARAMETRI.
 */
public class DOCPARAMETRI extends IDDocument {
	/**
	 * Every accessor pair goes through GetPropDirect and ChangePropDirect with the matching index
	 * constant. If a property is added, it needs a new constant, a metadata entry and a branch in
	 * SetPropByIndex, all using the same number.
	 */
	public  IDVariant getID() { return GetPropDirect(DOCPARAMETRI_ID); }
	public  void setID(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_ID, NewValue, false); }
	public  IDVariant getPERCORARCHIV() { return GetPropDirect(DOCPARAMETRI_PERCORARCHIV); }
	public  void setPERCORARCHIV(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_PERCORARCHIV, NewValue, false); }
	public  IDVariant getRIMUOVICOPIA() { return GetPropDirect(DOCPARAMETRI_RIMUOVICOPIA); }
	public  void setRIMUOVICOPIA(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_RIMUOVICOPIA, NewValue, false); }
	public  IDVariant getIDUBICADEFAU() { return GetPropDirect(DOCPARAMETRI_IDUBICADEFAU); }
	public  void setIDUBICADEFAU(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_IDUBICADEFAU, NewValue, false); }
	public  IDVariant getPASSWORD() { return GetPropDirect(DOCPARAMETRI_PASSWORD); }
	public  void setPASSWORD(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_PASSWORD, NewValue, false); }
	public  IDVariant getIDTIPODOCDEF() { return GetPropDirect(DOCPARAMETRI_IDTIPODOCDEF); }
	public  void setIDTIPODOCDEF(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_IDTIPODOCDEF, NewValue, false); }
	public  IDVariant getUSENTDOMASEC() { return GetPropDirect(DOCPARAMETRI_USENTDOMASEC); }
	public  void setUSENTDOMASEC(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_USENTDOMASEC, NewValue, false); }
	public  IDVariant getNTDOMAINNAME() { return GetPropDirect(DOCPARAMETRI_NTDOMAINNAME); }
	public  void setNTDOMAINNAME(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_NTDOMAINNAME, NewValue, false); }
	public  IDVariant getNTDOMADOCUSE() { return GetPropDirect(DOCPARAMETRI_NTDOMADOCUSE); }
	public  void setNTDOMADOCUSE(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_NTDOMADOCUSE, NewValue, false); }
	public  IDVariant getNTDOMADOCUPW() { return GetPropDirect(DOCPARAMETRI_NTDOMADOCUPW); }
	public  void setNTDOMADOCUPW(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_NTDOMADOCUPW, NewValue, false); }
	public  IDVariant getMAXALLOWSIZE() { return GetPropDirect(DOCPARAMETRI_MAXALLOWSIZE); }
	public  void setMAXALLOWSIZE(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_MAXALLOWSIZE, NewValue, false); }
	public  IDVariant getIDUTENTINTRA() { return GetPropDirect(DOCPARAMETRI_IDUTENTINTRA); }
	public  void setIDUTENTINTRA(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_IDUTENTINTRA, NewValue, false); }
	public  IDVariant getTITOLOINTRAN() { return GetPropDirect(DOCPARAMETRI_TITOLOINTRAN); }
	public  void setTITOLOINTRAN(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_TITOLOINTRAN, NewValue, false); }
	public  IDVariant getDITTALOGO() { return GetPropDirect(DOCPARAMETRI_DITTALOGO); }
	public  void setDITTALOGO(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_DITTALOGO, NewValue, false); }
	public  IDVariant getAUTOLOINTRAN() { return GetPropDirect(DOCPARAMETRI_AUTOLOINTRAN); }
	public  void setAUTOLOINTRAN(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_AUTOLOINTRAN, NewValue, false); }
	public  IDVariant getLOCK() { return GetPropDirect(DOCPARAMETRI_LOCK); }
	public  void setLOCK(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_LOCK, NewValue, false); }
	public  IDVariant getDEFADISTMESS() { return GetPropDirect(DOCPARAMETRI_DEFADISTMESS); }
	public  void setDEFADISTMESS(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_DEFADISTMESS, NewValue, false); }
	public  IDVariant getRUOLAPPRRICH() { return GetPropDirect(DOCPARAMETRI_RUOLAPPRRICH); }
	public  void setRUOLAPPRRICH(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_RUOLAPPRRICH, NewValue, false); }
	public  IDVariant getIMPEDIDISAPP() { return GetPropDirect(DOCPARAMETRI_IMPEDIDISAPP); }
	public  void setIMPEDIDISAPP(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_IMPEDIDISAPP, NewValue, false); }
	public  IDVariant getIMPEDIELIMIN() { return GetPropDirect(DOCPARAMETRI_IMPEDIELIMIN); }
	public  void setIMPEDIELIMIN(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_IMPEDIELIMIN, NewValue, false); }
	public  IDVariant getDETERENOFIRE() { return GetPropDirect(DOCPARAMETRI_DETERENOFIRE); }
	public  void setDETERENOFIRE(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_DETERENOFIRE, NewValue, false); }
	public  IDVariant getDETERENONERE() { return GetPropDirect(DOCPARAMETRI_DETERENONERE); }
	public  void setDETERENONERE(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_DETERENONERE, NewValue, false); }
	public  IDVariant getDETERENOIMDO() { return GetPropDirect(DOCPARAMETRI_DETERENOIMDO); }
	public  void setDETERENOIMDO(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_DETERENOIMDO, NewValue, false); }
	public  IDVariant getLOCKDATONAPP() { return GetPropDirect(DOCPARAMETRI_LOCKDATONAPP); }
	public  void setLOCKDATONAPP(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_LOCKDATONAPP, NewValue, false); }
	public  IDVariant getALLREVWITFIL() { return GetPropDirect(DOCPARAMETRI_ALLREVWITFIL); }
	public  void setALLREVWITFIL(IDVariant NewValue) { ChangePropDirect(DOCPARAMETRI_ALLREVWITFIL, NewValue, false); }

	/**
	 * Null means CreateDOCPARAMETRI calls this class's constructor directly. A name set through
	 * SetClassName sends creation through the application factory instead; the value is static, so
	 * it affects every later call in the JVM.
	 */
	private static String ClassName = null;
	/**
	 * Indexes run from 1 to 25 without gaps. SetPropByIndex and the metadata's SetProp calls rely
	 * on the same numbers.
	 */
	public static int DOCPARAMETRI_ID = 1;
	public static int DOCPARAMETRI_PERCORARCHIV = 2;
	public static int DOCPARAMETRI_RIMUOVICOPIA = 3;
	public static int DOCPARAMETRI_IDUBICADEFAU = 4;
	public static int DOCPARAMETRI_PASSWORD = 5;
	public static int DOCPARAMETRI_IDTIPODOCDEF = 6;
	public static int DOCPARAMETRI_USENTDOMASEC = 7;
	public static int DOCPARAMETRI_NTDOMAINNAME = 8;
	public static int DOCPARAMETRI_NTDOMADOCUSE = 9;
	public static int DOCPARAMETRI_NTDOMADOCUPW = 10;
	public static int DOCPARAMETRI_MAXALLOWSIZE = 11;
	public static int DOCPARAMETRI_IDUTENTINTRA = 12;
	public static int DOCPARAMETRI_TITOLOINTRAN = 13;
	public static int DOCPARAMETRI_DITTALOGO = 14;
	public static int DOCPARAMETRI_AUTOLOINTRAN = 15;
	public static int DOCPARAMETRI_LOCK = 16;
	public static int DOCPARAMETRI_DEFADISTMESS = 17;
	public static int DOCPARAMETRI_RUOLAPPRRICH = 18;
	public static int DOCPARAMETRI_IMPEDIDISAPP = 19;
	public static int DOCPARAMETRI_IMPEDIELIMIN = 20;
	public static int DOCPARAMETRI_DETERENOFIRE = 21;
	public static int DOCPARAMETRI_DETERENONERE = 22;
	public static int DOCPARAMETRI_DETERENOIMDO = 23;
	public static int DOCPARAMETRI_LOCKDATONAPP = 24;
	public static int DOCPARAMETRI_ALLREVWITFIL = 25;
	/**
	 * Sizes aVars together with BASE_VARS; 25 + 0 gives 25 slots. It must stay equal to the
	 * highest property index and to SetNumProp(25).
	 */
	public static int MAX_VARS = 25;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	public DOCPARAMETRI() {}
	/**
	 * Set once by SetMainFrm. Most instance methods read the helper, connection and error objects
	 * through it.
	 */
	private MyWebEntryPoint MainFrm = null;
	private IMDBObj IMDB = null;
	public static void ImdbInit(IMDBObj IMDB) {}
	/**
	 * Without a frame, nothing is attached; SetMainFrm must run before aVars exists or the
	 * metadata-driven setup has happened.
	 */
	public DOCPARAMETRI(MyWebEntryPoint w,IMDBObj imdb) {
		if(w != null) {
			SetMainFrm(w,(Object)imdb);
		}
	}
	public void SetMainFrm(Object mainfrm,Object imdb) {
		// True on the first call that passes a non-null imdb, or when the new database reports a
		// larger DBSize than the stored one. A later, smaller or null imdb leaves the current one
		// in place.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if(MainFrm == null || IMDBChanged) {
			// Only the first frame is kept; later calls can swap the database but never the frame.
			if(MainFrm == null) {
				MainFrm = (MyWebEntryPoint)mainfrm;
			}
			IMDB = (IMDBObj)imdb;
			// The slot array is created and initialised only once, so re-attaching to a bigger
			// database keeps the values already set.
			if(aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1 up to GetNumColl. The metadata sets that count to 0,
			// so for this document the loop body does not run.
			for(int i = 1;i <= MD.GetNumColl();i ++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is told about the frame only after the local fields and slots are
			// ready.
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	public Object GetMainFrm() {
		return (Object)(MainFrm);
	}
	/**
	 * This getter and the three after it return null until a frame is attached.
	 */
	public IDDocHelper GetDocHelper() {
		if(MainFrm != null) {
			return MainFrm.DocHelper;
		}
		else {
			return null;
		}
	}
	public Object GetIMDB() {
		return (Object)(IMDB);
	}
	public void RefreshUI() {
		if(MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}
	public LinkedList GetModifiedList() {
		if(MainFrm != null) {
			return MainFrm.DOModifiedList;
		}
		else {
			return null;
		}
	}
	public HashMap GetSchemaCache() {
		if(MainFrm != null) {
			return MainFrm.SchemaCache;
		}
		else {
			return null;
		}
	}
	/**
	 * Open selects DBO() rather than GetDB() on the frame's connection object. Any exception,
	 * including a missing frame, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch(Exception e) {
			return super.GetDBObj(Open);
		}
	}
	/**
	 * Cached metadata shared by all instances; it is built on first request and never rebuilt.
	 */
	private static DOMDObj MDODOCPARAMETRI = null;
	/**
	 * The method is synchronized, so the first concurrent callers cannot build two copies, and
	 * every caller receives the same object.
	 */
	public synchronized static DOMDObj GetDOMD_DOCPARAMETRI() {
		if(MDODOCPARAMETRI != null) {
			return MDODOCPARAMETRI;
		}
		else {
			MDODOCPARAMETRI = new DOMDObj();
			DOMDObj Obj = null;
			DOMDProp MDP = null;
			Obj = MDODOCPARAMETRI;
			Obj.ObjTag = "DOCPARAMETRI";
			Obj.ObjGUID = "B1CB852D-8877-4C87-9D2F-05017A0EA36F";
			Obj.UIName = "DOC PARAMETRI";
			Obj.Services = 0;
			Obj.BaseProps = 0;
			Obj.BaseOtherProps = 0;
			Obj.BaseColls = 0;
			// These fields bind the document to the DOC_PARAMETRI table, its schema prefix and
			// sequence name.
			Obj.DBCode = "DOC_PARAMETRI";
			Obj.DBSchema = "QassenzeUnitTests..";
			Obj.SequenceCode = "DOC_PARAMETRI_$F";
			Obj.DBType = 256;
			// The three registered queries check, in order, the key column LOCK, then the location
			// and document type referenced by the two foreign keys. The ~~NAME~~ markers are
			// placeholders for property values.
			Obj.AddQuery("DED2A11E-BA94-4065-961C-A3D5CDDC2BC3","DOCPARAMETRI_PK","select 1 from DOC_PARAMETRI where LOCK=~~LOCK~~","~~!LOCK~~=~~LOCK~~",1);
			Obj.AddQuery("584CCBFE-2445-41EE-ACC8-46AA775380CF","DOCPARAMETRI_FK_DOC_PARAMETRI01","select 1 from DOC_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONEDEFAULT~~","DOC UBICAZIONI§~~!IDUBICAZIONEDEFAULT~~=~~IDUBICAZIONEDEFAULT~~",3);
			Obj.AddQuery("527252DC-C514-42CD-825C-D46ECDA46466","DOCPARAMETRI_FK_DOC_PARAMETRI02","select 1 from DOC_TIPI_DOCUMENTO where ID_TIPO_DOCUMENTO=~~IDTIPODOCDEFAULT~~","DOC TIPI DOCUMENTO§~~!IDTIPODOCDEFAULT~~=~~IDTIPODOCDEFAULT~~",3);
			// The count declared here must match the 25 SetProp calls below and MAX_VARS.
			Obj.SetNumProp(25);
			Obj.SetNumOtherProp(0);
			// Each property follows the same pattern: create a DOMDProp, register it at its index,
			// then fill in names, type, length, column and flags.
			MDP = new DOMDProp();
			Obj.SetProp(1,MDP);
			MDP.Index = 1;
			MDP.ObjTag = "ID";
			MDP.Name = "ID";
			MDP.UIName = "ID";
			MDP.GUID = "FCAE8329-8A1A-4BE4-B795-D0259C0220D0";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID";
			MDP.Nullable = false;
			MDP = new DOMDProp();
			Obj.SetProp(2,MDP);
			MDP.Index = 2;
			MDP.ObjTag = "PERCORARCHIV";
			MDP.Name = "PERCORSOARCHIVIO";
			MDP.UIName = "Percorso archivio";
			MDP.GUID = "E56C682F-9438-4EB9-B590-6EBFEC06399F";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 255;
			MDP.vScale = 0;
			MDP.DBCode = "PERCORSO_ARCHIVIO";
			MDP.Nullable = false;
			MDP = new DOMDProp();
			Obj.SetProp(3,MDP);
			MDP.Index = 3;
			MDP.ObjTag = "RIMUOVICOPIA";
			MDP.Name = "RIMUOVICOPIA";
			MDP.UIName = "Rimuovi copia";
			MDP.GUID = "1F053084-CA54-4303-80D2-963BA1F3D9D3";
			MDP.Visible = true;
			// The yes/no flags share this concept and a domain listing "Sì"/"Y" and "No"/"N".
			// Their defaults of "N" are set in InitDefaults.
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "RIMUOVI_COPIA";
			MDP.Nullable = false;
			// Properties marked HasDefault get their starting values in InitDefaults;
			// MAXALLOWSIZE, LOCK and the three revision texts are among them.
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(4,MDP);
			MDP.Index = 4;
			MDP.ObjTag = "IDUBICADEFAU";
			MDP.Name = "IDUBICAZIONEDEFAULT";
			MDP.UIName = "ID UBICAZIONE DEFAULT";
			MDP.GUID = "9528E5D4-C69E-4D24-83D4-DE2A58B44EBA";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			{
				// Links the default location to the DocUbicazioni document, making the column a
				// foreign key named FK_DOC_PARAMETRI01.
				DOMDLinkedDoc DOC = new DOMDLinkedDoc("DocUbicazioni",1);
				MDP.LinkedDoc = DOC;
				{
					DOC.SetName("FK_DOC_PARAMETRI01");
					// Pairs the linked document's ID property with this document's IDUBICADEFAU
					// index, so the key is matched on those two properties.
					DOC.SetLinkedProp(0,DocUbicazioni.DOCUBICAZION_IDUBICAZIONE,DOCPARAMETRI_IDUBICADEFAU);
				}
			}
			MDP.DBCode = "ID_UBICAZIONE_DEFAULT";
			MDP.FK = true;
			MDP = new DOMDProp();
			Obj.SetProp(5,MDP);
			MDP.Index = 5;
			MDP.ObjTag = "PASSWORD";
			MDP.Name = "PASSWORD";
			MDP.UIName = "PASSWORD";
			MDP.GUID = "900F8D8C-7532-44D2-88FF-C4D51D4B4E12";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 20;
			MDP.vScale = 0;
			MDP.DBCode = "PASSWORD";
			MDP = new DOMDProp();
			Obj.SetProp(6,MDP);
			MDP.Index = 6;
			MDP.ObjTag = "IDTIPODOCDEF";
			MDP.Name = "IDTIPODOCDEFAULT";
			MDP.UIName = "ID TIPO DOC DEFAULT";
			MDP.GUID = "5F190983-E0CE-458A-B99F-F80740D05713";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			{
				// The same foreign-key pattern as the location: the default document type points
				// to DOCTIPIDOCUMENTO.
				DOMDLinkedDoc DOC = new DOMDLinkedDoc("DOCTIPIDOCUMENTO",1);
				MDP.LinkedDoc = DOC;
				{
					DOC.SetName("FK_DOC_PARAMETRI02");
					DOC.SetLinkedProp(0,DOCTIPIDOCUMENTO.DOCTIPIDOCUM_IDTIPODOCUME,DOCPARAMETRI_IDTIPODOCDEF);
				}
			}
			MDP.DBCode = "ID_TIPO_DOC_DEFAULT";
			MDP.FK = true;
			MDP = new DOMDProp();
			Obj.SetProp(7,MDP);
			MDP.Index = 7;
			MDP.ObjTag = "USENTDOMASEC";
			MDP.Name = "USENTDOMAINSEC";
			MDP.UIName = "USE NT DOMAIN SEC";
			MDP.GUID = "23797E5D-BAA8-4D1F-97B0-B0C171E36941";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "USE_NT_DOMAIN_SEC";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(8,MDP);
			MDP.Index = 8;
			MDP.ObjTag = "NTDOMAINNAME";
			MDP.Name = "NTDOMAINNAME";
			MDP.UIName = "NT DOMAIN NAME";
			MDP.GUID = "513094BA-C30B-4468-A614-7E37ADD19B65";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 50;
			MDP.vScale = 0;
			MDP.DBCode = "NT_DOMAIN_NAME";
			MDP = new DOMDProp();
			Obj.SetProp(9,MDP);
			MDP.Index = 9;
			MDP.ObjTag = "NTDOMADOCUSE";
			MDP.Name = "NTDOMAINDOCUSER";
			MDP.UIName = "NT DOMAIN DOC USER";
			MDP.GUID = "0D8A98C1-4E2D-4C04-8BB2-0D8309B17737";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 25;
			MDP.vScale = 0;
			MDP.DBCode = "NT_DOMAIN_DOC_USER";
			MDP = new DOMDProp();
			Obj.SetProp(10,MDP);
			MDP.Index = 10;
			MDP.ObjTag = "NTDOMADOCUPW";
			MDP.Name = "NTDOMAINDOCUPWD";
			MDP.UIName = "NT DOMAIN DOC UPWD";
			MDP.GUID = "3BD3CC95-D31A-42BA-80C9-9AEF0D6CAF4B";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 25;
			MDP.vScale = 0;
			MDP.DBCode = "NT_DOMAIN_DOC_UPWD";
			MDP = new DOMDProp();
			Obj.SetProp(11,MDP);
			MDP.Index = 11;
			MDP.ObjTag = "MAXALLOWSIZE";
			MDP.Name = "MAXALLOWEDSIZE";
			MDP.UIName = "Massima dimensione documento consentita ";
			MDP.GUID = "71B83634-7607-4248-8DC9-7741626C8FBF";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "MAX_ALLOWED_SIZE";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(12,MDP);
			MDP.Index = 12;
			MDP.ObjTag = "IDUTENTINTRA";
			MDP.Name = "IDUTENTEINTRANET";
			MDP.UIName = "ID UTENTE INTRANET";
			MDP.GUID = "5C22E719-AA1B-45A9-B2AD-C6EFC7A9AD2A";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_UTENTE_INTRANET";
			MDP = new DOMDProp();
			Obj.SetProp(13,MDP);
			MDP.Index = 13;
			MDP.ObjTag = "TITOLOINTRAN";
			MDP.Name = "TITOLOINTRANET";
			MDP.UIName = "TITOLO INTRANET";
			MDP.GUID = "4A310061-9829-4E98-A36C-5A1D68BB52DA";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 128;
			MDP.vScale = 0;
			MDP.DBCode = "TITOLO_INTRANET";
			MDP = new DOMDProp();
			Obj.SetProp(14,MDP);
			MDP.Index = 14;
			MDP.ObjTag = "DITTALOGO";
			MDP.Name = "DITTALOGO";
			MDP.UIName = "DITTA LOGO";
			MDP.GUID = "BAB1FB01-2658-44B5-A92B-CA381145B143";
			MDP.Visible = true;
			// The logo property is given no DBCode, unlike the others.
			MDP.DataType = 10;
			MDP.MaxLength = 9999;
			MDP.vScale = 0;
			MDP = new DOMDProp();
			Obj.SetProp(15,MDP);
			MDP.Index = 15;
			MDP.ObjTag = "AUTOLOINTRAN";
			MDP.Name = "AUTOLOGININTRANET";
			MDP.UIName = "Autologin";
			MDP.GUID = "C0253F2F-3190-4BDC-B5B0-EC71C548D95F";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "AUTOLOGIN_INTRANET";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(16,MDP);
			MDP.Index = 16;
			MDP.ObjTag = "LOCK";
			MDP.Name = "LOCK";
			MDP.UIName = "LOCK";
			MDP.GUID = "AB3778D4-B46E-4CF5-8D03-E2F592026839";
			MDP.Visible = true;
			// The domain lists only "X", InitDefaults sets "X", and the column is the primary key.
			// This fits the single-record reads in the static helpers below.
			MDP.Domain = "\"X\",\"X\"";
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "LOCK";
			MDP.PK = true;
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(17,MDP);
			MDP.Index = 17;
			MDP.ObjTag = "DEFADISTMESS";
			MDP.Name = "DEFAULTDISTRIBUTIONMESSAGE";
			MDP.UIName = "DEFAULT DISTRIBUTION MESSAGE";
			MDP.GUID = "67618AED-1F5F-411A-8527-6DB769C4DE38";
			MDP.Visible = true;
			MDP.DataType = 9;
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
			MDP.DBCode = "DEFAULT_DISTRIBUTION_MESSAGE";
			MDP = new DOMDProp();
			Obj.SetProp(18,MDP);
			MDP.Index = 18;
			MDP.ObjTag = "RUOLAPPRRICH";
			MDP.Name = "RUOLOAPPROVARICHIESTO";
			MDP.UIName = "Ruolo di approvazione";
			MDP.GUID = "8B10E3F3-1BE7-457C-9237-0991C8FEB69D";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "RUOLO_APPROVA_RICHIESTO";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(19,MDP);
			MDP.Index = 19;
			MDP.ObjTag = "IMPEDIDISAPP";
			MDP.Name = "IMPEDISCIDISAPPROVAZIONE";
			MDP.UIName = "Impedisci disapprovazione";
			MDP.GUID = "87FA95CB-78C9-4865-BE9E-7008043C19FE";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "IMPEDISCI_DISAPPROVAZIONE";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(20,MDP);
			MDP.Index = 20;
			MDP.ObjTag = "IMPEDIELIMIN";
			MDP.Name = "IMPEDISCIELIMINAZIONE";
			MDP.UIName = "Impedisci eliminazione";
			MDP.GUID = "637134C3-D724-422C-8DAD-08E467ECF089";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "IMPEDISCI_ELIMINAZIONE";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(21,MDP);
			MDP.Index = 21;
			MDP.ObjTag = "DETERENOFIRE";
			MDP.Name = "DEFAULTTEXTREVISIONNOTEFIRSTREVISION";
			MDP.UIName = "Testo di default Prima revisione";
			MDP.GUID = "0DFA7533-F11F-4F62-A2C4-8DBC1133C28D";
			MDP.Visible = true;
			MDP.DataType = 9;
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
			MDP.DBCode = "DEFAULT_TEXT_REVISION_NOTE_FIRST_REVISION";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(22,MDP);
			MDP.Index = 22;
			MDP.ObjTag = "DETERENONERE";
			MDP.Name = "DEFAULTTEXTREVISIONNOTENEXTREVISIONS";
			MDP.UIName = "Testo di default Prossima revisione";
			MDP.GUID = "98BDFDFB-37A3-4B75-B692-E9A95D6FD420";
			MDP.Visible = true;
			MDP.DataType = 9;
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
			MDP.DBCode = "DEFAULT_TEXT_REVISION_NOTE_NEXT_REVISIONS";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(23,MDP);
			MDP.Index = 23;
			MDP.ObjTag = "DETERENOIMDO";
			MDP.Name = "DEFAULTTEXTREVISIONNOTEIMPORTDOC";
			MDP.UIName = "Testo di default Importazione documento";
			MDP.GUID = "BFC8C9C5-AAEA-4EF9-B937-64781D005972";
			MDP.Visible = true;
			MDP.DataType = 9;
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
			MDP.DBCode = "DEFAULT_TEXT_REVISION_NOTE_IMPORT_DOC";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(24,MDP);
			MDP.Index = 24;
			MDP.ObjTag = "LOCKDATONAPP";
			MDP.Name = "LOCKDATEONAPPROVAL";
			MDP.UIName = "Impedisci modifca data di approvazione";
			MDP.GUID = "20106FE2-6CEF-473C-90DD-E825195E4687";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "LOCK_DATE_ON_APPROVAL";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			Obj.SetProp(25,MDP);
			MDP.Index = 25;
			MDP.ObjTag = "ALLREVWITFIL";
			MDP.Name = "ALLOWREVISIONSWITHOUTFILE";
			MDP.UIName = "Consenti revisioni senza file";
			MDP.GUID = "7F2666D0-F564-45F3-BEF0-A57AFB4F9B56";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "ALLOW_REVISIONS_WITHOUT_FILE";
			MDP.Nullable = false;
			MDP.HasDefault = true;
			// Declaring zero collections is what makes the collection loop in SetMainFrm empty.
			Obj.SetNumColl(0);
		}
		return MDODOCPARAMETRI;
	}
	/**
	 * Returns the shared metadata after IOTConnector.InitMetadata has processed it for the current
	 * frame; this happens again on every call.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = DOCPARAMETRI.GetDOMD_DOCPARAMETRI();
		IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;
	}
	/**
	 * Looks up metadata for another class by name through MyMDOInit. Failures are printed to
	 * stderr and return null.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch(Exception e) {
			System.err.println("[DOCPARAMETRI.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	/**
	 * Tries MyMDOInit first and falls back to the frame's factory only when there is a frame. If
	 * neither yields a document, the call on d throws, and the catch logs and returns null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d == null && MainFrm != null) {
				d = MainFrm.CreateDocument(ClassName);
			}
			// The new document shares this one's frame and database.
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		} catch(Exception e) {
			System.err.println("[DOCPARAMETRI.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	/**
	 * Runs before the superclass defaults. Callers of Init therefore see these values: a size of
	 * 200, the lock "X", "N" for flags, and the three revision texts.
	 */
	public void InitDefaults() {
		setRIMUOVICOPIA(new IDVariant("N"));
		setUSENTDOMASEC(new IDVariant("N"));
		setMAXALLOWSIZE(new IDVariant(200L));
		setAUTOLOINTRAN(new IDVariant("N"));
		setLOCK(new IDVariant("X"));
		setRUOLAPPRRICH(new IDVariant("N"));
		setIMPEDIDISAPP(new IDVariant("N"));
		setIMPEDIELIMIN(new IDVariant("N"));
		setDETERENOFIRE(new IDVariant("Prima emissione"));
		// The text holds the literal marker <REV>; nothing in this class substitutes it.
		setDETERENONERE(new IDVariant("Revisione <REV> :"));
		setDETERENOIMDO(new IDVariant("-"));
		setLOCKDATONAPP(new IDVariant("N"));
		setALLREVWITFIL(new IDVariant("N"));
		super.InitDefaults();
	}
	/**
	 * Defaults are set first, then MDOInit.Init runs on the filled document.
	 */
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}
	/**
	 * Maps an index to its typed setter. Any index outside 1..25 goes to the base class.
	 */
	public void SetPropByIndex(int Idx,IDVariant NewValue) {
		if(Idx == DOCPARAMETRI_ID) { this.setID(NewValue); }
		else if(Idx == DOCPARAMETRI_PERCORARCHIV) { this.setPERCORARCHIV(NewValue); }
		else if(Idx == DOCPARAMETRI_RIMUOVICOPIA) { this.setRIMUOVICOPIA(NewValue); }
		else if(Idx == DOCPARAMETRI_IDUBICADEFAU) { this.setIDUBICADEFAU(NewValue); }
		else if(Idx == DOCPARAMETRI_PASSWORD) { this.setPASSWORD(NewValue); }
		else if(Idx == DOCPARAMETRI_IDTIPODOCDEF) { this.setIDTIPODOCDEF(NewValue); }
		else if(Idx == DOCPARAMETRI_USENTDOMASEC) { this.setUSENTDOMASEC(NewValue); }
		else if(Idx == DOCPARAMETRI_NTDOMAINNAME) { this.setNTDOMAINNAME(NewValue); }
		else if(Idx == DOCPARAMETRI_NTDOMADOCUSE) { this.setNTDOMADOCUSE(NewValue); }
		else if(Idx == DOCPARAMETRI_NTDOMADOCUPW) { this.setNTDOMADOCUPW(NewValue); }
		else if(Idx == DOCPARAMETRI_MAXALLOWSIZE) { this.setMAXALLOWSIZE(NewValue); }
		else if(Idx == DOCPARAMETRI_IDUTENTINTRA) { this.setIDUTENTINTRA(NewValue); }
		else if(Idx == DOCPARAMETRI_TITOLOINTRAN) { this.setTITOLOINTRAN(NewValue); }
		else if(Idx == DOCPARAMETRI_DITTALOGO) { this.setDITTALOGO(NewValue); }
		else if(Idx == DOCPARAMETRI_AUTOLOINTRAN) { this.setAUTOLOINTRAN(NewValue); }
		else if(Idx == DOCPARAMETRI_LOCK) { this.setLOCK(NewValue); }
		else if(Idx == DOCPARAMETRI_DEFADISTMESS) { this.setDEFADISTMESS(NewValue); }
		else if(Idx == DOCPARAMETRI_RUOLAPPRRICH) { this.setRUOLAPPRRICH(NewValue); }
		else if(Idx == DOCPARAMETRI_IMPEDIDISAPP) { this.setIMPEDIDISAPP(NewValue); }
		else if(Idx == DOCPARAMETRI_IMPEDIELIMIN) { this.setIMPEDIELIMIN(NewValue); }
		else if(Idx == DOCPARAMETRI_DETERENOFIRE) { this.setDETERENOFIRE(NewValue); }
		else if(Idx == DOCPARAMETRI_DETERENONERE) { this.setDETERENONERE(NewValue); }
		else if(Idx == DOCPARAMETRI_DETERENOIMDO) { this.setDETERENOIMDO(NewValue); }
		else if(Idx == DOCPARAMETRI_LOCKDATONAPP) { this.setLOCKDATONAPP(NewValue); }
		else if(Idx == DOCPARAMETRI_ALLREVWITFIL) { this.setALLREVWITFIL(NewValue); }
		else {
			super.SetPropByIndex(Idx,NewValue);
		}
	}
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}
	public void SetOtherPropByIndex(int Idx,Object NewValue) {
		super.SetOtherPropByIndex(Idx,NewValue);
	}
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) {
	}
	// Override GetValueSource of IDDocument
	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) {
		String SqlText[] = new String[6];
		if(SqlText[0] == null) {
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for(int i = 0;i < 6;i ++) {
			if(SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if(i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if(AddWC.stringValue().length() > 0) {
						if(SqlText[i].length() == 0) {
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
	/**
	 * Flags the archive path only when it is non-null and equal to the empty string; a null path
	 * is not reported here. The second argument to SetPropError is the check expression in text
	 * form.
	 */
	public void InternalValidate(int Reason,IDVariant bError) {
		if(!(IDL.IsNull(this.getPERCORARCHIV())) && (this.getPERCORARCHIV().compareTo(new IDVariant(""),true) == 0)) {
			bError.set(IDVariant.TRUE);
			SetPropError(DOCPARAMETRI_PERCORARCHIV,"([PERCORSO_ARCHIVIO]<>'')");
		}
		// The generic checks from MDOInit run after the local one and share the same bError flag.
		MDOInit.InternalValidate(this,Reason,bError);
	}
	/**
	 * No property has a computed database expression, so every index yields an empty string.
	 */
	public String GetDBExpr(int PropIdx) {
		switch(PropIdx ) {
			default: 
			return "";
		}
	}
	public static DOCPARAMETRI CreateDOCPARAMETRI() { return CreateDOCPARAMETRI(null,null); }
	public static DOCPARAMETRI CreateDOCPARAMETRI(Object mainfrm,Object imdb) { return CreateDOCPARAMETRI(mainfrm,imdb,null); }
	/**
	 * Creation depends on ClassName. When it is null, a plain instance is built. When it is set,
	 * the application factory builds it, and mainfrmCF stands in for a null mainfrm.
	 */
	public static DOCPARAMETRI CreateDOCPARAMETRI(Object mainfrm,Object imdb,Object mainfrmCF) {
		DOCPARAMETRI newobj = null;
		if(ClassName == null) {
			newobj = new DOCPARAMETRI((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		}
		else {
			if(mainfrm == null) {
				mainfrm = mainfrmCF;
			}
			// If both frames are null while ClassName is set, nothing is created and null is
			// returned.
			if(mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. A dotted name such as
				// "a.b.Doc" is split into the namespace "a.b" and the document "Doc", and that
				// component creates it.
				if(ClassName.lastIndexOf('.') == -1) {
					newobj = (DOCPARAMETRI)(app.CreateDocument(ClassName));
				}
				else {
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp != null) {
						newobj = (DOCPARAMETRI)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1)));
					}
					else {
						// An unknown component is reported through the application's DTT object
						// along with the class name, and the method returns null.
						app.getDTTObj().AddMsg(1,"",191,"CreateDOCPARAMETRI","Can't find component " + CompNameSpace + " while handling DOCPARAMETRI class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}
	/**
	 * The change is made to the shared metadata, so it affects every instance. The lock is on that
	 * single property object, not on the whole metadata.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
		DOMDObj MD = GetDOMD_DOCPARAMETRI();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may replace the form name taken from the metadata; an empty result means no form
		// is opened.
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,(IDDocument)this);
		}
		else {
			return null;
		}
	}
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof DOCPARAMETRI;
	}
	/**
	 * Short form drops the package prefix and its dot, so "ValleRio.DOCPARAMETRI" becomes
	 * "DOCPARAMETRI". It is stripped only when Glb.ClassWithPackage reports a package.
	 */
	public static String GetClassName(boolean FullName) {
		return FullName ? DOCPARAMETRI.class.getName() : Glb.ClassWithPackage(DOCPARAMETRI.class) ? DOCPARAMETRI.class.getName().substring(DOCPARAMETRI.class.getPackage().getName().length() + 1) : DOCPARAMETRI.class.getName();
	}
	/**
	 * This hook and the next pass work to the frame's DocHelper when one exists. Both read MainFrm
	 * directly, so a frame must be attached.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error) {
		if(MainFrm.DocHelper == null) return;
		MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition) {
		if(MainFrm.DocHelper == null) return;
		MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
	}
	/**
	 * Sets Error to -1 and marks the property for each failed check. The checks do not stop each
	 * other, so several errors can be reported in one pass. Deleted records skip every check.
	 */
	public void OnValidate(IDVariant Reason,IDVariant Error,IDVariant Skip) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			if(this.Deleted()) {
				return;
			}
			// Only an empty first-revision or import text is rejected; the next-revision text is
			// not checked here.
			if(this.getDETERENOFIRE().equals(new IDVariant(""),true)) {
				Error.set(new IDVariant(-1L));
				SetPropError(new IDVariant(DOCPARAMETRI_DETERENOFIRE).intValue(),new IDVariant("Impostare un testo di default note di revisione per \"Prima revisione").stringValue());
			}
			if(this.getDETERENOIMDO().equals(new IDVariant(""),true)) {
				Error.set(new IDVariant(-1L));
				SetPropError(new IDVariant(DOCPARAMETRI_DETERENOIMDO).intValue(),new IDVariant("Impostare un testo di default note di revisione per \"Importazione documenti").stringValue());
			}
			// A size of 0 or null fails. The default of 200 passes.
			if(this.getMAXALLOWSIZE().equals(new IDVariant(0L),true) || IDL.IsNull(this.getMAXALLOWSIZE())) {
				Error.set(new IDVariant(-1L));
				SetPropError(new IDVariant(DOCPARAMETRI_MAXALLOWSIZE).intValue(),new IDVariant("Impostare una dimensione massima consentita del documento").stringValue());
			}
			// Autologin set to "Y" needs an intranet user ID that is neither 0 nor null. With "N",
			// the user ID is not checked.
			if(this.getAUTOLOINTRAN().equals(new IDVariant("Y"),true) && (this.getIDUTENTINTRA().equals(new IDVariant(0L),true) || IDL.IsNull(this.getIDUTENTINTRA()))) {
				Error.set(new IDVariant(-1L));
				SetPropError(new IDVariant(DOCPARAMETRI_AUTOLOINTRAN).intValue(),new IDVariant("Non è possibile attivare l'autologin se prima non si imposta un \"Utente per Autologin\"").stringValue());
			}
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","OnValidate",e);
		}
	}
	/**
	 * At the end of a transaction, validateOnEdit may quietly change a zero size to 1. Errors go
	 * to the frame's error object.
	 */
	public void OnEndTrans() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			this.validateOnEdit();
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","OnEndTransaction",e);
		}
	}
	/**
	 * Reads ID_UTENTE_INTRANET with a direct query over the whole table. With no rows, it returns
	 * the initial variant built at the start.
	 */
	public static IDVariant GetIdWebUser(MyWebEntryPoint MainFrm,IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			IDVariant v_VIDUTENTEINT;
			v_VIDUTENTEINT = new IDVariant(0,1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_UTENTE_INTRANET as IDUTEINTDOPA ");
			SQL.append("from ");
			SQL.append("  DOC_PARAMETRI A ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// The cursor is advanced once when not at EOF, and the value is read only if it is
			// still not at EOF afterwards. The same pattern is used by every single-column helper
			// below.
			if(!(QV.EOF())) { QV.MoveNext(); }
			if(!(QV.EOF())) {
				v_VIDUTENTEINT = QV.Get("IDUTEINTDOPA",1);
			}
			QV.Close();
			return v_VIDUTENTEINT;
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","GetIdWebUser",e);
			return new IDVariant();
		}
	}
	/**
	 * Same query pattern as GetIdWebUser, reading TITOLO_INTRANET.
	 */
	public static IDVariant GetTitoloInternet(MyWebEntryPoint MainFrm,IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			IDVariant v_VTITOLOINTRA;
			v_VTITOLOINTRA = new IDVariant(0,5);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.TITOLO_INTRANET as TITINTDOCPAR ");
			SQL.append("from ");
			SQL.append("  DOC_PARAMETRI A ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!(QV.EOF())) { QV.MoveNext(); }
			if(!(QV.EOF())) {
				v_VTITOLOINTRA = QV.Get("TITINTDOCPAR",5);
			}
			QV.Close();
			return v_VTITOLOINTRA;
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","GetTitoloInternet",e);
			return new IDVariant();
		}
	}
	/**
	 * Same query pattern, reading AUTOLOGIN_INTRANET and turning it into a boolean.
	 */
	public static boolean GetAutologinIntranet(MyWebEntryPoint MainFrm,IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			IDVariant v_VAUTOLOGININ;
			v_VAUTOLOGININ = new IDVariant(0,5);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.AUTOLOGIN_INTRANET as AUTINTDOCPAR ");
			SQL.append("from ");
			SQL.append("  DOC_PARAMETRI A ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!(QV.EOF())) { QV.MoveNext(); }
			if(!(QV.EOF())) {
				v_VAUTOLOGININ = QV.Get("AUTINTDOCPAR",5);
			}
			QV.Close();
			IDVariant v_BOOLAUTOLOGI = new IDVariant(0,1);
			// Only an exact "Y" gives -1, which booleanValue reads as true. "N", null or no row
			// all give false, and so do errors.
			if(v_VAUTOLOGININ.equals(new IDVariant("Y"),true)) {
				v_BOOLAUTOLOGI = new IDVariant(-1L);
			}
			return v_BOOLAUTOLOGI.booleanValue();
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","GetAutologinIntranet",e);
			return false;
		}
	}
	/**
	 * Reads MAX_ALLOWED_SIZE and scales it by 1024 twice. The default 200 becomes 200 × 1024 ×
	 * 1024 = 209,715,200. A missing row leaves the initial variant as the input to the
	 * multiplication.
	 */
	public static IDVariant getMaxAllowedSizeUploadFile(MyWebEntryPoint MainFrm,IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			IDVariant v_VMAXALSIDOPA;
			v_VMAXALSIDOPA = new IDVariant(0,1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.MAX_ALLOWED_SIZE as MAXALLSIDOPA ");
			SQL.append("from ");
			SQL.append("  DOC_PARAMETRI A ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!(QV.EOF())) { QV.MoveNext(); }
			if(!(QV.EOF())) {
				v_VMAXALSIDOPA = QV.Get("MAXALLSIDOPA",1);
			}
			QV.Close();
			IDVariant v_MAXALLSIINBY = null;
			v_MAXALLSIINBY = IDL.Mul(IDL.Mul(v_VMAXALSIDOPA,new IDVariant(1024L)),new IDVariant(1024L));
			return v_MAXALLSIINBY;
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","getMaxAllowedSizeUploadFile",e);
			return new IDVariant();
		}
	}
	/**
	 * Loads every row of the table into a collection and returns the first one. More than one row
	 * is only reported through DTTObj with code 999; it is not treated as an error.
	 */
	public static DOCPARAMETRI getInstance(MyWebEntryPoint MainFrm,IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			IDCollection v_DOCPARAMCOLL = new IDCollection();
			v_DOCPARAMCOLL.Clear();
			v_DOCPARAMCOLL.ClearSort();
			DOCPARAMETRI _doc = new DOCPARAMETRI(MainFrm,IMDB);
			String _sql = "";
			// An empty SQL string passes no extra filter to LoadCollectionBE.
			_doc.LoadCollectionBE(v_DOCPARAMCOLL,false,0,_sql);
			if((new IDVariant(v_DOCPARAMCOLL.Count())).compareTo(new IDVariant(1L),true) > 0) {
				MainFrm.DTTObj.Add(new IDVariant("more than 1 record found in DocParametri").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
			}
			// With zero rows the result depends on GetAt on an empty collection. Any exception is
			// logged, and the method returns null.
			v_DOCPARAMCOLL.MoveFirst();
			return (DOCPARAMETRI)v_DOCPARAMCOLL.GetAt();
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","getInstance",e);
			return null;
		}
	}
	/**
	 * Reads ID_TIPO_DOC_DEFAULT and loads the matching document type through DOCTIPIDOCUMENTO.get.
	 */
	public static DOCTIPIDOCUMENTO getDefaultTipoDocumento(MyWebEntryPoint MainFrm,IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			IDVariant v_DEFAIDTIPDOC;
			v_DEFAIDTIPDOC = new IDVariant(0,1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_TIPO_DOC_DEFAULT as IDTIPDOCDEPA ");
			SQL.append("from ");
			SQL.append("  DOC_PARAMETRI A ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!(QV.EOF())) { QV.MoveNext(); }
			if(!(QV.EOF())) {
				v_DEFAIDTIPDOC = QV.Get("IDTIPDOCDEPA",1);
			}
			QV.Close();
			DOCTIPIDOCUMENTO v_DOCTIPIDOCUM = null;
			v_DOCTIPIDOCUM = new DOCTIPIDOCUMENTO(MainFrm,IMDB);
			// Only a positive ID is looked up; 0, a negative value or a missing row gives null.
			if(v_DEFAIDTIPDOC.compareTo(new IDVariant(0L),true) > 0) {
				v_DOCTIPIDOCUM = DOCTIPIDOCUMENTO.get(v_DEFAIDTIPDOC,MainFrm,IMDB);
			}
			else {
				v_DOCTIPIDOCUM = null;
			}
			return v_DOCTIPIDOCUM;
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","getDefaultTipoDocumento",e);
			return null;
		}
	}
	/**
	 * Builds on getInstance, copies its default location ID into a new DocUbicazioni, and loads
	 * that record.
	 */
	public static DocUbicazioni getDefaultUbicazione(MyWebEntryPoint MainFrm,IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			DOCPARAMETRI v_DOCPARAMETRI = null;
			v_DOCPARAMETRI = DOCPARAMETRI.getInstance(MainFrm,IMDB);
			DocUbicazioni v_DU = null;
			v_DU = new DocUbicazioni(MainFrm,IMDB);
			// If getInstance returned null, this call throws. The outer catch then logs the error
			// and returns null.
			v_DU.setIDUBICAZIONE(v_DOCPARAMETRI.getIDUBICADEFAU());
			// A failed load is not logged; it simply returns null, so callers get null both when
			// the ID matches no location and when loading fails.
			try {
				v_DU.LoadFromDB();
			} catch(Exception e) {
				v_DU = null;
			}
			return v_DU;
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","getDefaultUbicazione",e);
			return null;
		}
	}
	/**
	 * Rather than rejecting a size of 0 or null, it sets the size to 1. It returns 0 on success
	 * and -1 after logging an exception.
	 */
	public int validateOnEdit() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0,ReturnStatus = 0;
		try {
			if(this.getMAXALLOWSIZE().equals(new IDVariant(0L),true) || IDL.IsNull(this.getMAXALLOWSIZE())) {
				this.setMAXALLOWSIZE(new IDVariant(1L));
			}
			return 0;
		} catch(Exception e) {
			MainFrm.ErrObj.ProcError("DOCPARAMETRI","validateOnEdit",e);
			return -1;
		}
	}
}
