/*
 * DocCollegato models the link between one record of an application module, identified by a
 * kordApp code and a main id, and one stored document. It keeps 21 variant properties and two
 * object slots: the module-specific owned link document and the Documento it points to. All of
 * these are described by one shared metadata object that is built lazily.
 * loadCollectionForMainModule queries the module's link table through getDocCollegatoClassInfo and
 * calls create for each row. create builds the owned document through getInstance, then fills the
 * display properties from that document, the Documento, its revisions, its location and its
 * folder. blockRevision, unblockRevision and OnEndTrans write changes back into the owned
 * document, and AfterSave persists it, so SetMainFrm has to run with a real entry point before any
 * of these are used.
 */
package ValleRio;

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

public class DocCollegato extends IDDocument {
	/**
	 * MainFrm is assigned only once, by the first SetMainFrm that runs while it is null. IMDB is
	 * replaced whenever a larger IMDBObj arrives. Most of the procedures below use MainFrm without
	 * a null check, so they need an instance built with a non-null entry point.
	 */
	private MyWebEntryPoint MainFrm; private IMDBObj IMDB;
	public static void ImdbInit(IMDBObj IMDB) {}
	/**
	 * Static and shared by every instance. While it stays null, CreateDocCollegato calls the
	 * constructor directly; once SetClassName sets it, creation goes through the application or
	 * component factory instead.
	 */
	private static String ClassName = null;
	/**
	 * Each constant is both the property index passed to GetPropDirect/ChangePropDirect and the
	 * index used in SetProp inside GetDOMD_DocCollegato. Renumbering one without the other would
	 * make the getters read a property described by different metadata.
	 */
	public static int DOCCOLLEGATO_MAINID = 1;
	public static int DOCCOLLEGATO_IDDOCUMENTO = 2;
	public static int DOCCOLLEGATO_IDREVISIONE = 3;
	public static int DOCCOLLEGATO_NOTE = 4;
	public static int DOCCOLLEGATO_KORDAPP = 5;
	public static int DOCCOLLEGATO_CODDOCUMENTO = 6;
	public static int DOCCOLLEGATO_LOCKEDREVISI = 7;
	public static int DOCCOLLEGATO_DESCRDOCUMEN = 8;
	public static int DOCCOLLEGATO_TIPOFILE = 9;
	public static int DOCCOLLEGATO_TIPODOCUMENT = 10;
	public static int DOCCOLLEGATO_STATODOCUMEN = 11;
	public static int DOCCOLLEGATO_DATAAPPROVAZ = 12;
	public static int DOCCOLLEGATO_UBICAZIONE = 13;
	public static int DOCCOLLEGATO_NOTEDIREVISI = 14;
	public static int DOCCOLLEGATO_DIMENSIONE = 15;
	public static int DOCCOLLEGATO_INMODIFICA = 16;
	public static int DOCCOLLEGATO_NROREVTOBEDI = 17;
	public static int DOCCOLLEGATO_CARTELDESCRI = 18;
	public static int DOCCOLLEGATO_DIMENSIONEKB = 19;
	public static int DOCCOLLEGATO_DIMENSIONEMB = 20;
	public static int DOCCOLLEGATO_DIMENSSTRING = 21;
	/**
	 * The number of variant slots. It matches SetNumProp(21) in the metadata, and SetMainFrm sizes
	 * aVars as MAX_VARS+BASE_VARS, which gives 21 slots because BASE_VARS is 0.
	 */
	public static int MAX_VARS = 21; 
	public static int BASE_VARS = 0; 
	public static int BASE_COLLS = 0;
	/**
	 * Every getter/setter pair below works the same way: it reads or writes one property through
	 * the base class, keyed by the matching DOCCOLLEGATO_ constant. None of the setters validates
	 * its value against the metadata's DataType or MaxLength.
	 */
	public IDVariant getMAINID(){
		  return GetPropDirect(DOCCOLLEGATO_MAINID);}
	public void setMAINID(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_MAINID, NewValue, false);}
	public IDVariant getIDDOCUMENTO(){
		  return GetPropDirect(DOCCOLLEGATO_IDDOCUMENTO);}
	public void setIDDOCUMENTO(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_IDDOCUMENTO, NewValue, false);}
	public IDVariant getIDREVISIONE(){
		  return GetPropDirect(DOCCOLLEGATO_IDREVISIONE);}
	public void setIDREVISIONE(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_IDREVISIONE, NewValue, false);}
	public IDVariant getNOTE(){
		  return GetPropDirect(DOCCOLLEGATO_NOTE);}
	public void setNOTE(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_NOTE, NewValue, false);}
	public IDVariant getKORDAPP(){
		  return GetPropDirect(DOCCOLLEGATO_KORDAPP);}
	public void setKORDAPP(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_KORDAPP, NewValue, false);}
	public IDVariant getCODDOCUMENTO(){
		  return GetPropDirect(DOCCOLLEGATO_CODDOCUMENTO);}
	public void setCODDOCUMENTO(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_CODDOCUMENTO, NewValue, false);}
	public IDVariant getLOCKEDREVISI(){
		  return GetPropDirect(DOCCOLLEGATO_LOCKEDREVISI);}
	public void setLOCKEDREVISI(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_LOCKEDREVISI, NewValue, false);}
	public IDVariant getDESCRDOCUMEN(){
		  return GetPropDirect(DOCCOLLEGATO_DESCRDOCUMEN);}
	public void setDESCRDOCUMEN(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_DESCRDOCUMEN, NewValue, false);}
	public IDVariant getTIPOFILE(){
		  return GetPropDirect(DOCCOLLEGATO_TIPOFILE);}
	public void setTIPOFILE(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_TIPOFILE, NewValue, false);}
	public IDVariant getTIPODOCUMENT(){
		  return GetPropDirect(DOCCOLLEGATO_TIPODOCUMENT);}
	public void setTIPODOCUMENT(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_TIPODOCUMENT, NewValue, false);}
	public IDVariant getSTATODOCUMEN(){
		  return GetPropDirect(DOCCOLLEGATO_STATODOCUMEN);}
	public void setSTATODOCUMEN(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_STATODOCUMEN, NewValue, false);}
	public IDVariant getDATAAPPROVAZ(){
		  return GetPropDirect(DOCCOLLEGATO_DATAAPPROVAZ);}
	public void setDATAAPPROVAZ(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_DATAAPPROVAZ, NewValue, false);}
	public IDVariant getUBICAZIONE(){
		  return GetPropDirect(DOCCOLLEGATO_UBICAZIONE);}
	public void setUBICAZIONE(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_UBICAZIONE, NewValue, false);}
	public IDVariant getNOTEDIREVISI(){
		  return GetPropDirect(DOCCOLLEGATO_NOTEDIREVISI);}
	public void setNOTEDIREVISI(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_NOTEDIREVISI, NewValue, false);}
	public IDVariant getDIMENSIONE(){
		  return GetPropDirect(DOCCOLLEGATO_DIMENSIONE);}
	public void setDIMENSIONE(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_DIMENSIONE, NewValue, false);}
	public IDVariant getINMODIFICA(){
		  return GetPropDirect(DOCCOLLEGATO_INMODIFICA);}
	public void setINMODIFICA(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_INMODIFICA, NewValue, false);}
	public IDVariant getNROREVTOBEDI(){
		  return GetPropDirect(DOCCOLLEGATO_NROREVTOBEDI);}
	public void setNROREVTOBEDI(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_NROREVTOBEDI, NewValue, false);}
	public IDVariant getCARTELDESCRI(){
		  return GetPropDirect(DOCCOLLEGATO_CARTELDESCRI);}
	public void setCARTELDESCRI(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_CARTELDESCRI, NewValue, false);}
	public IDVariant getDIMENSIONEKB(){
		  return GetPropDirect(DOCCOLLEGATO_DIMENSIONEKB);}
	public void setDIMENSIONEKB(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_DIMENSIONEKB, NewValue, false);}
	public IDVariant getDIMENSIONEMB(){
		  return GetPropDirect(DOCCOLLEGATO_DIMENSIONEMB);}
	public void setDIMENSIONEMB(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_DIMENSIONEMB, NewValue, false);}
	public IDVariant getDIMENSSTRING(){
		  return GetPropDirect(DOCCOLLEGATO_DIMENSSTRING);}
	public void setDIMENSSTRING(IDVariant /*IDVariant*/ NewValue){
		  ChangePropDirect(DOCCOLLEGATO_DIMENSSTRING, NewValue, false);}
	/**
	 * Other-property 1 in the metadata. It holds the module-specific link document (for example
	 * the PRGDOCUMENTI class for kordApp 38). Its values for NOTE and ID_REVISIONE feed this
	 * object, and AfterSave saves it.
	 */
	public IDDocument OWNEDOBJECT = null;
	/**
	 * Other-property 2. SetMainFrm replaces it with a fresh Documento, and setAddtionalProperties
	 * replaces it with the one loaded from the database. unblockRevision reads its LASTREVISION.
	 */
	public Documento DOCUMENTO = null;
	/**
	 * The shared metadata instance. It is built on the first call to GetDOMD_DocCollegato and
	 * reused by every instance afterwards, so a change made through SetPropertyConcept is seen by
	 * all of them.
	 */
	private static DOMDObj MDODocCollegato; 
	/**
	 * Constructor (Default)
	 */
	public DocCollegato(){
		super();
    }
	/**
	 * Constructor
	 * @param MyWebEntryPoint (w)
	 * @param IMDBObj (imdb)
	 */	  
	public DocCollegato(MyWebEntryPoint w, IMDBObj imdb){
		// With a null entry point SetMainFrm is skipped. That leaves MainFrm, IMDB and the variant
		// storage unset until someone calls SetMainFrm later.
		super();
		if(w!=null)
			SetMainFrm(w, imdb);
	}
	/**
	 * Set MainForm and IMDB objects
	 * @param Object (MainFrm)
	 * @param Object (IMDB)
	 */
	@Override public void SetMainFrm(Object mainfrm, Object imdb){
		// A new imdb counts as a change only when it is non-null and either none is held yet or
		// its DBSize is larger. For example, a held size of 10 and an offered size of 12 triggers
		// re-initialization, while an offered size of 8 or a null imdb does nothing once MainFrm
		// is set.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if(MainFrm == null || IMDBChanged){
	    	if(MainFrm == null)
	    		MainFrm = (MyWebEntryPoint) mainfrm;
	    	IMDB = (IMDBObj) imdb;
			// The variant array is allocated and initialized only the first time. Later calls keep
			// the property values already stored.
			if(aVars == null){
			  aVars = new IDVariant[MAX_VARS+BASE_VARS];
			  MyMDOInit.Initialize(this);
			}
	    	// A new Documento is created on every qualifying call. This discards any Documento
	    	// that setAddtionalProperties stored earlier, so a later larger IMDB resets the
	    	// DOCUMENTO slot.
	    	DOCUMENTO= new Documento(MainFrm,IMDB);
			DOMDObj MD = GetMD();
			// Collection indexes are 1-based, up to GetNumColl of the current metadata. Each
			// collection gets the same entry point and imdb as this document.
			for (int i = 1; i <= MD.GetNumColl(); i++) { 
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The child Documento and the base class are wired last, after the collections, using
			// the MainFrm that is kept, not necessarily the mainfrm argument.
			DOCUMENTO.SetMainFrm(MainFrm, IMDB);
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	/**
	 * Get MainForm object
	 * @return Object
	 */
	public Object GetMainFrm(){
		return MainFrm; 
	}
	/**
	 * Get DocHelper object
	 * @return IDDocHelper
	 */
	public IDDocHelper GetDocHelper(){
		// Returns null when no entry point is set. AfterSQLQuery and OnGetNamedPropertyDefinition
		// do not go through this guard.
		if (MainFrm != null)
			return MainFrm.DocHelper;
		return null; 
	}
	/**
	 * Get IMDB object
	 * @return Object
	 */
	public Object  GetIMDB(){
		return IMDB; 
	}
	/**
	 * Refresh user interface properties
	 */
	public void RefreshUI(){
		// Only sets a flag on the entry point. Without an entry point the request is silently
		// dropped.
		if (MainFrm!=null){ 
			MainFrm.set_RefreshUI(true);
		}
	}
	/**
	 * Get Modified List object
	 * @return LinkedList
	 */
	public LinkedList GetModifiedList(){
		// The modified list belongs to the entry point, so every document sharing it sees the same
		// list. It is null when no entry point is set.
		if (MainFrm!=null){
			return MainFrm.DOModifiedList;
		}
		return null;
	}
	/**
	 * Get Schema Cache object
	 */
	public HashMap GetSchemaCache(){
		// The schema cache also belongs to the entry point and is null without one.
		if (MainFrm!=null){
			return MainFrm.SchemaCache;
		}
		return null;
	}
	/**
	 * Get IDConnection object
	 * @param Boolean (Open) 
	 * @return IDConnection
	 */
	@Override public IDConnection GetDBObj(boolean Open){
		return super.GetDBObj(Open); 
	}
	/**
	 * Get DOMD_DocCollegato meta-data object
	 * @return DOMDObj
	 */
	public synchronized static DOMDObj GetDOMD_DocCollegato() {
		// The method is synchronized, so only the first caller builds the metadata; later callers
		// get the same object back.
		if (MDODocCollegato != null) 
			return MDODocCollegato; 
		DOMDObj LMDODOcCollegato; 
		LMDODOcCollegato = new DOMDObj(); 
		// The static field is assigned before the properties are filled. This is unseen by other
		// callers only because they enter through this synchronized method.
		MDODocCollegato = LMDODOcCollegato; 
		LMDODOcCollegato.ObjTag = "DocCollegato"; 
		LMDODOcCollegato.ObjGUID = "36C1CF8E-CC1A-4FA7-A6FC-CB57DBFBEDA2"; 
		LMDODOcCollegato.UIName = "Doc Collegato"; 
		LMDODOcCollegato.Services = 0; 
		LMDODOcCollegato.BaseProps = 0; 
		LMDODOcCollegato.BaseOtherProps = 0; 
		LMDODOcCollegato.BaseColls = 0; 
		// 21 variant properties and 2 object properties. These counts must match MAX_VARS and the
		// two cases handled in GetOtherPropByIndex and SetOtherPropByIndex.
		LMDODOcCollegato.SetNumProp(21); 
		LMDODOcCollegato.SetNumOtherProp(2); 
		// 1
		DOMDProp MDP = new DOMDProp(); 
		// Each DOMDProp is registered first and filled afterwards. SetProp receives the object
		// reference, so the assignments that follow still reach the registered entry.
		LMDODOcCollegato.SetProp(1, MDP); 
		MDP.Index = 1;  
		MDP.ObjTag = "MAINID"; 
		MDP.Name = "MainId"; 
		MDP.UIName = "Main Id"; 
		MDP.GUID = "CB21F24C-ECB8-485F-871C-A153B7014399"; 
		MDP.Visible = true;  
		MDP.DataType = 1; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
		// 2
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(2, MDP); 
		MDP.Index = 2;  
		MDP.ObjTag = "IDDOCUMENTO"; 
		MDP.Name = "IdDocumento"; 
		MDP.UIName = "Id Documento"; 
		MDP.GUID = "8D90E540-A78D-46DB-BAE2-EAFDFAFA9656"; 
		MDP.Visible = true;  
		MDP.DataType = 1; 
		MDP.MaxLength = 10; 
		MDP.vScale = 0; 
		// 3
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(3, MDP); 
		MDP.Index = 3;  
		MDP.ObjTag = "IDREVISIONE"; 
		MDP.Name = "IdRevisione"; 
		MDP.UIName = "Id Revisione"; 
		MDP.GUID = "B390BAAE-3FF2-4187-843C-547F0ACEA14F"; 
		MDP.Visible = true;  
		MDP.DataType = 1; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
		// 4
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(4, MDP); 
		MDP.Index = 4;  
		MDP.ObjTag = "NOTE"; 
		MDP.Name = "Note"; 
		MDP.UIName = "Note"; 
		MDP.GUID = "20C8F410-CB9A-4315-85D5-9AFE22BB388F"; 
		MDP.Visible = true;  
		MDP.DataType = 5; 
		MDP.MaxLength = 255; 
		MDP.vScale = 0; 
		// 1
	    MDP = new DOMDProp(); 
		// Object-property numbering is separate from variant-property numbering, so this 1 does
		// not clash with MAINID. Like KORDAPP, this property never sets Visible to true.
		LMDODOcCollegato.SetOtherProp(1, MDP); 
		MDP.Index = 1; 
		MDP.ObjTag = "OWNEDOBJECT"; 
		MDP.Name = "OwnedObject"; 
		MDP.UIName = "Owned Object"; 
		MDP.GUID = "B37DFE42-AF53-4A1C-BD29-74913D29E250"; 
		MDP.DataType = 13; 
		MDP.DataTypeName = "IDDocument"; 
		MDP.MaxLength = 10; 
		MDP.vScale = 0; 
	    // 5
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(5, MDP); 
		MDP.Index = 5;  
		MDP.ObjTag = "KORDAPP"; 
		MDP.Name = "Kordapp"; 
		MDP.UIName = "Kordapp"; 
		MDP.GUID = "2572F574-6BD5-43CF-8C38-A57F0E897975"; 
		// The domain is a flat list of label/value pairs. For example, "Progetti","38" shows label
		// Progetti for value 38. getDocCollegatoClassInfo and
		// createNewSpecificInstanceOfDocCollegato repeat the same pairs when they build their
		// messages.
		MDP.Domain = "\"Clienti e Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\",\"Indicatori\",\"110\""; 
		MDP.DataType = 1; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 6
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(6, MDP); 
		MDP.Index = 6;  
		MDP.ObjTag = "CODDOCUMENTO"; 
		MDP.Name = "CodDocumento"; 
		MDP.UIName = "Codice"; 
		MDP.GUID = "116B961D-C640-434E-ADBD-1763997C81B6"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 5; 
		MDP.MaxLength = 50; 
		MDP.vScale = 0; 
	    // 7
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(7, MDP); 
		MDP.Index = 7;  
		MDP.ObjTag = "LOCKEDREVISI"; 
		MDP.Name = "LockedRevisione"; 
		MDP.UIName = "Revisione bloccata"; 
		MDP.GUID = "AF122E16-E95C-4AB1-A7BF-28E88D200E12"; 
		MDP.Visible = true;  
		// Under this domain -1 is shown as true and 0 as false, which are the values blockRevision
		// and unblockRevision store here.
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\""; 
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 11; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 8
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(8, MDP); 
		MDP.Index = 8;  
		MDP.ObjTag = "DESCRDOCUMEN"; 
		MDP.Name = "DescrDocumento"; 
		MDP.UIName = "Descrizione"; 
		MDP.GUID = "6E47C805-EC64-459B-9DB1-17F5EBB86CB9"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 5; 
		MDP.MaxLength = 256; 
		MDP.vScale = 0; 
	    // 9
		MDP = new DOMDProp(); 
				LMDODOcCollegato.SetProp(9, MDP); 
				MDP.Index = 9;  
		MDP.ObjTag = "TIPOFILE"; 
		MDP.Name = "TipoFile"; 
		MDP.UIName = "Tipo File"; 
		MDP.GUID = "1075BD7C-C352-4BAF-928B-47941E2AD87A"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 5; 
		MDP.MaxLength = 50; 
		MDP.vScale = 0; 
	    // 10
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(10, MDP); 
		MDP.Index = 10;  
		MDP.ObjTag = "TIPODOCUMENT"; 
		MDP.Name = "TipoDocumento"; 
		MDP.UIName = "Tipo Documento"; 
		MDP.GUID = "D5EC0005-4C90-441C-949E-A6AD61791EBD"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 1; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 11
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(11, MDP); 
		MDP.Index = 11;  
		MDP.ObjTag = "STATODOCUMEN"; 
		MDP.Name = "StatoDocumento"; 
		MDP.UIName = "Stato"; 
		MDP.GUID = "23833276-3D49-4998-9440-208E844EA235"; 
		MDP.Visible = true;  
		// Only the stored codes "A" and "O" are listed, each with a display label that carries an
		// icon token.
		MDP.Domain = "\"{{icon-fa-check fa-solid}} Attivo\",\"A\",\"{{icon-fa-xmark fa-solid}} Obsoleto\",\"O\""; 
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 5; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 12
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(12, MDP); 
		MDP.Index = 12;  
		MDP.ObjTag = "DATAAPPROVAZ"; 
		MDP.Name = "DataApprovazione"; 
		MDP.UIName = "Del"; 
		MDP.GUID = "F5D0B8B1-8751-4725-AEE9-A7746EFD9DD0"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 6; 
		MDP.MaxLength = 10; 
		MDP.vScale = 0; 
	    // 13
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(13, MDP); 
		MDP.Index = 13;  
		MDP.ObjTag = "UBICAZIONE"; 
		MDP.Name = "Ubicazione"; 
		MDP.UIName = "Ubicazione"; 
		MDP.GUID = "66DFC7D7-90CB-44A1-9196-CFBBB5AB312E"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 5; 
		MDP.MaxLength = 256; 
		MDP.vScale = 0; 
	    // 14
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(14, MDP); 
		MDP.Index = 14;  
		MDP.ObjTag = "NOTEDIREVISI"; 
		MDP.Name = "NoteDiRevisione"; 
		MDP.UIName = "Note Di Revisione"; 
		MDP.GUID = "CC0EC7A0-5515-42BB-8385-4E951DB718C0"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 5; 
		MDP.MaxLength = 256; 
		MDP.vScale = 0; 
	    // 15
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(15, MDP); 
		MDP.Index = 15;  
		MDP.ObjTag = "DIMENSIONE"; 
		MDP.Name = "Dimensione"; 
		MDP.UIName = "Dimensione"; 
		MDP.GUID = "8ED6BD49-13DD-46AC-9D04-9F85AF7BA2F7"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 1; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 16
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(16, MDP); 
		MDP.Index = 16;  
		MDP.ObjTag = "INMODIFICA"; 
		MDP.Name = "InModifica"; 
		MDP.UIName = "In modifica"; 
		MDP.GUID = "9651E440-EF96-40E2-8F0B-8ADBFDB87EBD"; 
		MDP.Visible = true;  
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\""; 
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 11; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 17
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(17, MDP); 
		MDP.Index = 17;  
		MDP.ObjTag = "NROREVTOBEDI"; 
		MDP.Name = "NroRevisioneToBeDisplayed"; 
		MDP.UIName = "Nro Revisione To Be Displayed"; 
		MDP.GUID = "06AF339F-9D8C-4B57-853C-D3ADBA028629"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 1; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 2
		MDP = new DOMDProp();
		LMDODOcCollegato.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DOCUMENTO";
		MDP.Name = "Documento";
		MDP.UIName = "Documento";
		MDP.GUID = "A7AA30B0-05CA-4F38-BD5D-2E978CFD149A";
		MDP.Visible = true;
		MDP.Group = "Additional Properties For Display";
		MDP.DataType = 13;
		MDP.DataTypeName = "Documento";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
	    // 18
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(18, MDP); 
		MDP.Index = 18;  
		MDP.ObjTag = "CARTELDESCRI"; 
		MDP.Name = "CartellaDescription"; 
		MDP.UIName = "Percorso completo"; 
		MDP.GUID = "E100ABA4-A9D7-4DF8-AD44-8F8A91AB599A"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 5; 
		MDP.MaxLength = 256; 
		MDP.vScale = 0; 
	    // 19
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(19, MDP); 
		MDP.Index = 19;  
		MDP.ObjTag = "DIMENSIONEKB"; 
		MDP.Name = "DimensioneKb"; 
		MDP.UIName = "Dimensione Kb"; 
		MDP.GUID = "35C0FC6B-1BB3-43EF-95F2-4C693FE13773"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 2; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 20
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(20, MDP); 
		MDP.Index = 20;  
		MDP.ObjTag = "DIMENSIONEMB"; 
		MDP.Name = "DimensioneMb"; 
		MDP.UIName = "Dimensione Mb"; 
		MDP.GUID = "58184D36-FA56-4D54-9EE6-EE744EA45316"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 2; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
	    // 21
		MDP = new DOMDProp(); 
		LMDODOcCollegato.SetProp(21, MDP); 
		MDP.Index = 21;  
		MDP.ObjTag = "DIMENSSTRING"; 
		MDP.Name = "DimensioneString"; 
		MDP.UIName = "Dimensione String"; 
		MDP.GUID = "51060DA5-0671-48CF-8AB3-A7F72ACAC9BA"; 
		MDP.Visible = true;  
		MDP.Group = "Additional Properties For Display"; 
		MDP.DataType = 5; 
		MDP.MaxLength = 9; 
		MDP.vScale = 0; 
		 
		// No collections are declared, so the loop in SetMainFrm walks none unless InitMetadata
		// changes the count.
		LMDODOcCollegato.SetNumColl(0); 
		 
		return LMDODOcCollegato;
		
	}
	/**
	 * Get DOMD_DocCollegato meta-data object
	 * @return DOMDObj
	 */
	@Override public DOMDObj GetMD() {
		// The shared metadata is passed through IOTConnector.InitMetadata with this document's
		// entry point on every call, not only when it is first built.
		DOMDObj md = GetDOMD_DocCollegato();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return(md);
	}
	/**
	 * Get meta-data object
	 * @param String (ClassName) 
	 * @return DOMDObj
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			// Any exception is printed to standard error and turned into null, so callers have to
			// check the result.
			return MyMDOInit.GetMetaData(ClassName);
		}catch(Exception e) {
			System.err.println("[DocCollegato.GetMD] Exception while computing MetaData: " + e);
			return(null);
		}
	}
	/**
	 * Create document
	 * @param String (ClassName) 
	 * @return IDDocument
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			// The local factory is tried first, then the entry point's factory. If both yield
			// null, the SetMainFrm call throws and the catch returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return(d);
		}catch(Exception e) {
			System.err.println("[DocCollegato.CreateDocument] Exception while creating document: " + e);
			return(null);
		}
	}
	/**
	 * Initialize default values of document object
	 */
	@Override public void InitDefaults() {
		super.InitDefaults();
	}
	/**
	 * Initialize document object
	 */
	@Override public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init, so that initialization sees the defaults.
		InitDefaults();
		MDOInit.Init(this);
	}
	/**
	 * Set property by index
	 * @param int (Idx) 
	 * @param IDVariant (NewValue) 
	 */
	@Override public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Dispatches on the DOCCOLLEGATO_ constants to the typed setters. Any other index falls
		// through to the base class.
		if (Idx== DOCCOLLEGATO_MAINID) { setMAINID(NewValue); } 
		else if (Idx== DOCCOLLEGATO_IDDOCUMENTO) { setIDDOCUMENTO(NewValue); } 
		else if (Idx== DOCCOLLEGATO_IDREVISIONE) { setIDREVISIONE(NewValue); } 
		else if (Idx== DOCCOLLEGATO_NOTE) { setNOTE(NewValue); } 
		else if (Idx== DOCCOLLEGATO_KORDAPP) { setKORDAPP(NewValue); } 
		else if (Idx== DOCCOLLEGATO_CODDOCUMENTO) { setCODDOCUMENTO(NewValue); } 
		else if (Idx== DOCCOLLEGATO_LOCKEDREVISI) { setLOCKEDREVISI(NewValue); } 
		else if (Idx== DOCCOLLEGATO_DESCRDOCUMEN) { setDESCRDOCUMEN(NewValue); } 
		else if (Idx== DOCCOLLEGATO_TIPOFILE) { setTIPOFILE(NewValue); } 
		else if (Idx== DOCCOLLEGATO_TIPODOCUMENT) { setTIPODOCUMENT(NewValue); } 
		else if (Idx== DOCCOLLEGATO_STATODOCUMEN) { setSTATODOCUMEN(NewValue); } 
		else if (Idx== DOCCOLLEGATO_DATAAPPROVAZ) { setDATAAPPROVAZ(NewValue); } 
		else if (Idx== DOCCOLLEGATO_UBICAZIONE) { setUBICAZIONE(NewValue); } 
		else if (Idx== DOCCOLLEGATO_NOTEDIREVISI) { setNOTEDIREVISI(NewValue); } 
		else if (Idx== DOCCOLLEGATO_DIMENSIONE) { setDIMENSIONE(NewValue); } 
		else if (Idx== DOCCOLLEGATO_INMODIFICA) { setINMODIFICA(NewValue); } 
		else if (Idx== DOCCOLLEGATO_NROREVTOBEDI) { setNROREVTOBEDI(NewValue); } 
		else if (Idx== DOCCOLLEGATO_CARTELDESCRI) { setCARTELDESCRI(NewValue); } 
		else if (Idx== DOCCOLLEGATO_DIMENSIONEKB) { setDIMENSIONEKB(NewValue); } 
		else if (Idx== DOCCOLLEGATO_DIMENSIONEMB) { setDIMENSIONEMB(NewValue); } 
		else if (Idx== DOCCOLLEGATO_DIMENSSTRING) { setDIMENSSTRING(NewValue); } 
		else { super.SetPropByIndex(Idx, NewValue); }
	}
	/**
	 * Get other property by index
	 * @param int (Idx) 
	 * @return Object
	 */
		@Override public Object GetOtherPropByIndex(int Idx) {
			switch (Idx) {
		  	// 1 and 2 are the two object-property indexes registered in the metadata.
		  	case 1: return OWNEDOBJECT; 
			case 2: return DOCUMENTO;
		  	default: return super.GetOtherPropByIndex(Idx);
		  	}
		}
	/**
	 * @param int Idx, Object NewValue
	 */
		@Override public void SetOtherPropByIndex(int Idx, Object NewValue) {
			switch (Idx) {
		  	// The casts throw ClassCastException for a value of the wrong type, and the base class
		  	// is then never reached.
		  	case 1: OWNEDOBJECT = (IDDocument)NewValue; break; 
			case 2: DOCUMENTO = (Documento)NewValue; break;
		  	default: break;
		  	}
		  	// The base class is called for every index, including 1 and 2 after the local field
		  	// has been updated.
		  	super.SetOtherPropByIndex(Idx, NewValue);
		}
	/**
	 * Get collection by index
	 * @param int (Idx) 
	 * @return IDCollection
	 */
		@Override public IDCollection GetCollByIndex(int Idx) {
			return super.GetCollByIndex(Idx);
		}
	/**
	 * Get master query
	 * @param String[] (SqlText), IDVariant (MasterTableAlias), LinkedList (ColAssignment)
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		// To be customized if needed ....
	}
	/**
	 * get value source
	 * @param IDVariant (SQLStmt), LinkedList (ColAssignment), IDCollection (Coll), IDDocument (DummyDoc) 
	 */
	@Override public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		// Only slot 2 of the SQL parts gets an extra condition. DummyDoc.OnSQLQuery sees the text
		// built so far with type 2, and a non-empty answer is appended after " where " when slot 2
		// is empty, or after " and " otherwise. For example, an empty slot 2 and an answer of X=1
		// give " where X=1".
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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
	/**
	 * Document validation
	 * @param int (Reason), IDVariant (bError)
	 */
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * get database expression
	 * @param int (PropIdx)
	 * @return String
	 */
	public String  GetDBExpr(int PropIdx) {
		// Returns an empty string for every property index.
		return "";
	}
	/**
	 * create DocCollegato object
	 * @return DocCollegato
	 */
	public static DocCollegato CreateDocCollegato() { return DocCollegato.CreateDocCollegato(null, null); }
	/**
	 * create DocCollegato object
	 * @param Object (mainfrm) 
	 * @param Object (imdb) 
	 * @return DocCollegato
	 */
	public static DocCollegato CreateDocCollegato(Object mainfrm, Object imdb) { return DocCollegato.CreateDocCollegato(mainfrm, imdb, null); }
	/**
	 * create DocCollegato object
	 * @param Object (mainfrm) 
	 * @param Object (imdb) 
	 * @param Object (mainfrmCF) 
	 * @return DocCollegato
	 */
	public static DocCollegato CreateDocCollegato(Object mainfrm, Object imdb, Object mainfrmCF) { 
		IWebEntryPoint app;
		String CompNameSpace;
		WebEntryPoint cmp;
		
		DocCollegato newobj = null;
		// Without a configured class name, the entry point and imdb are cast and passed to the
		// constructor, so a mainfrm that is not a MyWebEntryPoint throws ClassCastException.
		if(ClassName == null)
			newobj = new DocCollegato((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else { 
			// mainfrmCF serves as the entry point only when mainfrm is null. If both are null, the
			// method returns null.
			if(mainfrm == null)
				mainfrm = mainfrmCF;
			if(mainfrm != null) {
	        	app = ((IWebEntryPoint)mainfrm).GetApplication();
	        	// A name without a dot is created by the application itself. The result is cast to
	        	// DocCollegato, so a configured class of another type throws here.
	        	if(ClassName.lastIndexOf('.') == -1)
	            	newobj = (DocCollegato) app.CreateDocument(ClassName);	        		
	        	else { 
	        		// The name is split at its last dot. For example, "Comp.Sub.MyDoc" looks up
	        		// component "Comp.Sub" and creates "MyDoc" inside it.
	        		CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
	           		cmp = app.GetCompFromNameSpace(CompNameSpace);
	         		if(cmp != null)
	         		   	newobj = (DocCollegato) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));	        			
	         		else {
	                 	// A missing component is reported as message 191 with the class name
	                 	// attached as a parameter, and null is returned.
	                 	app.getDTTObj().AddMsg(1, "", 191, "CreateDocCollegato", "Can't find component " + CompNameSpace + " while handling DocCollegato class factory");
	                 	app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
	         		}
	        	}
			}
		}
		return newobj;
	}
	/**
	 * set class name 
	 * @param String (cn) 
	 */
	public synchronized static void SetClassName(String cn) { ClassName = cn; }
	/**
	 * set property concept
	 * @param IDVariant (PropIdx), IDVariant (Concept) 
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		// The concept is written into the shared metadata, so it affects every DocCollegato.
		// Locking on the property object serializes concurrent writers of the same property.
		DOMDObj MD = GetDOMD_DocCollegato();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR){
			MPR.Concept = Concept.stringValue(); 
		}
	}
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// OnShow may change the form name held in the variant before it is read.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		// An empty form name returns null and opens no form.
		if(ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else 
			return null;
	}
	
	/**
	 * check if Object is instance of class
	 * @param Object (obj) 
	 * @return boolean
	 */
	public static boolean IsMyInstance(Object obj){
	  return (obj instanceof DocCollegato);
	}
	/**
	 * get class name
	 * @param boolean (FullName) 
	 * @return String
	 */
	public static String GetClassName(boolean FullName){
	    // With FullName false and Glb.ClassWithPackage true, the package prefix is cut off. For
	    // example, "ValleRio.DocCollegato" becomes "DocCollegato".
	    return FullName ? DocCollegato.class.getName(): Glb.ClassWithPackage(DocCollegato.class) ? DocCollegato.class.getName().substring(DocCollegato.class.getPackage().getName().length() + 1) : DocCollegato.class.getName();
	}
	/**
	 * Document validation - AfterSQLQuery
	 * @param IDVariant (SQLQuery), IDVariant (Type), IDCachedRowSet (RecordSet), IDVariant (Error)
	 */
	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
		// This dereferences MainFrm directly, so it needs an entry point. A missing DocHelper just
		// skips the callback.
		if (MainFrm.DocHelper != null){
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
	}
	/**
	 * Document validation - OnGetNamedPropertyDefinition
	 * @param IDVariant (PropertyName), DOMDProp (PropertyDefinition) 
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
		// Same contract as AfterSQLQuery: an entry point is required and the DocHelper is
		// optional.
		if (MainFrm.DocHelper != null){
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	}
	/**
	 * Builds a link row for one document of one module record. A new owned object takes the note
	 * and idRevisione arguments (a revision above 0); then both are read back from the owned object
	 * by initializePropertiesDependingOnOwnedObject, so a link already stored keeps its own. On any
	 * failure the error goes to ErrObj and null is returned.
	 */
	public static DocCollegato create(IDVariant /*IDVariant*/ kordapp,IDVariant /*IDVariant*/ mainId,IDVariant /*IDVariant*/ idDocumento,IDVariant /*IDVariant*/ idRevisione,IDVariant /*IDVariant*/ note,MyWebEntryPoint MainFrm, IMDBObj IMDB){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*DocCollegato*/
		try{  
			TransCount = 0;
		    DocCollegato v_DCB = null; /*DocCollegato*/
		    v_DCB=null;
		    
		    // The link's own key properties are set first from copies of the arguments. NOTE and
		    // IDREVISIONE are overwritten later by initializePropertiesDependingOnOwnedObject.
		    v_DCB = new DocCollegato(MainFrm, IMDB);
		    v_DCB.Init();
		    v_DCB.setMAINID( new IDVariant(mainId) );
		    v_DCB.setIDDOCUMENTO( new IDVariant(idDocumento) );
		    v_DCB.setIDREVISIONE( new IDVariant(idRevisione) );
		    v_DCB.setKORDAPP( new IDVariant(kordapp) );
		    v_DCB.setNOTE( new IDVariant(note) );
		    
		    IDDocument v_DOC = null;
		    v_DOC=null;
		    
		    // If getInstance returns null (for example for a kordApp with no class), the Inserted
		    // call below throws, and the catch reports it and returns null.
		    v_DOC = getInstance(mainId,idDocumento,kordapp, MainFrm, IMDB);
		    if (v_DOC.Inserted()) {
		        IdDocumentTools.setPropertyValueByDbCode(v_DOC, new IDVariant("NOTE"), note, MainFrm, IMDB);
		        // The revision is written only when it is above 0. For example, idRevisione 7
		        // stores "7" in ID_REVISIONE, while 0 leaves the owned object's value untouched.
		        if (idRevisione.compareTo(new IDVariant(0L), true) > 0) IdDocumentTools.setPropertyValueByDbCode(v_DOC, new IDVariant("ID_REVISIONE"), IDL.ToString(idRevisione), MainFrm, IMDB);
		    }
		    
		    v_DCB.setOwnedObject( v_DOC );
		    
		    // This must come after setOwnedObject, because it reads NOTE and ID_REVISIONE from
		    // OWNEDOBJECT.
		    v_DCB.initializePropertiesDependingOnOwnedObject();
		    
		    if (!v_DOC.Inserted()) {
		    // an owned document that is not new means the linked document already exists
		        v_DCB.SetOriginal();
		    }
		    
		    
		    return v_DCB;
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "create", _e);
		} finally {
		} /*fine procedura*/
		return null;
	}
	public IDDocument getOwnedObject(){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*IDDocument*/
		try{  
			TransCount = 0;
		    
		    // Returns OWNEDOBJECT as set by setOwnedObject or SetOtherPropByIndex(1). It is null
		    // until one of them runs.
		    return OWNEDOBJECT;
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "getOwnedObject", _e);
		} finally {
		} /*fine procedura*/
		return null;
	}
	public int setOwnedObject(IDDocument ownedObject){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*int*/
		try{  
			TransCount = 0;
		    
		    // Only stores the reference and returns 0. It does not copy or refresh any property;
		    // initializePropertiesDependingOnOwnedObject does that.
		    OWNEDOBJECT = ownedObject;
		    
		    return 0;
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "setOwnedObject", _e);
		} finally {
		} /*fine procedura*/
		return -1;
	}
	public static IDCollection loadCollectionForMainModule(MainModule mainModule,MyWebEntryPoint MainFrm, IMDBObj IMDB){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*IDCollection*/
		try{  
			TransCount = 0;
		    IDCollection v_RETRIECOLLEC = null; /*IDCollection*/
		    v_RETRIECOLLEC=null;
		    
		    // The result collection starts empty, so a module with no linked documents returns an
		    // empty collection rather than null.
		    v_RETRIECOLLEC = new IDCollection();
		    
		    IDVariant v_MAINID = null; /*IDVariant*/
		    v_MAINID=null;
		    
		    
		    v_MAINID = mainModule.getMainID();
		    
		    IDCachedRowSet R = null; /*IDCachedRowSet*/
		    R=null;
		    
		    // A null record set from a failed query makes MoveFirst throw. The catch then reports
		    // the error and the method returns null.
		    R = DocCollegato.getDocCollegatiRecordSetForMainModule(mainModule,MainFrm, IMDB);
		    DocCollegato v_DC = null;
		    v_DC=null;
		    
		    R.MoveFirst();
			while (!( R.EOF() ) ) {
				v_DC=null;
				// Each row gets revision 0 and an empty note. Because the owned object is loaded
				// and not new, create leaves both untouched and reads the stored values back, so
				// the arguments only matter for documents not yet stored.
				v_DC = DocCollegato.create( mainModule.getKordApp(), v_MAINID, IDL.ToInteger( R.Get(new IDVariant("ID_DOCUMENTO").stringValue()) ), new IDVariant(0L),new IDVariant("") ,MainFrm, IMDB);
				// A row whose link cannot be built is skipped, and message 999 is added instead,
				// so the collection can hold fewer links than the record set has rows.
				if (v_DC != null) {
					v_RETRIECOLLEC.Add(v_DC);
				}
				else {
					// The text and both numbers are constants, so the message does not say which
					// document failed.
					MainFrm.DTTObj.Add( new IDVariant("Not found: it should not happen").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue() );
				}
				R.MoveNext();
			}
			    
			// For N rows this performs N calls to create. Each one loads the owned object, the
			// Documento, a revision, a location and a folder.
			return v_RETRIECOLLEC;
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "loadCollectionForMainModule", _e);
		} finally {
		} /*fine procedura*/
		return null;
	}
	public static IDCachedRowSet getDocCollegatiRecordSetForMainModule(MainModule mainModule,MyWebEntryPoint MainFrm, IMDBObj IMDB){
		//Return a recordset containing id_document for each document which refers to the selected module and main id.
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*IDCachedRowSet*/
		try{  
			TransCount = 0;
		    
		    IDVariant v_PARAMETQUERY = null; /*IDVariant*/
		    v_PARAMETQUERY=null;
		    
		    IDVariant v_MODSPEDBTANA = null; /*IDVariant*/
		    v_MODSPEDBTANA=null;
		    
		    IDVariant v_MOCSPEDBMAID = null; /*IDVariant*/
		    v_MOCSPEDBMAID=null;
		    
		    IDVariant v_MAINID = null; /*IDVariant*/
		    v_MAINID=null;
		    
		    IDVariant v_REPLACEQUERY = null; /*IDVariant*/
		    v_REPLACEQUERY=null;
		    
		    IDCachedRowSet v_DOCCOLRECSET = null; /*IDCachedRowSet*/
		    v_DOCCOLRECSET=null;
		    
		    
		    
		    // The placeholders |1, |2 and |3 are filled in that order with the table name, the
		    // main id field name and the main id.
		    v_PARAMETQUERY = new IDVariant("SELECT ID_DOCUMENTO FROM |1 WHERE |2=|3");
		    // Both lookups use the module's kordApp. For example, kordApp 38 gives table
		    // PRG_DOCUMENTI and field ID_PROGETTO.
		    v_MODSPEDBTANA = DocCollegato.getDocCollegatoClassInfo(mainModule.getKordApp(),new IDVariant("table name"),MainFrm, IMDB);
		    v_MOCSPEDBMAID = DocCollegato.getDocCollegatoClassInfo(mainModule.getKordApp(),new IDVariant("main id Field Name"),MainFrm, IMDB);
		    v_MAINID = mainModule.getMainID();
		    // With kordApp 38 and main id 15, the text becomes SELECT ID_DOCUMENTO FROM
		    // PRG_DOCUMENTI WHERE ID_PROGETTO=15. The main id goes into the text as is, not as a
		    // bound parameter.
		    v_REPLACEQUERY = IDL.FormatMessage(v_PARAMETQUERY, v_MODSPEDBTANA, v_MOCSPEDBMAID, v_MAINID);
		    // The query runs on the connection from QualibusDBObject, not on this document's
		    // GetDBObj.
		    v_DOCCOLRECSET = MainFrm.QualibusDBObject.DBO().OpenRS((v_REPLACEQUERY.stringValue()));
			    
			    
			    
			return v_DOCCOLRECSET;
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "getDocCollegatiRecordSetForMainModule", _e);
		} finally {
		} /*fine procedura*/
		return null;
	}
	public int handleEndTransaction( IDVariant /*IDVariant*/ noteWasModified){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*int*/
		try{  
			TransCount = 0;
		    
		    IDDocument v_DOC = null; /*IDDocument*/
		    v_DOC=null;
		    
			    
		    v_DOC = getOwnedObject();
		    // The note is pushed to the owned object only when the flag is true and an owned
		    // object exists. Otherwise the method does nothing and still returns 0.
		    if (v_DOC != null && noteWasModified.booleanValue() ) {
		        IdDocumentTools.setPropertyValueByDbCode(v_DOC, new IDVariant("NOTE"), getNOTE(), MainFrm, IMDB);
		    }
		    
		    return 0;
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "handleEndTransaction", _e);
		} finally {
		} /*fine procedura*/
		return -1;
	}
	public static IDDocument getInstance(IDVariant /*IDVariant*/ mainId,IDVariant /*IDVariant*/ idDocumento,IDVariant /*IDVariant*/ kordApp,MyWebEntryPoint MainFrm, IMDBObj IMDB){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*IDDocument*/
		try{  
			TransCount = 0;
		    
		    IDDocument v_DOC = null; /*IDDocument*/
		    v_DOC=null;
		    
		    IDVariant v_MAIDDBCOFODC = null; /*IDVariant*/
		    v_MAIDDBCOFODC=null;
		    
		    
		    // The concrete class comes from kordApp. For a kordApp outside the eleven mapped
		    // codes, v_DOC is null and the steps below throw into the outer catch, so the method
		    // returns null.
		    v_DOC = createNewSpecificInstanceOfDocCollegato(kordApp,MainFrm, IMDB);
		    
		    // The key field name depends on the module. For example, kordApp 5 sets ID_CONTO and
		    // kordApp 7 sets ID_DIPENDENTE, in both cases from mainId converted to a string.
		    v_MAIDDBCOFODC = DocCollegato.getDocCollegatoClassInfo(kordApp,new IDVariant("main id Field Name"),MainFrm, IMDB);
		    IdDocumentTools.setPropertyValueByDbCode(v_DOC, v_MAIDDBCOFODC, IDL.ToString(mainId), MainFrm, IMDB);
		    
		    // ID_DOCUMENTO is the same column name for every module, so it is set by a fixed code.
		    IdDocumentTools.setPropertyValueByDbCode(v_DOC, new IDVariant("ID_DOCUMENTO"), IDL.ToString(idDocumento), MainFrm, IMDB);
		    
		    
		    // A failed load falls back to Init instead of propagating the error. The caller then
		    // tells the two cases apart through Inserted().
		    try{
		        v_DOC.LoadFromDB();
		    }catch(Exception e3){
		        v_DOC.Init();
		    }
		    
		    
		    return v_DOC;
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "getInstance", _e);
		} finally {
		} /*fine procedura*/
		return null;
	}
	private static IDVariant getDocCollegatoClassInfo(IDVariant /*IDVariant*/ kordApp,IDVariant /*IDVariant*/ infoType,MyWebEntryPoint MainFrm, IMDBObj IMDB){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*IDVariant*/
		try{  
			TransCount = 0;
		    IDMap v_KORCLADOCOMA = null; /*IDMap*/
		    v_KORCLADOCOMA=null;
		    
		    IDVariant v_RETRIEVVALUE = null; /*IDVariant*/
		    v_RETRIEVVALUE=null;
		    
		    // map kordApp -> requested info
		    v_KORCLADOCOMA = new IDMap();
		    // The switch has only a default label, so its body runs once per call and break leaves
		    // it. The map is rebuilt from scratch on every call.
		    switch(new IDVariant(1L).intValue()){
		    default:
		    // Only these three infoType strings fill the map. Any other infoType leaves it empty,
		    // so the lookup below finds nothing.
		    if ( infoType.equals(new IDVariant("class Name")) ) {
		        // Each value is the short class name from GetClassName(false);
		        // createNewSpecificInstanceOfDocCollegato passes it to CreateObjFromLibrary.
		        v_KORCLADOCOMA.set_Value( new IDVariant(4L), new IDVariant(ARTDOCUMENTI.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(22L), new IDVariant(CESDOCUMENTI.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(46L), new IDVariant(CISDOCUMENTI.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(12L), new IDVariant(DOCCOLLEGATI.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(14L), new IDVariant(EventiDocCollegato.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(6L), new IDVariant(FUNDOCUMENTI.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(5L), new IDVariant(GCFDOCUMENTI.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(23L), new IDVariant(MANDOCUMENTI.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(15L), new IDVariant(ModelloEventoDocumentoCollegato.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(7L), new IDVariant(PERDOCUMENTI.GetClassName(new IDVariant(0L).booleanValue())) );
		        v_KORCLADOCOMA.set_Value( new IDVariant(38L), new IDVariant(PRGDOCUMENTI.GetClassName(new IDVariant(0L).booleanValue())) );
		    
		    }
		    else if ( infoType.equals(new IDVariant("main id Field Name")) ) {
		        // These keys are the same eleven kordApp codes as the class map, and each maps to
		        // the column that holds the module's main id in its link table.
		        v_KORCLADOCOMA.set_Value(new IDVariant(4L), new IDVariant("ID_ARTICOLO") );
		        v_KORCLADOCOMA.set_Value(new IDVariant(22L), new IDVariant("ID_CESPITE") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(46L), new IDVariant("ID_CITTADINI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(12L), new IDVariant("ID_DOC") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(14L), new IDVariant("ID_EVENTO") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(6L), new IDVariant("ID_FUNZIONE") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(5L), new IDVariant("ID_CONTO") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(23L), new IDVariant("ID_TESTATA_OP") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(15L), new IDVariant("ID_TEMPLATE_EVENTO") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(7L), new IDVariant("ID_DIPENDENTE") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(38L), new IDVariant("ID_PROGETTO") );
		    
		    }
		    else if ( infoType.equals(new IDVariant("table name")) ) {
		        // The tables line up with the field names above. For example, kordApp 15 pairs
		        // EVA_TEMPL_DOCUMENTI with ID_TEMPLATE_EVENTO.
		        v_KORCLADOCOMA.set_Value( new IDVariant(4L), new IDVariant("ART_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(22L), new IDVariant("CES_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(46L), new IDVariant("CIS_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(12L), new IDVariant("DOC_COLLEGATI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(14L), new IDVariant("EVA_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(6L), new IDVariant("FUN_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(5L), new IDVariant("GCF_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(23L), new IDVariant("MAN_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(15L), new IDVariant("EVA_TEMPL_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(7L), new IDVariant("PER_DOCUMENTI") );
		        v_KORCLADOCOMA.set_Value( new IDVariant(38L), new IDVariant("PRG_DOCUMENTI") );
		    
		    }
		    
		    v_RETRIEVVALUE = null;
		    // The lookup is keyed by the kordApp variant.
		    v_RETRIEVVALUE = v_KORCLADOCOMA.get_Value(kordApp);
		    // An empty result adds message 999 naming the requested info and the kordApp label,
		    // taken from the same pairs as the KORDAPP domain. For example, kordApp 9 with "table
		    // name" reports Rubrica. The empty value is still returned.
		    if (v_RETRIEVVALUE.equals(new IDVariant(""),true) ) {
		        MainFrm.DTTObj.Add( IDL.FormatMessage(
		        new IDVariant("doc Collegato info \"|1\" not found for kordapp \"|2\""), 
		        infoType.equals(new IDVariant("class Name")) ? new IDVariant("class Name") : infoType.equals(new IDVariant("main id Field Name")) ? new IDVariant("main id Field Name") : infoType.equals(new IDVariant("table name")) ? new IDVariant("table name") : new IDVariant(),  
		        kordApp.equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : kordApp.equals(new IDVariant(7L)) ? new IDVariant("Personale") : kordApp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : kordApp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : kordApp.equals(new IDVariant(12L)) ? new IDVariant("Documenti") : kordApp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : kordApp.equals(new IDVariant(14L)) ? new IDVariant("Eventi") : kordApp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : kordApp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : kordApp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : kordApp.equals(new IDVariant(23L)) ? new IDVariant("Interventi") : kordApp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : kordApp.equals(new IDVariant(28L)) ? new IDVariant("Checklist") : kordApp.equals(new IDVariant(38L)) ? new IDVariant("Progetti") : kordApp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : kordApp.equals(new IDVariant(46L)) ? new IDVariant("Privati") : kordApp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : kordApp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : kordApp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : kordApp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : kordApp.equals(new IDVariant(4L)) ? new IDVariant("Articoli") : kordApp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : kordApp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : kordApp.equals(new IDVariant(68L)) ? new IDVariant("Link") : kordApp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : kordApp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : kordApp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : kordApp.equals(new IDVariant(43L)) ? new IDVariant("Calendar") : kordApp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : kordApp.equals(new IDVariant(101L)) ? new IDVariant("Utenti") : kordApp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : kordApp.equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
		        
		    }
		    
		    break;
		    }
		    return v_RETRIEVVALUE;
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "getDocCollegatoClassInfo", _e);
		} finally {
		} /*fine procedura*/
		// After an exception, the method returns an empty variant rather than null, so
		// createNewSpecificInstanceOfDocCollegato can still compare the result with "".
		return new IDVariant();
	}
	private static IDDocument createNewSpecificInstanceOfDocCollegato(IDVariant /*IDVariant*/ kordApp,MyWebEntryPoint MainFrm, IMDBObj IMDB){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*IDDocument*/
		try{  
			TransCount = 0;
		    
		    IDVariant v_CLASSNAME = null; /*IDVariant*/
		    v_CLASSNAME=null;
		    
		    IDDocument v_DOC = null; /*IDDocument*/
		    v_DOC=null;
		    
		    // The class name comes from the "class Name" map. For example, kordApp 46 yields the
		    // short name of CISDOCUMENTI.
		    v_CLASSNAME = getDocCollegatoClassInfo( kordApp, new IDVariant("class Name"),MainFrm, IMDB);
		    v_DOC = null;
		    
		    // An empty class name skips creation and leaves v_DOC null.
		    if (  !( v_CLASSNAME.compareTo(new IDVariant(""),true) == 0 ) )  {
		    
		        // The object is created from the library by class name, with an empty first
		        // argument, and cast to IDDocument.
		        v_DOC = (IDDocument)MainFrm.CreateObjFromLibrary( new IDVariant("").stringValue(), v_CLASSNAME.stringValue());
		    
		    }
		    else {
		        
		        // The message shows the kordApp label, using the same pairs as the KORDAPP domain.
		        // The method then returns null.
		        MainFrm.DTTObj.Add( IDL.FormatMessage(new IDVariant("Classname not identified for kordApp \"|1\""), kordApp.equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : kordApp.equals(new IDVariant(7L)) ? new IDVariant("Personale") : kordApp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : kordApp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : kordApp.equals(new IDVariant(12L)) ? new IDVariant("Documenti") : kordApp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : kordApp.equals(new IDVariant(14L)) ? new IDVariant("Eventi") : kordApp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : kordApp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : kordApp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : kordApp.equals(new IDVariant(23L)) ? new IDVariant("Interventi") : kordApp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : kordApp.equals(new IDVariant(28L)) ? new IDVariant("Checklist") : kordApp.equals(new IDVariant(38L)) ? new IDVariant("Progetti") : kordApp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : kordApp.equals(new IDVariant(46L)) ? new IDVariant("Privati") : kordApp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : kordApp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : kordApp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : kordApp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : kordApp.equals(new IDVariant(4L)) ? new IDVariant("Articoli") : kordApp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : kordApp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : kordApp.equals(new IDVariant(68L)) ? new IDVariant("Link") : kordApp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : kordApp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : kordApp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : kordApp.equals(new IDVariant(43L)) ? new IDVariant("Calendar") : kordApp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : kordApp.equals(new IDVariant(101L)) ? new IDVariant("Utenti") : kordApp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : kordApp.equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue() );
		        
		        
		    }
		    
		    return v_DOC;
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "createNewSpecificInstanceOfDocCollegato", _e);
		} finally {
		} /*fine procedura*/
		return null;
	}
	public int initializePropertiesDependingOnOwnedObject(){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*int*/
		try{  
			TransCount = 0;
		    
		    // NOTE is read from the owned object by column code, replacing whatever the caller
		    // passed to create.
		    setNOTE( IdDocumentTools.getPropertyValueByDbCode(OWNEDOBJECT, new IDVariant("NOTE"),MainFrm, IMDB) );
		    // The revision is read and converted to an integer before setAddtionalProperties runs,
		    // because that method picks the revision, its number and its file size from
		    // IDREVISIONE.
		    setIDREVISIONE( IDL.ToInteger(IdDocumentTools.getPropertyValueByDbCode(OWNEDOBJECT,
		    new IDVariant("ID_REVISIONE"),MainFrm, IMDB)));
		    Documento D = null;
		    D=null;
		    
		    // The Documento is loaded by the link's IDDOCUMENTO, with the "normalZeroLevels"
		    // option passed to Documento.getFromDB.
		    D = Documento.getFromDB( getIDDOCUMENTO() ,
		    new IDVariant("normalZeroLevels"),MainFrm, IMDB);
		    
		    // Without a Documento, the display properties keep their current values and DOCUMENTO
		    // is not replaced. LOCKEDREVISI is then set to true exactly when IDREVISIONE is above
		    // 0, so 0 or an empty revision means not locked.
		    if (D != null) {
		        setAddtionalProperties(D);
		    }
		    //SET locked revisione
		    setLOCKEDREVISI( new IDVariant(getIDREVISIONE().compareTo(new IDVariant(0L) ,true) > 0) );
		    
		    return 0;
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "initializePropertiesDependingOnOwnedObject", _e);
		} finally {
		} /*fine procedura*/
		return -1;
	}
	public int setAddtionalProperties(Documento documento){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*int*/
		try{  
			TransCount = 0;
		    
		    // The descriptive fields are copied straight from the Documento before any lookup that
		    // could fail.
		    setCODDOCUMENTO ( documento.getCODDOCUMENTO() );
		    setDESCRDOCUMEN ( documento.getDESCRDOCUMEN() );
		    // TIPOFILE stores the HTML icon computed from the file extension, not the extension
		    // itself.
		    setTIPOFILE ( Tools.computeHtmlIcon ( documento.getESTENSIOFILE(), MainFrm, IMDB ) );
		    setTIPODOCUMENT ( documento.getIDTIPODOCUME() );
		    setSTATODOCUMEN ( documento.getSTATO() );
		    setDATAAPPROVAZ ( documento.getDATAAPPROVAZ() );
		    setINMODIFICA( documento.getINMODIFICA() );
		    
		    // A locked revision (above 0) shows its own number. Otherwise the Documento's last
		    // revision number is shown.
		    if ( getIDREVISIONE().compareTo( new IDVariant(0L) ,true) > 0) {
		        Revision R = null; //Revision
		        R=null;
		        
		        // If Revision.get returns null, the next call throws and the method returns -1,
		        // leaving the properties set so far in place.
		        R = Revision.get(getIDREVISIONE(), MainFrm, IMDB);
		        
		        setNROREVTOBEDI(R.getNROREVISIONE() );
		    }
		    else {
		        // This is the unlocked case, so the last revision number is shown.
		        setNROREVTOBEDI ( documento.getLASTNROREVSI() );
		    }
		    
		    
		    // The size comes from the same revision as the number shown: the locked one when
		    // IDREVISIONE is above 0, otherwise LASTREVISION.
		    setDIMENSIONE( documento.getFileSize((getIDREVISIONE().compareTo(new IDVariant(0L) ,true) > 0)  ? 
		      getIDREVISIONE() : documento.LASTREVISION.getIDREVISIONE() ) );
		    
		    // The divisor is 1000, not 1024, and the result is rounded to 2 places. For example, a
		    // size of 2,345,678 gives 2345.68.
		    setDIMENSIONEKB( 
		    IDL.Round( 
		        IDL.Div( getDIMENSIONE(), new IDVariant(1000.0) )
		    , new IDVariant(2L)) );
		    // MB is derived from the already rounded KB value. For example, 2345.68 / 1000 =
		    // 2.34568, which rounds to 2.35.
		    setDIMENSIONEMB( 
		    IDL.Round( 
		        IDL.Div( getDIMENSIONEKB() , new IDVariant(1000.0) )
		    , new IDVariant(2L)) );
		    // Below 1000 KB the text uses KB, otherwise MB. For example, 850 gives "850 KB", while
		    // 2345.68 gives "2.35 MB".
		    setDIMENSSTRING (
		      getDIMENSIONEKB().compareTo(new IDVariant(1000L),true) < 0 ? 
		        IDL.FormatMessage( new IDVariant("|1 KB"),  getDIMENSIONEKB()) :
		        IDL.FormatMessage( new IDVariant("|1 MB"),  getDIMENSIONEMB())
		      );
		    
		    
		    // The revision note always comes from LASTREVISION, even when a different revision is
		    // locked.
		    setNOTEDIREVISI(documento.LASTREVISION.getNOTE());
		    DocUbicazioni v_DU = null;
		    v_DU=null;
		    
		    
		    // The location also comes from LASTREVISION. A null DocUbicazioni makes the next line
		    // throw, and the method returns -1.
		    v_DU = DocUbicazioni.get( documento.LASTREVISION.getIDUBICAZIONE(),MainFrm, IMDB );
		    setUBICAZIONE( v_DU.getDESCRUBICAZI() );
		    
		    Cartella v_CARTELLA = null; //Cartella
		    v_CARTELLA=null;
		    
		    // The folder is looked up by the Documento's IDCARTELLA, and its full path text is
		    // shown.
		    v_CARTELLA = Cartella.get(
		                    documento.getIDCARTELLA()
		                ,MainFrm, IMDB);
		    
		    setCARTELDESCRI( v_CARTELLA.getFullPathDescription() );
		    
		    
		    // DOCUMENTO is replaced only after every lookup succeeds. If one fails, the earlier
		    // properties are already changed but the previous Documento is kept.
		    DOCUMENTO = documento;
		    return 0;
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "setAddtionalProperties", _e);
		} finally {
		} /*fine procedura*/
		return -1;
	}
	public int delete(){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*int*/
		try{  
			TransCount = 0;
		    
		    IDDocument v_DOC = null; /*IDDocument*/
		    v_DOC=null;
		    
		    // Without an owned object, this link is still flagged deleted before the next call
		    // throws, and the method returns -1.
		    v_DOC = getOwnedObject();
		    // Only the deleted flags are set here. The owned object is written by AfterSave when
		    // this document's Deleted() is true.
		    set_Deleted( new IDVariant(-1L).booleanValue() );
		    // The owned object is flagged as well, so that it too is marked deleted.
		    v_DOC.set_Deleted( new IDVariant(-1L).booleanValue() );
		    
		    
		    return 0;
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "delete", _e);
		} finally {
		} /*fine procedura*/
		return -1;
	}
	public int blockRevision(Revision revision){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*int*/
		try{  
			TransCount = 0;
		    
		    // -1 is the value the LockedRevisione domain shows as true.
		    setLOCKEDREVISI( new IDVariant(-1L) );
		    // The shown number switches to the locked revision at once, without reloading the
		    // Documento.
		    setNROREVTOBEDI(revision.getNROREVISIONE());
		    
		    IDDocument v_DOC = null; /*IDDocument*/
		    v_DOC=null;
		    
		    v_DOC = getOwnedObject();
		    
		    // The revision id is stored in the owned object as a string. It reaches the database
		    // only when AfterSave saves that object.
		    IdDocumentTools.setPropertyValueByDbCode(v_DOC, new IDVariant("ID_REVISIONE"),
		    IDL.ToString(revision.getIDREVISIONE()), MainFrm, IMDB);
		    return 0;
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "blockRevision", _e);
		} finally {
		} /*fine procedura*/
		return -1;
	}
	public int unblockRevision(){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*int*/
		try{  
			TransCount = 0;
		    
		    // 0 is the value the LockedRevisione domain shows as false.
		    setLOCKEDREVISI( new IDVariant(0L) );
		    // This relies on DOCUMENTO having a LASTREVISION, normally set by
		    // setAddtionalProperties. If it is missing, the call throws and the method returns -1
		    // after LOCKEDREVISI is already 0.
		    setNROREVTOBEDI ( DOCUMENTO.LASTREVISION.getNROREVISIONE() );
		    
		    
		    IDDocument v_DOC = null; /*IDDocument*/
		    v_DOC=null;
		    
		    v_DOC = getOwnedObject();
		    
		    // ID_REVISIONE is set to an empty variant, so the next
		    // initializePropertiesDependingOnOwnedObject treats the link as not locked.
		    IdDocumentTools.setPropertyValueByDbCode(v_DOC
		    , new IDVariant("ID_REVISIONE"), new IDVariant(), MainFrm, IMDB);
		    return 0;
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "unblockRevision", _e);
		} finally {
		} /*fine procedura*/
		return -1;
	}
	public void OnEndTrans(){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*void*/
		try{  
			TransCount = 0;
		    IDVariant v_NOTEWASMODIF = null; /*IDVariant*/
		    v_NOTEWASMODIF=null;
		    
		    // Checks whether the NOTE property (index 4) was changed in this transaction, and
		    // wraps the result as a variant flag.
		    v_NOTEWASMODIF = new IDVariant( WasModified( new IDVariant(DOCCOLLEGATO_NOTE) .intValue() ) );
		    // Failures inside handleEndTransaction are reported there and do not reach this catch.
		    handleEndTransaction(v_NOTEWASMODIF);
		    
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "OnEndTransaction", _e);
		} finally {
		} /*fine procedura*/
		return;
	}
	public void OnInit(){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*void*/
		try{  
			TransCount = 0;
			    
		} catch(Exception _e) {
		MainFrm.ErrObj.ProcError("DocCollegato", "OnInit", _e);
		} finally {
		} /*fine procedura*/
		return;
	}
	public void AfterSave(IDVariant Cancel){
		StringBuffer gErrorDescription = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; /*void*/
		try{  
			TransCount = 0;
		    IDDocument v_DOC = null;
		    v_DOC=null; //IDDocument
		    v_DOC = getOwnedObject();
		    // The phase is built locally and then compared with 0.
		    IDVariant v_PHASE = new IDVariant(0, 1);
		
		    // Only phase 0 does any work. An update and a delete are checked independently, so a
		    // document that is both updated and deleted saves its owned object twice.
		    if( v_PHASE .equals(  new IDVariant(0L) , true)  )  {
		        // Saving this link writes its owned document, which is where the note and revision
		        // changes were stored.
		        if ( Updated() ) {
		            v_DOC.SaveToDB();
		        }
		        // The owned object is flagged deleted again right before saving, so a delete takes
		        // effect even when delete() was not used.
		        if ( Deleted() ) {
		            v_DOC.set_Deleted( new IDVariant(-1L).booleanValue() );
		            v_DOC.SaveToDB();
		        }
		    }
			    
		} catch(Exception _e) {
		// Unlike the other procedures, failures here are rethrown as a RuntimeException instead of
		// being sent to ErrObj, so the save caller sees them.
		throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
		} finally {
		} /*fine procedura*/
		return;
	}
}
// End of class
