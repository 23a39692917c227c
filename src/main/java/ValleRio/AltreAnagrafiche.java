package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

/**
 * Represents single record in CES_ANAGRAFICA.<br>
 * This class has 12 Collections and 41 Properties.
 */

public class AltreAnagrafiche extends MainModule implements IMainModule{
	//----------------------------------------------------------------------
	//              Module wrapper for AltreAnagrafiche
	//----------------------------------------------------------------------

	//////////////////////////////////////////////////////////////////
	// Internal MainFrm/IMDB object
	//////////////////////////////////////////////////////////////////

	/** Reference to the current MainFrame cast to MyWebEntryPoint */
	private MyWebEntryPoint  MainFrm;

	/** Reference to IMDBObj (the in-memory DB object) set by the framework. */
	private IMDBObj  IMDB;

	/** Stores the class name for factory methods. */
	private static String  ClassName = null;

	////////////////////////////////////////////////////////////////////////
	// Index (numeric) property constants: they identify property indexes
	// in Property Collection.
	////////////////////////////////////////////////////////////////////////

	/** Index of property ID in Base Properties */
	public static int ALTREANAGRAF_ID = 2;
	/** Index of property CODE in Base Properties */
	public static int ALTREANAGRAF_CODE = 3;
	/** Index of property DESCRIPTION in Base Properties */
	public static int ALTREANAGRAF_DESCRIPTION = 4;
	/** Index of property IMMATERIALE in Base Properties */
	public static int ALTREANAGRAF_IMMATERIALE = 5;
	/** Index of property DATAACQUISTO in Base Properties */
	public static int ALTREANAGRAF_DATAACQUISTO = 6;
	/** Index of property DATAENTRFUNZ in Base Properties */
	public static int ALTREANAGRAF_DATAENTRFUNZ = 7;
	/** Index of property DATADISMISSI in Base Properties */
	public static int ALTREANAGRAF_DATADISMISSI = 8;
	/** Index of property BENEUSATO in Base Properties */
	public static int ALTREANAGRAF_BENEUSATO = 9;
	/** Index of property IDUBICAZIONE in Base Properties */
	public static int ALTREANAGRAF_IDUBICAZIONE = 10;
	/** Index of property NROIDENTIFIC in Base Properties */
	public static int ALTREANAGRAF_NROIDENTIFIC = 11;
	/** Index of property MARCA in Base Properties */
	public static int ALTREANAGRAF_MARCA = 12;
	/** Index of property MODELLO in Base Properties */
	public static int ALTREANAGRAF_MODELLO = 13;
	/** Index of property MARCATURACE in Base Properties */
	public static int ALTREANAGRAF_MARCATURACE = 14;
	/** Index of property ANNOCOSTRUZI in Base Properties */
	public static int ALTREANAGRAF_ANNOCOSTRUZI = 15;
	/** Index of property MATRICCOSTRU in Base Properties */
	public static int ALTREANAGRAF_MATRICCOSTRU = 16;
	/** Index of property COSTRUTTORE in Base Properties */
	public static int ALTREANAGRAF_COSTRUTTORE = 17;
	/** Index of property IDCONTOFORNI in Base Properties */
	public static int ALTREANAGRAF_IDCONTOFORNI = 18;
	/** Index of property NOTE in Base Properties */
	public static int ALTREANAGRAF_NOTE = 19;
	/** Index of property IDPADRE in Base Properties */
	public static int ALTREANAGRAF_IDPADRE = 20;
	/** Index of property IDTIPOCESPIT in Base Properties */
	public static int ALTREANAGRAF_IDTIPOCESPIT = 21;
	/** Index of property IDSTATOCESPI in Base Properties */
	public static int ALTREANAGRAF_IDSTATOCESPI = 22;
	/** Index of property IDCONTOPROPR in Base Properties */
	public static int ALTREANAGRAF_IDCONTOPROPR = 23;
	/** Index of property IDRESPONSABI in Base Properties */
	public static int ALTREANAGRAF_IDRESPONSABI = 24;
	/** Index of property DATASCADGARA in Base Properties */
	public static int ALTREANAGRAF_DATASCADGARA = 25;
	/** Index of property CAMPOMISURA in Base Properties */
	public static int ALTREANAGRAF_CAMPOMISURA = 26;
	/** Index of property CRITERIACC in Base Properties */
	public static int ALTREANAGRAF_CRITERIACC = 27;
	/** Index of property RISOLUZIONE in Base Properties */
	public static int ALTREANAGRAF_RISOLUZIONE = 28;
	/** Index of property IDUSOSTRUMEN in Base Properties */
	public static int ALTREANAGRAF_IDUSOSTRUMEN = 29;
	/** Index of property IDUTENTREFER in Base Properties */
	public static int ALTREANAGRAF_IDUTENTREFER = 30;
	/** Index of property FOTO in Base Properties */
	public static int ALTREANAGRAF_FOTO = 31;
	/** Index of property PROFID in Base Properties */
	public static int ALTREANAGRAF_PROFID = 32;
	/** Index of property IDTEMPLATE in Base Properties */
	public static int ALTREANAGRAF_IDTEMPLATE = 33;
	/** Index of property TEMPLATE in Base Properties */
	public static int ALTREANAGRAF_TEMPLATE = 34;
	/** Index of property IDPARETEMREM in Base Properties */
	public static int ALTREANAGRAF_IDPARETEMREM = 35;
	/** Index of property IDPARENTEMPL in Base Properties */
	public static int ALTREANAGRAF_IDPARENTEMPL = 36;
	/** Index of property ISLOCKED in Base Properties */
	public static int ALTREANAGRAF_ISLOCKED = 37;
	/** Index of property TAGAPPSYNC in Base Properties */
	public static int ALTREANAGRAF_TAGAPPSYNC = 38;
	/** Index of property TAGAPPDOCSYN in Base Properties */
	public static int ALTREANAGRAF_TAGAPPDOCSYN = 39;
	/** Index of property NOTETXT in Base Properties */
	public static int ALTREANAGRAF_NOTETXT = 40;
	/** Index of property NOTEHTML in Base Properties */
	public static int ALTREANAGRAF_NOTEHTML = 41;
	/** Index of collection RIFERIMENTI1 */
	public static int ALTREANAGRAF_RIFERIMENTI1 = 1;
	/** Index of collection PROGRAINTERV */
	public static int ALTREANAGRAF_PROGRAINTERV = 2;
	/** Index of collection CESPERMESSI1 */
	public static int ALTREANAGRAF_CESPERMESSI1 = 3;
	/** Index of property INSERTEDBYUS in Base Properties */
	public static int ALTREANAGRAF_INSERTEDBYUS = 42;
	/** Index of collection CESDOCUMENT1 */
	public static int ALTREANAGRAF_CESDOCUMENT1 = 4;
	/** Index of collection CDATBOOLVALU */
	public static int ALTREANAGRAF_CDATBOOLVALU = 5;
	/** Index of collection CDATMODUVALU */
	public static int ALTREANAGRAF_CDATMODUVALU = 6;
	/** Index of collection CDATTEXTVALU */
	public static int ALTREANAGRAF_CDATTEXTVALU = 7;
	/** Index of collection CDATMEMOVALU */
	public static int ALTREANAGRAF_CDATMEMOVALU = 8;
	/** Index of collection CDATDATEVALU */
	public static int ALTREANAGRAF_CDATDATEVALU = 9;
	/** Index of collection CDATINTEVALU */
	public static int ALTREANAGRAF_CDATINTEVALU = 10;
	/** Index of collection CDATFLOAVALU */
	public static int ALTREANAGRAF_CDATFLOAVALU = 11;
	/** Index of collection CDATCOMBVALU */
	public static int ALTREANAGRAF_CDATCOMBVALU = 12;
	/** Maximum number of properties in the object. */
	public static int  MAX_VARS = 41;
	/** Number of Base Property */
	public static int  BASE_VARS = 1;
	/** Number of Base Collection */
	public static int  BASE_COLLS = 12;

	///////////////////////////////////////////////////////////////////
	// Collection members
	///////////////////////////////////////////////////////////////////

	/** RIFERIMENTI1 collection. */
	public IDCollection  RIFERIMENTI1 = new IDCollection();

	/** PROGRAINTERV collection. */
	public IDCollection  PROGRAINTERV = new IDCollection();

	/** CESPERMESSI1 collection. */
	public IDCollection  CESPERMESSI1 = new IDCollection();

	/** CESDOCUMENT1 collection. */
	public IDCollection  CESDOCUMENT1 = new IDCollection();

	/** CDATBOOLVALU collection. */
	public IDCollection  CDATBOOLVALU = new IDCollection();

	/** CDATMODUVALU collection. */
	public IDCollection  CDATMODUVALU = new IDCollection();

	/** CDATTEXTVALU collection. */
	public IDCollection  CDATTEXTVALU = new IDCollection();

	/** CDATMEMOVALU collection. */
	public IDCollection  CDATMEMOVALU = new IDCollection();

	/** CDATDATEVALU collection. */
	public IDCollection  CDATDATEVALU = new IDCollection();

	/** CDATINTEVALU collection. */
	public IDCollection  CDATINTEVALU = new IDCollection();

	/** CDATFLOAVALU collection. */
	public IDCollection  CDATFLOAVALU = new IDCollection();

	/** CDATCOMBVALU collection. */
	public IDCollection  CDATCOMBVALU = new IDCollection();


	///////////////////////////////////////////////////////////////////
	//       Base properties proxies and wrappers (Getters and Setters)
	///////////////////////////////////////////////////////////////////

	/**
	 * Returns the value of the ID property. 
	 */
	public IDVariant  getID(){
		// Every typed getter and setter goes through the index constant. Changing a constant moves
		// the slot used here, in SetPropByIndex and in the metadata Index together.
		return GetPropDirect(ALTREANAGRAF_ID);
	}

	/**
	 * Set the value of the ID property to NewValue. 
	 * @param NewValue New value of the ID property;
	 */
	public void  setID(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_ID,NewValue,false);
	}

	/**
	 * Returns the value of the CODE property. 
	 */
	public IDVariant  getCODE(){
		return GetPropDirect(ALTREANAGRAF_CODE);
	}

	/**
	 * Set the value of the CODE property to NewValue. 
	 * @param NewValue New value of the CODE property;
	 */
	public void  setCODE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_CODE,NewValue,false);
	}

	/**
	 * Returns the value of the DESCRIPTION property. 
	 */
	public IDVariant  getDESCRIPTION(){
		return GetPropDirect(ALTREANAGRAF_DESCRIPTION);
	}

	/**
	 * Set the value of the DESCRIPTION property to NewValue. 
	 * @param NewValue New value of the DESCRIPTION property;
	 */
	public void  setDESCRIPTION(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_DESCRIPTION,NewValue,false);
	}

	/**
	 * Returns the value of the IMMATERIALE property. 
	 */
	public IDVariant  getIMMATERIALE(){
		return GetPropDirect(ALTREANAGRAF_IMMATERIALE);
	}

	/**
	 * Set the value of the IMMATERIALE property to NewValue. 
	 * @param NewValue New value of the IMMATERIALE property;
	 */
	public void  setIMMATERIALE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IMMATERIALE,NewValue,false);
	}

	/**
	 * Returns the value of the DATAACQUISTO property. 
	 */
	public IDVariant  getDATAACQUISTO(){
		return GetPropDirect(ALTREANAGRAF_DATAACQUISTO);
	}

	/**
	 * Set the value of the DATAACQUISTO property to NewValue. 
	 * @param NewValue New value of the DATAACQUISTO property;
	 */
	public void  setDATAACQUISTO(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_DATAACQUISTO,NewValue,false);
	}

	/**
	 * Returns the value of the DATAENTRFUNZ property. 
	 */
	public IDVariant  getDATAENTRFUNZ(){
		return GetPropDirect(ALTREANAGRAF_DATAENTRFUNZ);
	}

	/**
	 * Set the value of the DATAENTRFUNZ property to NewValue. 
	 * @param NewValue New value of the DATAENTRFUNZ property;
	 */
	public void  setDATAENTRFUNZ(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_DATAENTRFUNZ,NewValue,false);
	}

	/**
	 * Returns the value of the DATADISMISSI property. 
	 */
	public IDVariant  getDATADISMISSI(){
		return GetPropDirect(ALTREANAGRAF_DATADISMISSI);
	}

	/**
	 * Set the value of the DATADISMISSI property to NewValue. 
	 * @param NewValue New value of the DATADISMISSI property;
	 */
	public void  setDATADISMISSI(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_DATADISMISSI,NewValue,false);
	}

	/**
	 * Returns the value of the BENEUSATO property. 
	 */
	public IDVariant  getBENEUSATO(){
		return GetPropDirect(ALTREANAGRAF_BENEUSATO);
	}

	/**
	 * Set the value of the BENEUSATO property to NewValue. 
	 * @param NewValue New value of the BENEUSATO property;
	 */
	public void  setBENEUSATO(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_BENEUSATO,NewValue,false);
	}

	/**
	 * Returns the value of the IDUBICAZIONE property. 
	 */
	public IDVariant  getIDUBICAZIONE(){
		return GetPropDirect(ALTREANAGRAF_IDUBICAZIONE);
	}

	/**
	 * Set the value of the IDUBICAZIONE property to NewValue. 
	 * @param NewValue New value of the IDUBICAZIONE property;
	 */
	public void  setIDUBICAZIONE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDUBICAZIONE,NewValue,false);
	}

	/**
	 * Returns the value of the NROIDENTIFIC property. 
	 */
	public IDVariant  getNROIDENTIFIC(){
		return GetPropDirect(ALTREANAGRAF_NROIDENTIFIC);
	}

	/**
	 * Set the value of the NROIDENTIFIC property to NewValue. 
	 * @param NewValue New value of the NROIDENTIFIC property;
	 */
	public void  setNROIDENTIFIC(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_NROIDENTIFIC,NewValue,false);
	}

	/**
	 * Returns the value of the MARCA property. 
	 */
	public IDVariant  getMARCA(){
		return GetPropDirect(ALTREANAGRAF_MARCA);
	}

	/**
	 * Set the value of the MARCA property to NewValue. 
	 * @param NewValue New value of the MARCA property;
	 */
	public void  setMARCA(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_MARCA,NewValue,false);
	}

	/**
	 * Returns the value of the MODELLO property. 
	 */
	public IDVariant  getMODELLO(){
		return GetPropDirect(ALTREANAGRAF_MODELLO);
	}

	/**
	 * Set the value of the MODELLO property to NewValue. 
	 * @param NewValue New value of the MODELLO property;
	 */
	public void  setMODELLO(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_MODELLO,NewValue,false);
	}

	/**
	 * Returns the value of the MARCATURACE property. 
	 */
	public IDVariant  getMARCATURACE(){
		return GetPropDirect(ALTREANAGRAF_MARCATURACE);
	}

	/**
	 * Set the value of the MARCATURACE property to NewValue. 
	 * @param NewValue New value of the MARCATURACE property;
	 */
	public void  setMARCATURACE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_MARCATURACE,NewValue,false);
	}

	/**
	 * Returns the value of the ANNOCOSTRUZI property. 
	 */
	public IDVariant  getANNOCOSTRUZI(){
		return GetPropDirect(ALTREANAGRAF_ANNOCOSTRUZI);
	}

	/**
	 * Set the value of the ANNOCOSTRUZI property to NewValue. 
	 * @param NewValue New value of the ANNOCOSTRUZI property;
	 */
	public void  setANNOCOSTRUZI(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_ANNOCOSTRUZI,NewValue,false);
	}

	/**
	 * Returns the value of the MATRICCOSTRU property. 
	 */
	public IDVariant  getMATRICCOSTRU(){
		return GetPropDirect(ALTREANAGRAF_MATRICCOSTRU);
	}

	/**
	 * Set the value of the MATRICCOSTRU property to NewValue. 
	 * @param NewValue New value of the MATRICCOSTRU property;
	 */
	public void  setMATRICCOSTRU(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_MATRICCOSTRU,NewValue,false);
	}

	/**
	 * Returns the value of the COSTRUTTORE property. 
	 */
	public IDVariant  getCOSTRUTTORE(){
		return GetPropDirect(ALTREANAGRAF_COSTRUTTORE);
	}

	/**
	 * Set the value of the COSTRUTTORE property to NewValue. 
	 * @param NewValue New value of the COSTRUTTORE property;
	 */
	public void  setCOSTRUTTORE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_COSTRUTTORE,NewValue,false);
	}

	/**
	 * Returns the value of the IDCONTOFORNI property. 
	 */
	public IDVariant  getIDCONTOFORNI(){
		return GetPropDirect(ALTREANAGRAF_IDCONTOFORNI);
	}

	/**
	 * Set the value of the IDCONTOFORNI property to NewValue. 
	 * @param NewValue New value of the IDCONTOFORNI property;
	 */
	public void  setIDCONTOFORNI(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDCONTOFORNI,NewValue,false);
	}

	/**
	 * Returns the value of the NOTE property. 
	 */
	public IDVariant  getNOTE(){
		return GetPropDirect(ALTREANAGRAF_NOTE);
	}

	/**
	 * Set the value of the NOTE property to NewValue. 
	 * @param NewValue New value of the NOTE property;
	 */
	public void  setNOTE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_NOTE,NewValue,false);
	}

	/**
	 * Returns the value of the IDPADRE property. 
	 */
	public IDVariant  getIDPADRE(){
		return GetPropDirect(ALTREANAGRAF_IDPADRE);
	}

	/**
	 * Set the value of the IDPADRE property to NewValue. 
	 * @param NewValue New value of the IDPADRE property;
	 */
	public void  setIDPADRE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDPADRE,NewValue,false);
	}

	/**
	 * Returns the value of the IDTIPOCESPIT property. 
	 */
	public IDVariant  getIDTIPOCESPIT(){
		return GetPropDirect(ALTREANAGRAF_IDTIPOCESPIT);
	}

	/**
	 * Set the value of the IDTIPOCESPIT property to NewValue. 
	 * @param NewValue New value of the IDTIPOCESPIT property;
	 */
	public void  setIDTIPOCESPIT(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDTIPOCESPIT,NewValue,false);
	}

	/**
	 * Returns the value of the IDSTATOCESPI property. 
	 */
	public IDVariant  getIDSTATOCESPI(){
		return GetPropDirect(ALTREANAGRAF_IDSTATOCESPI);
	}

	/**
	 * Set the value of the IDSTATOCESPI property to NewValue. 
	 * @param NewValue New value of the IDSTATOCESPI property;
	 */
	public void  setIDSTATOCESPI(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDSTATOCESPI,NewValue,false);
	}

	/**
	 * Returns the value of the IDCONTOPROPR property. 
	 */
	public IDVariant  getIDCONTOPROPR(){
		return GetPropDirect(ALTREANAGRAF_IDCONTOPROPR);
	}

	/**
	 * Set the value of the IDCONTOPROPR property to NewValue. 
	 * @param NewValue New value of the IDCONTOPROPR property;
	 */
	public void  setIDCONTOPROPR(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDCONTOPROPR,NewValue,false);
	}

	/**
	 * Returns the value of the IDRESPONSABI property. 
	 */
	public IDVariant  getIDRESPONSABI(){
		return GetPropDirect(ALTREANAGRAF_IDRESPONSABI);
	}

	/**
	 * Set the value of the IDRESPONSABI property to NewValue. 
	 * @param NewValue New value of the IDRESPONSABI property;
	 */
	public void  setIDRESPONSABI(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDRESPONSABI,NewValue,false);
	}

	/**
	 * Returns the value of the DATASCADGARA property. 
	 */
	public IDVariant  getDATASCADGARA(){
		return GetPropDirect(ALTREANAGRAF_DATASCADGARA);
	}

	/**
	 * Set the value of the DATASCADGARA property to NewValue. 
	 * @param NewValue New value of the DATASCADGARA property;
	 */
	public void  setDATASCADGARA(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_DATASCADGARA,NewValue,false);
	}

	/**
	 * Returns the value of the CAMPOMISURA property. 
	 */
	public IDVariant  getCAMPOMISURA(){
		return GetPropDirect(ALTREANAGRAF_CAMPOMISURA);
	}

	/**
	 * Set the value of the CAMPOMISURA property to NewValue. 
	 * @param NewValue New value of the CAMPOMISURA property;
	 */
	public void  setCAMPOMISURA(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_CAMPOMISURA,NewValue,false);
	}

	/**
	 * Returns the value of the CRITERIACC property. 
	 */
	public IDVariant  getCRITERIACC(){
		return GetPropDirect(ALTREANAGRAF_CRITERIACC);
	}

	/**
	 * Set the value of the CRITERIACC property to NewValue. 
	 * @param NewValue New value of the CRITERIACC property;
	 */
	public void  setCRITERIACC(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_CRITERIACC,NewValue,false);
	}

	/**
	 * Returns the value of the RISOLUZIONE property. 
	 */
	public IDVariant  getRISOLUZIONE(){
		return GetPropDirect(ALTREANAGRAF_RISOLUZIONE);
	}

	/**
	 * Set the value of the RISOLUZIONE property to NewValue. 
	 * @param NewValue New value of the RISOLUZIONE property;
	 */
	public void  setRISOLUZIONE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_RISOLUZIONE,NewValue,false);
	}

	/**
	 * Returns the value of the IDUSOSTRUMEN property. 
	 */
	public IDVariant  getIDUSOSTRUMEN(){
		return GetPropDirect(ALTREANAGRAF_IDUSOSTRUMEN);
	}

	/**
	 * Set the value of the IDUSOSTRUMEN property to NewValue. 
	 * @param NewValue New value of the IDUSOSTRUMEN property;
	 */
	public void  setIDUSOSTRUMEN(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDUSOSTRUMEN,NewValue,false);
	}

	/**
	 * Returns the value of the IDUTENTREFER property. 
	 */
	public IDVariant  getIDUTENTREFER(){
		return GetPropDirect(ALTREANAGRAF_IDUTENTREFER);
	}

	/**
	 * Set the value of the IDUTENTREFER property to NewValue. 
	 * @param NewValue New value of the IDUTENTREFER property;
	 */
	public void  setIDUTENTREFER(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDUTENTREFER,NewValue,false);
	}

	/**
	 * Returns the value of the FOTO property. 
	 */
	public IDVariant  getFOTO(){
		return GetPropDirect(ALTREANAGRAF_FOTO);
	}

	/**
	 * Set the value of the FOTO property to NewValue. 
	 * @param NewValue New value of the FOTO property;
	 */
	public void  setFOTO(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_FOTO,NewValue,false);
	}

	/**
	 * Returns the value of the PROFID property. 
	 */
	public IDVariant  getPROFID(){
		return GetPropDirect(ALTREANAGRAF_PROFID);
	}

	/**
	 * Set the value of the PROFID property to NewValue. 
	 * @param NewValue New value of the PROFID property;
	 */
	public void  setPROFID(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_PROFID,NewValue,false);
	}

	/**
	 * Returns the value of the IDTEMPLATE property. 
	 */
	public IDVariant  getIDTEMPLATE(){
		return GetPropDirect(ALTREANAGRAF_IDTEMPLATE);
	}

	/**
	 * Set the value of the IDTEMPLATE property to NewValue. 
	 * @param NewValue New value of the IDTEMPLATE property;
	 */
	public void  setIDTEMPLATE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDTEMPLATE,NewValue,false);
	}

	/**
	 * Returns the value of the TEMPLATE property. 
	 */
	public IDVariant  getTEMPLATE(){
		return GetPropDirect(ALTREANAGRAF_TEMPLATE);
	}

	/**
	 * Set the value of the TEMPLATE property to NewValue. 
	 * @param NewValue New value of the TEMPLATE property;
	 */
	public void  setTEMPLATE(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_TEMPLATE,NewValue,false);
	}

	/**
	 * Returns the value of the IDPARETEMREM property. 
	 */
	public IDVariant  getIDPARETEMREM(){
		return GetPropDirect(ALTREANAGRAF_IDPARETEMREM);
	}

	/**
	 * Set the value of the IDPARETEMREM property to NewValue. 
	 * @param NewValue New value of the IDPARETEMREM property;
	 */
	public void  setIDPARETEMREM(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDPARETEMREM,NewValue,false);
	}

	/**
	 * Returns the value of the IDPARENTEMPL property. 
	 */
	public IDVariant  getIDPARENTEMPL(){
		return GetPropDirect(ALTREANAGRAF_IDPARENTEMPL);
	}

	/**
	 * Set the value of the IDPARENTEMPL property to NewValue. 
	 * @param NewValue New value of the IDPARENTEMPL property;
	 */
	public void  setIDPARENTEMPL(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_IDPARENTEMPL,NewValue,false);
	}

	/**
	 * Returns the value of the ISLOCKED property. 
	 */
	public IDVariant  getISLOCKED(){
		return GetPropDirect(ALTREANAGRAF_ISLOCKED);
	}

	/**
	 * Set the value of the ISLOCKED property to NewValue. 
	 * @param NewValue New value of the ISLOCKED property;
	 */
	public void  setISLOCKED(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_ISLOCKED,NewValue,false);
	}

	/**
	 * Returns the value of the TAGAPPSYNC property. 
	 */
	public IDVariant  getTAGAPPSYNC(){
		return GetPropDirect(ALTREANAGRAF_TAGAPPSYNC);
	}

	/**
	 * Set the value of the TAGAPPSYNC property to NewValue. 
	 * @param NewValue New value of the TAGAPPSYNC property;
	 */
	public void  setTAGAPPSYNC(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_TAGAPPSYNC,NewValue,false);
	}

	/**
	 * Returns the value of the TAGAPPDOCSYN property. 
	 */
	public IDVariant  getTAGAPPDOCSYN(){
		return GetPropDirect(ALTREANAGRAF_TAGAPPDOCSYN);
	}

	/**
	 * Set the value of the TAGAPPDOCSYN property to NewValue. 
	 * @param NewValue New value of the TAGAPPDOCSYN property;
	 */
	public void  setTAGAPPDOCSYN(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_TAGAPPDOCSYN,NewValue,false);
	}

	/**
	 * Returns the value of the NOTETXT property. 
	 */
	public IDVariant  getNOTETXT(){
		return GetPropDirect(ALTREANAGRAF_NOTETXT);
	}

	/**
	 * Set the value of the NOTETXT property to NewValue. 
	 * @param NewValue New value of the NOTETXT property;
	 */
	public void  setNOTETXT(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_NOTETXT,NewValue,false);
	}

	/**
	 * Returns the value of the NOTEHTML property. 
	 */
	public IDVariant  getNOTEHTML(){
		return GetPropDirect(ALTREANAGRAF_NOTEHTML);
	}

	/**
	 * Set the value of the NOTEHTML property to NewValue. 
	 * @param NewValue New value of the NOTEHTML property;
	 */
	public void  setNOTEHTML(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_NOTEHTML,NewValue,false);
	}

	/**
	 * Returns the value of the INSERTEDBYUS property. 
	 */
	public IDVariant  getINSERTEDBYUS(){
		return GetPropDirect(ALTREANAGRAF_INSERTEDBYUS);
	}

	/**
	 * Set the value of the INSERTEDBYUS property to NewValue. 
	 * @param NewValue New value of the INSERTEDBYUS property;
	 */
	public void  setINSERTEDBYUS(IDVariant NewValue){
		ChangePropDirect(ALTREANAGRAF_INSERTEDBYUS,NewValue,false);
	}

	///////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////

	/**
	 * In-memory DB initialization hook (nothing to do for this class).
	 */
	public static void ImdbInit(IMDBObj IMDB){
	}

	/**
	 * Default constructor for a <a href="AltreAnagrafiche.html">AltreAnagrafiche</a> object.
	 */
	public AltreAnagrafiche(){
	}

	/**
	 * Constructor for a <a href="AltreAnagrafiche.html">AltreAnagrafiche</a> object.<br>
	 * Sets the MainFrm and IMDB members.
	 */
	public AltreAnagrafiche(MyWebEntryPoint w,IMDBObj imdb){
		// A null entry point leaves the object unbound until SetMainFrm is called later.
		super();
		if(w!=null)
			SetMainFrm(w,imdb);
	}

	/**
	 * Sets the MainFrm and the IMDB of the object.
	 * @param mainfrm	Java object of type MyWebEntryPoint.
	 * @param imdb		Java object of type IMDBObj.
	 */
	@Override
	public void  SetMainFrm(Object mainfrm,Object imdb){
		// IMDBChanged is true only when an imdb is passed and there is either no current IMDB or
		// the new one reports a larger DBSize. For example, a current DBSize of 10 and a new one
		// of 12 rebinds, while a new one of 8 is ignored once MainFrm is set. Passing the same or
		// a smaller imdb to an already bound object changes nothing.
		boolean IMDBChanged = (imdb!=null && ( IMDB==null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize() ));
		//if Mainfrm already initialized and the IMDB did not grow, nothing to do
		if(MainFrm!=null && !IMDBChanged) return;
		// MainFrm is assigned only on the first binding. Later calls that get past the check above
		// refresh IMDB and the collections but keep the original MainFrm, even if a different one
		// is passed.
		if(MainFrm==null)
			MainFrm = (MyWebEntryPoint)mainfrm;
		// IMDB is overwritten whenever execution reaches here. That includes the first call with a
		// null imdb, because a null MainFrm alone is enough to get past the early return.
		IMDB = (IMDBObj)imdb;
		// The property array is allocated and MyMDOInit.Initialize runs only once per instance, on
		// the first binding. Rebinding to a larger IMDB keeps the property values already loaded.
		// The length is MAX_VARS + BASE_VARS = 41 + 1 = 42.
		if(aVars==null){
			aVars = new IDVariant[MAX_VARS + BASE_VARS ];
			MyMDOInit.Initialize(this);
		}
		DOMDObj MD = GetMD();
		// Every collection index the metadata reports gets the same MainFrm and imdb as this
		// document. Collections and the documents later loaded into them then share this
		// document's binding. The raw imdb argument is passed, which is the same object just cast
		// into IMDB.
		for(int i=1;i<=MD.GetNumColl();i++){
			IDCollection c = GetCollByIndex(i);
			c.set_MainFrm( MainFrm);
			c.set_imdb(imdb);
		}
		// The base class is bound last, after the property array exists and the collections are
		// wired, so base-class code sees a fully set-up object.
		super.SetMainFrm( mainfrm, imdb);
	}

	/**
	 * Returns the MainFrm.
	 */
	@Override
	public Object  GetMainFrm(){
		return MainFrm;
	}

	/**
	 * Returns the DocHelper object from the MainFrm object.
	 */
	@Override
	public IDDocHelper  GetDocHelper(){
		// An unbound object returns null here and from GetModifiedList and GetSchemaCache.
		// RefreshUI does nothing.
		if(MainFrm!=null)
			return MainFrm.DocHelper;
		return null;
	}

	/**
	 * Returns the IMDB
	 */
	@Override
	public Object  GetIMDB(){
		return IMDB;
	}

	/**
	 * Sets the RefreshUI member of the MainFrm object to true. 
	 */
	@Override
	public void  RefreshUI(){
		if(MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}

	/**
	 * Returns the Modified Objects collection from the MainFrm object. 
	 */
	@Override
	public LinkedList  GetModifiedList(){
		if(MainFrm!=null)
			return MainFrm.DOModifiedList;
		return null;
	}

	/**
	 * Returns the schema cache from the MainFrm object.
	 */
	@Override
	public HashMap  GetSchemaCache(){
		if(MainFrm!=null)
			return MainFrm.SchemaCache;
		return null;
	}

	/**
	 * Returns the internal database object. 
	 */
	@Override
	public IDConnection GetDBObj(boolean Open) {
		// Open selects DBO() and otherwise GetDB(). Any exception, including the one raised while
		// MainFrm is still null, falls back to the base class connection instead of propagating.
		try{
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}catch(Exception e){
			return super.GetDBObj( Open);
		}
	}

	///////////////////////////////////////////////////////////
	// Class instance (metadata)
	///////////////////////////////////////////////////////////

	private  static DOMDObj MDOAltreAnagrafiche = null;

	/**
	 * Returns the unique instance of the class metadata.
	 */
	public static synchronized DOMDObj GetDOMD_AltreAnagrafiche(){
		// The metadata is built once per class under the class lock and is then shared by every
		// instance. A change made to it, such as SetPropertyConcept, is seen by all documents of
		// this class.
		if(MDOAltreAnagrafiche!=null)
			return MDOAltreAnagrafiche;
		MDOAltreAnagrafiche = new DOMDObj();
		MDOAltreAnagrafiche.ObjTag = "AltreAnagrafiche";
		MDOAltreAnagrafiche.ObjGUID = "B7020FB4-A960-4D68-9C76-2D398289E6AB";
		MDOAltreAnagrafiche.UIName = "Altre Anagrafiche";
		MDOAltreAnagrafiche.Services = 0;
		MDOAltreAnagrafiche.BaseProps = BASE_VARS;
		// 1 × 18 = 18. The twelve collection "other properties" below take Index 19..30 (18 + slot
		// 1..12), which are the same numbers GetOtherPropByIndex and SetOtherPropByIndex switch
		// on.
		MDOAltreAnagrafiche.BaseOtherProps = BASE_VARS * 18;
		MDOAltreAnagrafiche.BaseColls = BASE_COLLS;
		// If the base metadata cannot be loaded, the error is swallowed and BaseMD stays unset.
		// Construction of the rest continues.
		try { MDOAltreAnagrafiche.BaseMD = MyMDOInit.GetMetaData("MainModule");} catch(Exception e){}
		MDOAltreAnagrafiche.DBCode = "CES_ANAGRAFICA";
		MDOAltreAnagrafiche.DBSchema = "QassenzeUnitTests..";
		MDOAltreAnagrafiche.SequenceCode = "CES_ANAGRAFICA_$F";
		MDOAltreAnagrafiche.DBType = 256;
		// Placeholders between ~~ use the property Name, not the ObjTag. For example,
		// ~~IDUTENTEREFERENTE~~ refers to the property tagged IDUTENTREFER. Renaming a property
		// Name requires updating every query text that mentions it. The PK check is registered
		// with kind 1, the outgoing reference checks with kind 3 and the incoming ones with kind
		// 4.
		MDOAltreAnagrafiche.AddQuery( "3F8E7CFA-E04B-4521-AF62-00A6AC7CEFA5","AltreAnagrafiche_PK", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~", "~~!ID~~=~~ID~~", 1);
		// Outgoing check: the value in this record must exist in the referenced table. The text
		// after the section sign in the fourth argument starts with the name of the referenced
		// document.
		MDOAltreAnagrafiche.AddQuery( "AC109907-4A10-4DD3-8547-712A64787AE0","AltreAnagrafiche_FK_CES_ANAGRAFICA_ID_REFERENTE", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEREFERENTE~~", "Utente\u00a7~~!IDUTENTEREFERENTE~~=~~IDUTENTEREFERENTE~~", 3);
		MDOAltreAnagrafiche.AddQuery( "83FF3BC0-BD25-42B6-B65B-0D3A8B1C3D66","AltreAnagrafiche_FK_CES_ANAGRAFICA_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS\u00a7~~!PROFID~~=~~PROFID~~", 3);
		MDOAltreAnagrafiche.AddQuery( "6DDAF295-EED0-44C6-B522-E5D8C6DA30C8","AltreAnagrafiche_FKCESANAGRAFICA01", "select 1 from CES_TAB_USO_STRUMENTI where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~", "CES TAB USO STRUMENTI\u00a7~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~", 3);
		// Self-reference: IDPADRE must name an existing row of this same table.
		MDOAltreAnagrafiche.AddQuery( "32BBAE36-C80E-4326-9108-5185D1DF13CA","AltreAnagrafiche_FK_CES_ANAGRAFICA02", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDPADRE~~", "Cespite\u00a7~~!IDPADRE~~=~~IDPADRE~~", 3);
		MDOAltreAnagrafiche.AddQuery( "27EA6E33-9770-4C26-A5AE-090FEC8B91D7","AltreAnagrafiche_FK_CES_ANAGRAFICA03", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~", "GCF ANAGRAFICA\u00a7~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~", 3);
		MDOAltreAnagrafiche.AddQuery( "D6F2432C-F425-4386-9438-8D2B6D69CBAE","AltreAnagrafiche_FK_CES_ANAGRAFICA04", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOPROPRIETA~~", "GCF ANAGRAFICA\u00a7~~!IDCONTOPROPRIETA~~=~~IDCONTOPROPRIETA~~", 3);
		MDOAltreAnagrafiche.AddQuery( "F6A87345-9CF6-4B13-A7BB-48C37AF871D8","AltreAnagrafiche_FK_CES_ANAGRAFICA05", "select 1 from CES_TAB_STATI where ID_STATO_CESPITE=~~IDSTATOCESPITE~~", "CES TAB STATI\u00a7~~!IDSTATOCESPITE~~=~~IDSTATOCESPITE~~", 3);
		MDOAltreAnagrafiche.AddQuery( "3203735B-A82E-46A3-B34E-8BEC7DBE1D41","AltreAnagrafiche_FK_CES_ANAGRAFICA06", "select 1 from CES_TAB_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~", "CES TAB UBICAZIONI\u00a7~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~", 3);
		MDOAltreAnagrafiche.AddQuery( "2D683F60-99A6-4B51-954A-3AAE864DCC55","AltreAnagrafiche_FK_CES_ANAGRAFICA07", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~", "Employee\u00a7~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~", 3);
		// This reuses the GUID and name of the IDPADRE check but reverses the direction. Here it
		// finds rows of this table whose parent is this record, which is why it is registered with
		// kind 4 like the other incoming references.
		MDOAltreAnagrafiche.AddQuery( "32BBAE36-C80E-4326-9108-5185D1DF13CA","AltreAnagrafiche_FK_CES_ANAGRAFICA02", "select 1 from CES_ANAGRAFICA where ID_CESPITE_PADRE=~~ID~~", "Cespite\u00a7~~!ID~~=~~ID~~", 4);
		// Kind 4 entries list tables whose rows point back at this record through ID_CESPITE.
		MDOAltreAnagrafiche.AddQuery( "3BA827A4-C5EE-4F3D-B1AE-F1AE81E0B7B4","CESARTICOLI_FK_CES_ARTICOLI01", "select 1 from CES_ARTICOLI where ID_CESPITE=~~ID~~", "CES ARTICOLI\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "FFE10A2D-0609-485B-B9E0-AF20563503BB","CESDOCUMENTI_FK_CES_DOCUMENTI01", "select 1 from CES_DOCUMENTI where ID_CESPITE=~~ID~~", "CES DOCUMENTI\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "3231A0D0-B4D5-4A5E-A775-12CADC4BDE54","CESPERMESSI_FK_CES_PERMESSI01", "select 1 from CES_PERMESSI where ID_CESPITE=~~ID~~", "CES PERMESSI\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "40FB2807-28B7-4075-98D0-01AE5B03C76F","CESUTILIZZATORI_FK_CES_UTILIZZATORI01", "select 1 from CES_UTILIZZATORI where ID_CESPITE=~~ID~~", "CES UTILIZZATORI\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "6FC63EF9-4380-404C-B9D1-FBF914028D48","ModuleDocuments_FK_CES_ANAGRAFICA_ID_CESPITE", "select 1 from DOC_ALTRI_FILE where ID_CESPITE=~~ID~~", "Module Document\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "B757623E-7520-49D8-AFFE-42A8C0664022","EventoDomande_FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA", "select 1 from EVA_DOMANDE_EVENTO where ID_CESPITE=~~ID~~", "Evento Domando\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "9A518AF2-E15D-4344-8880-9EC0C4EE0221","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_CESPITE=~~ID~~", "Modello Evento Checklist Row\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6","Eventi_FK_EVA_TESTATA_EVENTO11", "select 1 from EVA_TESTATA_EVENTO where ID_CESPITE=~~ID~~", "Evento\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "BCF54338-A0DD-4487-ABA1-4D65BF15718F","MANPRGMATERIALICHKLIST_FK_MAN_PRG_MATERIALI_CHKLIST_CES_ANAGRAFICA", "select 1 from MAN_PRG_MATERIALI_CHKLIST where ID_CESPITE=~~ID~~", "MAN PRG MATERIALI CHKLIST\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "9DCE458C-17B6-4F34-A5A9-E95660C951DC","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI01", "select 1 from MAN_PRG_OPERAZIONI where ID_CESPITE=~~ID~~", "Programmaintervento\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "777096DB-D5B3-4613-AFA0-214EB7BBCFBB","Interventi_FK_MAN_TESTATA_OPERAZIONI01", "select 1 from MAN_TESTATA_OPERAZIONI where ID_CESPITE=~~ID~~", "Intervento\u00a7~~!ID~~=~~ID~~", 4);
		MDOAltreAnagrafiche.AddQuery( "719A3F12-19E3-4FD5-96C8-ED6F31CD0DEE","MANUMREGISTRAZIONI_FK_MAN_UM_REGISTRAZIONI_CES_ANAGRAFICA_ID_CESPITE", "select 1 from MAN_UM_REGISTRAZIONI where ID_CESPITE=~~ID~~", "MAN UM REGISTRAZIONI\u00a7~~!ID~~=~~ID~~", 4);
		// Forty-one property slots are filled below, one per SetProp call. The slot number is
		// always the Index constant minus one: slot 1 holds ALTREANAGRAF_ID = 2, and slot 41 holds
		// ALTREANAGRAF_INSERTEDBYUS = 42.
		MDOAltreAnagrafiche.SetNumProp( MAX_VARS);
		// Each collection also has an "other property" entry, so the count of other properties
		// equals the number of collections.
		MDOAltreAnagrafiche.SetNumOtherProp( BASE_COLLS);
		//Base property
		DOMDProp MDP;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 1,MDP);
		// Index must equal the constant that the getters, setters and SetPropByIndex use.
		// Otherwise metadata-driven reads and typed accessors would address different slots.
		MDP.Index = ALTREANAGRAF_ID;
		MDP.ObjTag= "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "EC27D69B-5BE8-46E5-8F90-91531E519A60";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_CESPITE";
		// ID is the only property marked PK. The AltreAnagrafiche_PK query matches ID_CESPITE
		// against ~~ID~~.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 2,MDP);
		MDP.Index = ALTREANAGRAF_CODE;
		MDP.ObjTag= "CODE";
		MDP.Name = "Code";
		MDP.UIName = "Code";
		MDP.GUID = "C1900940-0E34-403A-BAE9-F02038400693";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "COD_CESPITE";
		// CODE is the only property flagged DescribeRow.
		MDP.DescribeRow = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 3,MDP);
		MDP.Index = ALTREANAGRAF_DESCRIPTION;
		MDP.ObjTag= "DESCRIPTION";
		MDP.Name = "Description";
		MDP.UIName = "Description";
		MDP.GUID = "2EB105BD-1E9F-4E8B-961C-9C87DADF9702";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 250;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_CESPITE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 4,MDP);
		MDP.Index = ALTREANAGRAF_IMMATERIALE;
		MDP.ObjTag= "IMMATERIALE";
		MDP.Name = "IMMATERIALE";
		MDP.UIName = "IMMATERIALE";
		MDP.GUID = "77E913FF-835F-4792-83BA-6B9724664603";
		MDP.Visible  = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IMMATERIALE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 5,MDP);
		MDP.Index = ALTREANAGRAF_DATAACQUISTO;
		MDP.ObjTag= "DATAACQUISTO";
		MDP.Name = "DATAACQUISTO";
		MDP.UIName = "DATA ACQUISTO";
		MDP.GUID = "4AC32528-12BD-4933-907E-FBE09083E49B";
		MDP.Visible  = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ACQUISTO";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 6,MDP);
		MDP.Index = ALTREANAGRAF_DATAENTRFUNZ;
		MDP.ObjTag= "DATAENTRFUNZ";
		MDP.Name = "DATAENTRATAFUNZIONE";
		MDP.UIName = "DATA ENTRATA FUNZIONE";
		MDP.GUID = "D6AB2E6F-9CB6-4CC0-AA8F-B64B48FD3AF8";
		MDP.Visible  = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ENTRATA_FUNZIONE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 7,MDP);
		MDP.Index = ALTREANAGRAF_DATADISMISSI;
		MDP.ObjTag= "DATADISMISSI";
		MDP.Name = "DATADISMISSIONE";
		MDP.UIName = "DATA DISMISSIONE";
		MDP.GUID = "37C758D3-0DA7-4D5E-921F-33C7E22166E8";
		MDP.Visible  = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_DISMISSIONE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 8,MDP);
		MDP.Index = ALTREANAGRAF_BENEUSATO;
		MDP.ObjTag= "BENEUSATO";
		MDP.Name = "BENEUSATO";
		MDP.UIName = "BENE USATO";
		MDP.GUID = "96A57ACA-D9DA-4902-AC5A-A30D142E065B";
		MDP.Visible  = true;
		// Domain lists alternate a display text and a stored value. The stored values here are "Y"
		// and "N", which are the values OnInit and InitDefaults write.
		MDP.Domain = "\"S"+(char)236+"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "BENE_USATO";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 9,MDP);
		MDP.Index = ALTREANAGRAF_IDUBICAZIONE;
		MDP.ObjTag= "IDUBICAZIONE";
		MDP.Name = "IDUBICAZIONE";
		MDP.UIName = "ID UBICAZIONE";
		MDP.GUID = "4FDF3258-A6DF-4931-9E6E-68940B6950A0";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// The linked document pairs Ubicazioni.UBICAZIONI_IDUBICAZIONE with this property at link
		// position 0. The link name matches the FK query name registered above.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("Ubicazioni",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName( "FK_CES_ANAGRAFICA06");
		// Argument order is position, property index in the linked document, then property index
		// in this document.
		DOC.SetLinkedProp( 0,Ubicazioni.UBICAZIONI_IDUBICAZIONE,ALTREANAGRAF_IDUBICAZIONE);
		MDP.DBCode = "ID_UBICAZIONE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 10,MDP);
		MDP.Index = ALTREANAGRAF_NROIDENTIFIC;
		MDP.ObjTag= "NROIDENTIFIC";
		MDP.Name = "NROIDENTIFICAZIONE";
		MDP.UIName = "NRO IDENTIFICAZIONE";
		MDP.GUID = "AA5D650D-B0C2-49E4-A54C-E12F8C8AB386";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_IDENTIFICAZIONE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 11,MDP);
		MDP.Index = ALTREANAGRAF_MARCA;
		MDP.ObjTag= "MARCA";
		MDP.Name = "MARCA";
		MDP.UIName = "MARCA";
		MDP.GUID = "1D6CE4E8-1637-4C6D-A2FD-956CBE0C1467";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "MARCA";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 12,MDP);
		MDP.Index = ALTREANAGRAF_MODELLO;
		MDP.ObjTag= "MODELLO";
		MDP.Name = "MODELLO";
		MDP.UIName = "MODELLO";
		MDP.GUID = "3D88C848-00E3-43A9-BB90-265531CC0276";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "MODELLO";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 13,MDP);
		MDP.Index = ALTREANAGRAF_MARCATURACE;
		MDP.ObjTag= "MARCATURACE";
		MDP.Name = "MARCATURACE";
		MDP.UIName = "MARCATURA CE";
		MDP.GUID = "8DE08FD9-27D2-4E43-8D86-DA9B8E484089";
		MDP.Visible  = true;
		MDP.Domain = "\"S"+(char)236+"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MARCATURA_CE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 14,MDP);
		MDP.Index = ALTREANAGRAF_ANNOCOSTRUZI;
		MDP.ObjTag= "ANNOCOSTRUZI";
		MDP.Name = "ANNOCOSTRUZIONE";
		MDP.UIName = "ANNO COSTRUZIONE";
		MDP.GUID = "45B238F3-6E4E-43F9-9BA9-88E229141172";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ANNO_COSTRUZIONE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 15,MDP);
		MDP.Index = ALTREANAGRAF_MATRICCOSTRU;
		MDP.ObjTag= "MATRICCOSTRU";
		MDP.Name = "MATRICOLACOSTRUTTORE";
		MDP.UIName = "MATRICOLA COSTRUTTORE";
		MDP.GUID = "49D8163A-AB59-41A4-ABFD-F076C65C7B95";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "MATRICOLA_COSTRUTTORE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 16,MDP);
		MDP.Index = ALTREANAGRAF_COSTRUTTORE;
		MDP.ObjTag= "COSTRUTTORE";
		MDP.Name = "COSTRUTTORE";
		MDP.UIName = "COSTRUTTORE";
		MDP.GUID = "E6960F34-C889-412B-8ADF-970025D51C0C";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "COSTRUTTORE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 17,MDP);
		MDP.Index = ALTREANAGRAF_IDCONTOFORNI;
		MDP.ObjTag= "IDCONTOFORNI";
		MDP.Name = "IDCONTOFORNITORE";
		MDP.UIName = "ID CONTO FORNITORE";
		MDP.GUID = "030EC92E-45B3-448C-8A9A-CAF15120E43A";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Clifor",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName( "FK_CES_ANAGRAFICA03");
		DOC.SetLinkedProp( 0,Clifor.CLIFOR_IDCONTO,ALTREANAGRAF_IDCONTOFORNI);
		MDP.DBCode = "ID_CONTO_FORNITORE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 18,MDP);
		MDP.Index = ALTREANAGRAF_NOTE;
		MDP.ObjTag= "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "E41F4BA0-2826-4A59-8E20-1DE58D3E091F";
		MDP.Visible  = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 19,MDP);
		MDP.Index = ALTREANAGRAF_IDPADRE;
		MDP.ObjTag= "IDPADRE";
		MDP.Name = "IDPADRE";
		MDP.UIName = "ID PADRE";
		MDP.GUID = "E3777D24-C1E5-483A-8AC1-FB30DAC1E03E";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Self-link: IDPADRE points at the ID of another AltreAnagrafiche.
		DOC = new DOMDLinkedDoc("AltreAnagrafiche",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName( "FK_CES_ANAGRAFICA02");
		DOC.SetLinkedProp( 0,ALTREANAGRAF_ID,ALTREANAGRAF_IDPADRE);
		MDP.DBCode = "ID_CESPITE_PADRE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 20,MDP);
		MDP.Index = ALTREANAGRAF_IDTIPOCESPIT;
		MDP.ObjTag= "IDTIPOCESPIT";
		MDP.Name = "IDTIPOCESPITE";
		MDP.UIName = "ID TIPO CESPITE";
		MDP.GUID = "5D9A76F0-30CC-4C98-B0F8-6B9963045BF3";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_CESPITE";
		MDP.Nullable = false;
		// HasDefault pairs with InitDefaults, which sets IDTIPOCESPIT to 1.
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 21,MDP);
		MDP.Index = ALTREANAGRAF_IDSTATOCESPI;
		MDP.ObjTag= "IDSTATOCESPI";
		MDP.Name = "IDSTATOCESPITE";
		MDP.UIName = "ID STATO CESPITE";
		MDP.GUID = "14F65D66-AD0E-48CD-A6A5-E1C79A9D67A3";
		MDP.Visible  = true;
		// The stored values 1, 2, 3 and 9 must stay in step with the IDMap used for
		// "stato_anagrafica" in computeStandardImportMetadata. They must also match the default of
		// 1 set in InitDefaults and OnInit.
		MDP.Domain = "\"Attivo - In Servizio\",\"1\",\"In manutenzione\",\"2\",\"In prova\",\"3\",\"Dismesso\",\"9\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_STATO_CESPITE";
		// FK is set without a LinkedDoc. The existence check for this value comes only from the
		// AltreAnagrafiche_FK_CES_ANAGRAFICA05 query.
		MDP.FK = true;
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 22,MDP);
		MDP.Index = ALTREANAGRAF_IDCONTOPROPR;
		MDP.ObjTag= "IDCONTOPROPR";
		MDP.Name = "IDCONTOPROPRIETA";
		MDP.UIName = "ID CONTO PROPRIETA";
		MDP.GUID = "6DDADA79-D83B-4B19-84EA-4D9683FEC976";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Clifor",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName( "FK_CES_ANAGRAFICA04");
		DOC.SetLinkedProp( 0,Clifor.CLIFOR_IDCONTO,ALTREANAGRAF_IDCONTOPROPR);
		MDP.DBCode = "ID_CONTO_PROPRIETA";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 23,MDP);
		MDP.Index = ALTREANAGRAF_IDRESPONSABI;
		MDP.ObjTag= "IDRESPONSABI";
		MDP.Name = "IDRESPONSABILE";
		MDP.UIName = "ID RESPONSABILE";
		MDP.GUID = "1C94BE84-08DE-4AF8-B175-6CB516573677";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName( "FK_CES_ANAGRAFICA07");
		DOC.SetLinkedProp( 0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,ALTREANAGRAF_IDRESPONSABI);
		MDP.DBCode = "ID_RESPONSABILE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 24,MDP);
		MDP.Index = ALTREANAGRAF_DATASCADGARA;
		MDP.ObjTag= "DATASCADGARA";
		MDP.Name = "DATASCADGARANZIA";
		MDP.UIName = "DATA SCAD GARANZIA";
		MDP.GUID = "5B170795-4B1A-4935-9440-F6F1FE9AC71A";
		MDP.Visible  = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_SCAD_GARANZIA";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 25,MDP);
		MDP.Index = ALTREANAGRAF_CAMPOMISURA;
		MDP.ObjTag= "CAMPOMISURA";
		MDP.Name = "CAMPOMISURA";
		MDP.UIName = "CAMPO MISURA";
		MDP.GUID = "FB4D8F68-BED4-4067-A56A-3D550BFEDE60";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "CAMPO_MISURA";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 26,MDP);
		MDP.Index = ALTREANAGRAF_CRITERIACC;
		MDP.ObjTag= "CRITERIACC";
		MDP.Name = "CRITERIACC";
		MDP.UIName = "CRITERI ACC";
		MDP.GUID = "455882C6-E899-4889-B1FB-F77A9F4861B2";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "CRITERI_ACC";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 27,MDP);
		MDP.Index = ALTREANAGRAF_RISOLUZIONE;
		MDP.ObjTag= "RISOLUZIONE";
		MDP.Name = "RISOLUZIONE";
		MDP.UIName = "RISOLUZIONE";
		MDP.GUID = "5F293C53-2DE9-48DA-8A51-83D69BA2BDA3";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "RISOLUZIONE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 28,MDP);
		MDP.Index = ALTREANAGRAF_IDUSOSTRUMEN;
		MDP.ObjTag= "IDUSOSTRUMEN";
		MDP.Name = "IDUSOSTRUMENTO";
		MDP.UIName = "ID USO STRUMENTO";
		MDP.GUID = "1533C280-4A74-4966-8896-9C7E2C9F4608";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("UsoStrumento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName( "FKCESANAGRAFICA01");
		DOC.SetLinkedProp( 0,UsoStrumento.USOSTRUMENTO_IDUSOSTRUMEN,ALTREANAGRAF_IDUSOSTRUMEN);
		MDP.DBCode = "ID_USO_STRUMENTO";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 29,MDP);
		MDP.Index = ALTREANAGRAF_IDUTENTREFER;
		MDP.ObjTag= "IDUTENTREFER";
		MDP.Name = "IDUTENTEREFERENTE";
		MDP.UIName = "ID UTENTE REFERENTE";
		MDP.GUID = "CC2DDCF6-6340-4774-999B-7B5C09A4E820";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName( "FK_CES_ANAGRAFICA_ID_REFERENTE");
		DOC.SetLinkedProp( 0,Utente.UTENTE_IDUTENTE,ALTREANAGRAF_IDUTENTREFER);
		MDP.DBCode = "ID_REFERENTE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 30,MDP);
		MDP.Index = ALTREANAGRAF_FOTO;
		MDP.ObjTag= "FOTO";
		MDP.Name = "FOTO";
		MDP.UIName = "FOTO";
		MDP.GUID = "9FB1B855-33D5-4B48-9B2A-214DB6D71585";
		MDP.Visible  = true;
		MDP.DataType = 10;
		MDP.MaxLength = 9999;
		MDP.vScale = 0;
		MDP.DBCode = "FOTO";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 31,MDP);
		MDP.Index = ALTREANAGRAF_PROFID;
		MDP.ObjTag= "PROFID";
		MDP.Name = "PROFID";
		MDP.UIName = "PROF ID";
		MDP.GUID = "96F8F818-DE55-46AD-86DF-E710E9B50C78";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("ProfCustomers",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName( "FK_CES_ANAGRAFICA_PROF_ID");
		DOC.SetLinkedProp( 0,ProfCustomers.PROFCUSTOMER_PROFID,ALTREANAGRAF_PROFID);
		MDP.DBCode = "PROF_ID";
		MDP.FK = true;
		// PROF_ID is not nullable. OnInit writes 0 so that a new record always has a value.
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 32,MDP);
		MDP.Index = ALTREANAGRAF_IDTEMPLATE;
		MDP.ObjTag= "IDTEMPLATE";
		MDP.Name = "IDTEMPLATE";
		MDP.UIName = "ID TEMPLATE";
		MDP.GUID = "64BE5EB3-EBC3-4F34-A59E-D91164155D99";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TEMPLATE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 33,MDP);
		MDP.Index = ALTREANAGRAF_TEMPLATE;
		MDP.ObjTag= "TEMPLATE";
		MDP.Name = "TEMPLATE";
		MDP.UIName = "TEMPLATE";
		MDP.GUID = "F79D0322-2AA5-4E89-8C2E-7A29095087F2";
		MDP.Visible  = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TEMPLATE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 34,MDP);
		MDP.Index = ALTREANAGRAF_IDPARETEMREM;
		MDP.ObjTag= "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "300CFF41-BEA8-4894-9FAB-785D6258AE77";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 35,MDP);
		MDP.Index = ALTREANAGRAF_IDPARENTEMPL;
		MDP.ObjTag= "IDPARENTEMPL";
		MDP.Name = "IDPARENTTEMPLATE";
		MDP.UIName = "ID PARENT TEMPLATE";
		MDP.GUID = "9D789815-B415-4148-8A77-275D306D9C6D";
		MDP.Visible  = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 36,MDP);
		MDP.Index = ALTREANAGRAF_ISLOCKED;
		MDP.ObjTag= "ISLOCKED";
		MDP.Name = "ISLOCKED";
		MDP.UIName = "ISLOCKED";
		MDP.GUID = "F09FF7E5-481E-422C-BCED-EFDB9C0D98F2";
		MDP.Visible  = true;
		MDP.Domain = "\"S"+(char)236+"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ISLOCKED";
		// ISLOCKED has a default but stays nullable, unlike the two sync flags below.
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 37,MDP);
		MDP.Index = ALTREANAGRAF_TAGAPPSYNC;
		MDP.ObjTag= "TAGAPPSYNC";
		MDP.Name = "TAGAPPSYNC";
		MDP.UIName = "TAGAPPSYNC";
		MDP.GUID = "7052086A-28F1-4944-B7B8-BFE4C3DD5B86";
		MDP.Visible  = true;
		// The Concept set here is the value SetPropertyConcept can later replace for every
		// instance at once.
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"S"+(char)236+"\",\"Y\",\"No\",\"N\"";
		// These two flags use the same Y/N domain as ISLOCKED but are declared with a different
		// DataType and are not nullable.
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "TAGAPPSYNC";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 38,MDP);
		MDP.Index = ALTREANAGRAF_TAGAPPDOCSYN;
		MDP.ObjTag= "TAGAPPDOCSYN";
		MDP.Name = "TAGAPPDOCSYNC";
		MDP.UIName = "TAGAPPDOCSYNC";
		MDP.GUID = "8CDFB431-4FF8-4878-848D-23B9CEC3F2CF";
		MDP.Visible  = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"S"+(char)236+"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "TAGAPPDOCSYNC";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 39,MDP);
		MDP.Index = ALTREANAGRAF_NOTETXT;
		MDP.ObjTag= "NOTETXT";
		MDP.Name = "NOTETXT";
		MDP.UIName = "NOTE TXT";
		MDP.GUID = "88EDFF44-C6B2-401A-A6E5-9333FBF894C2";
		MDP.Visible  = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE_TXT";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 40,MDP);
		MDP.Index = ALTREANAGRAF_NOTEHTML;
		MDP.ObjTag= "NOTEHTML";
		MDP.Name = "NOTEHTML";
		MDP.UIName = "NOTE HTML";
		MDP.GUID = "3FCAEE1C-46D4-453F-B8BF-2681A853069A";
		MDP.Visible  = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE_HTML";
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetProp( 41,MDP);
		MDP.Index = ALTREANAGRAF_INSERTEDBYUS;
		MDP.ObjTag= "INSERTEDBYUS";
		MDP.Name = "Insertedbyuserid";
		MDP.UIName = "Insertedbyuserid";
		MDP.GUID = "1EB7DCB6-BB64-482D-8A67-8D9FE0EB865C";
		// Unlike the other base properties, this one sets neither Visible nor DBCode.
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		//Other properties
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(1,MDP);
		// Other-property Index = BaseOtherProps + slot = 18 + 1 = 19, and so on up to 30 for slot
		// 12. GetOtherPropByIndex and SetOtherPropByIndex must use the same numbers.
		MDP.Index = 19;
		MDP.ObjTag= "RIFERIMENTI1";
		MDP.Name = "Riferimenti";
		MDP.UIName = "Riferimenti";
		MDP.GUID = "24F42BB1-D82F-4AE2-B377-3F10C21093B2";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "Riferimento";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(2,MDP);
		MDP.Index = 20;
		MDP.ObjTag= "PROGRAINTERV";
		MDP.Name = "ProgrammiIntervento";
		MDP.UIName = "Programmi Intervento";
		MDP.GUID = "2541353D-DC83-4606-9C05-8D1E815A6310";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "ProgrammaIntervento";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(3,MDP);
		MDP.Index = 21;
		MDP.ObjTag= "CESPERMESSI1";
		MDP.Name = "CESPERMESSI";
		MDP.UIName = "CES PERMESSI";
		MDP.GUID = "E27C83E4-BE7C-4AF2-8D40-D098D4020E3F";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "CESPERMESSI";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(4,MDP);
		MDP.Index = 22;
		MDP.ObjTag= "CESDOCUMENT1";
		MDP.Name = "CESDOCUMENTI";
		MDP.UIName = "CES DOCUMENTI";
		MDP.GUID = "DFA53381-0516-49C8-B944-D27DBCD512F4";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "CESDOCUMENTI";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(5,MDP);
		MDP.Index = 23;
		MDP.ObjTag= "CDATBOOLVALU";
		MDP.Name = "CDATABOOLEANVALUES";
		MDP.UIName = "CDATA BOOLEAN VALUES";
		MDP.GUID = "45935214-CB75-4BED-9CF0-01145BAB2FA8";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MainModuleCDBooleanValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(6,MDP);
		MDP.Index = 24;
		MDP.ObjTag= "CDATMODUVALU";
		MDP.Name = "CDATAMODULEVALUES";
		MDP.UIName = "CDATA MODULE VALUES";
		MDP.GUID = "8CF6081D-6552-4CAE-A0B7-08C245EE3D2D";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MainModuleCDModuleValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(7,MDP);
		MDP.Index = 25;
		MDP.ObjTag= "CDATTEXTVALU";
		MDP.Name = "CDATATEXTVALUES";
		MDP.UIName = "CDATA TEXT VALUES";
		MDP.GUID = "6147875F-DFB9-451E-88C3-89F974A5A6F3";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MainModuleCDTextValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(8,MDP);
		MDP.Index = 26;
		MDP.ObjTag= "CDATMEMOVALU";
		MDP.Name = "CDATAMEMOVALUES";
		MDP.UIName = "CDATA MEMO VALUES";
		MDP.GUID = "3A03D915-B630-4905-ACA5-4007FFEDA7F8";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MainModuleCDMemoValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(9,MDP);
		MDP.Index = 27;
		MDP.ObjTag= "CDATDATEVALU";
		MDP.Name = "CDATADATEVALUES";
		MDP.UIName = "CDATA DATE VALUES";
		MDP.GUID = "89DC6F1E-C8AF-4441-AC8D-6A1C4E3BEC98";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MainModuleCDDateValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(10,MDP);
		MDP.Index = 28;
		MDP.ObjTag= "CDATINTEVALU";
		MDP.Name = "CDATAINTEGERVALUES";
		MDP.UIName = "CDATA INTEGER VALUES";
		MDP.GUID = "21A7282B-6D6E-4FFA-930C-67890A09855C";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MainModuleCDIntegerValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(11,MDP);
		MDP.Index = 29;
		MDP.ObjTag= "CDATFLOAVALU";
		MDP.Name = "CDATAFLOATVALUES";
		MDP.UIName = "CDATA FLOAT VALUES";
		MDP.GUID = "1A6FABA6-D066-4411-BE6A-5793FB14070F";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MainModuleCDFloatValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOAltreAnagrafiche.SetOtherProp(12,MDP);
		MDP.Index = 30;
		MDP.ObjTag= "CDATCOMBVALU";
		MDP.Name = "CDATACOMBOVALUES";
		MDP.UIName = "CDATA COMBO VALUES";
		MDP.GUID = "E6ECE16E-1415-4870-83BB-F7368419DB6F";
		MDP.Visible  = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MainModuleCDComboValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		//Collections
		MDOAltreAnagrafiche.SetNumColl( BASE_COLLS);
		DOMDColl MDC;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 1,MDC);
		// Collection Index = BASE_COLLS + slot = 12 + 1 = 13, up to 24 for slot 12. These are the
		// values GetCollByIndex compares against.
		MDC.Index = 13;
		MDC.Name = "Riferimenti";
		MDC.ChildrenName = "Riferimento";
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 2,MDC);
		MDC.Index = 14;
		MDC.Name = "ProgrammiIntervento";
		MDC.ChildrenName = "ProgrammaIntervento";
		MDC.Visible = true;
		// Parent key ID maps to child key IDCESPITE.
		MDC.PKColl.add("ID");
		MDC.FKColl.add("IDCESPITE");
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 3,MDC);
		MDC.Index = 15;
		MDC.Name = "CESPERMESSI";
		MDC.ChildrenName = "CESPERMESSI";
		MDC.Visible = true;
		// For CESPERMESSI, both the parent key and the child key are named ID. DuplicateRoles
		// therefore writes this record's ID into the child's ID.
		MDC.PKColl.add("ID");
		MDC.FKColl.add("ID");
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 4,MDC);
		MDC.Index = 16;
		MDC.Name = "CESDOCUMENTI";
		MDC.ChildrenName = "CESDOCUMENTI";
		MDC.Visible = true;
		MDC.PKColl.add("ID");
		MDC.FKColl.add("IDCESPITE");
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 5,MDC);
		MDC.Index = 17;
		MDC.Name = "CDATABOOLEANVALUES";
		MDC.ChildrenName = "MainModuleCDBooleanValue";
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 6,MDC);
		MDC.Index = 18;
		MDC.Name = "CDATAMODULEVALUES";
		MDC.ChildrenName = "MainModuleCDModuleValue";
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 7,MDC);
		MDC.Index = 19;
		MDC.Name = "CDATATEXTVALUES";
		MDC.ChildrenName = "MainModuleCDTextValue";
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 8,MDC);
		MDC.Index = 20;
		MDC.Name = "CDATAMEMOVALUES";
		MDC.ChildrenName = "MainModuleCDMemoValue";
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 9,MDC);
		MDC.Index = 21;
		MDC.Name = "CDATADATEVALUES";
		MDC.ChildrenName = "MainModuleCDDateValue";
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 10,MDC);
		MDC.Index = 22;
		MDC.Name = "CDATAINTEGERVALUES";
		MDC.ChildrenName = "MainModuleCDIntegerValue";
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 11,MDC);
		MDC.Index = 23;
		MDC.Name = "CDATAFLOATVALUES";
		MDC.ChildrenName = "MainModuleCDFloatValue";
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOAltreAnagrafiche.SetColl( 12,MDC);
		MDC.Index = 24;
		MDC.Name = "CDATACOMBOVALUES";
		MDC.ChildrenName = "MainModuleCDComboValue";
		MDC.Visible = true;
		return MDOAltreAnagrafiche;
	}

	/**
	 * Initialize MetaData.
	 */
	@Override
	public  DOMDObj GetMD() {
		// The shared metadata is built only once, but IOTConnector.InitMetadata is applied to it
		// on every call with the current MainFrm.
		DOMDObj md = GetDOMD_AltreAnagrafiche();
		IOTConnector.InitMetadata( GetMainFrm(), md);
		return md;
	}


	/**
	 * Initialize MetaData for specific class name
	 * @param ClassName		Name of the class to get the metadata of
	 * @return				metadata of the class, or null on error
	 */
	@Override
	public  DOMDObj GetMD(String ClassName) {
		try{
			// Any failure is reported on standard error and turned into a null return, so callers
			// must test for null.
			return MyMDOInit.GetMetaData( ClassName );
		}catch(Exception e){
			System.err.println( "[AltreAnagrafiche.GetMD] Exception while computing MetaData: " + e );
			return null;
		}
	}


	/**
	 * Initialize a document of the specific class name
	 * @param ClassName		Name of the class to initialize the document of
	 * @return				initialized document, or null on error
	 */
	@Override
	public  IDDocument CreateDocument(String ClassName) {
		try{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// MainFrm.CreateDocument is tried only when the local factory returns null. If both
			// yield nothing, the NullPointerException from SetMainFrm below is caught and null is
			// returned.
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			//Set the document members
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}catch(Exception e){
			System.err.println( "[AltreAnagrafiche.CreateDocument] Exception while creating document: " + e );
			return null;
		}
	}

	/**
	 * Initialize the default values of the AltreAnagrafiche object
	 */
	@Override
	public  void  InitDefaults() {
		// These values cover the properties marked HasDefault in the metadata. The base class
		// defaults run after them.
		setIDTIPOCESPIT(new IDVariant(1L));
		setIDSTATOCESPI(new IDVariant(1L));
		setISLOCKED(new IDVariant("N"));
		setTAGAPPSYNC(new IDVariant("N"));
		setTAGAPPDOCSYN(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * Calls InitDefaults and MDOInit.Init.
	 */
	@Override
	public  void  Init()
		throws Exception
	{
		// Defaults are set before MDOInit.Init, so initialisation starts from these values.
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Sets the value of the property with the given index.
	 */
	@Override
	public  void  SetPropByIndex(int Idx,IDVariant NewValue){
		// Indexes that match none of this class's constants are passed to the base class.
		// Base-class properties therefore still work through this method.
		if( Idx == ALTREANAGRAF_ID) setID(NewValue);
		else
		if( Idx == ALTREANAGRAF_CODE) setCODE(NewValue);
		else
		if( Idx == ALTREANAGRAF_DESCRIPTION) setDESCRIPTION(NewValue);
		else
		if( Idx == ALTREANAGRAF_IMMATERIALE) setIMMATERIALE(NewValue);
		else
		if( Idx == ALTREANAGRAF_DATAACQUISTO) setDATAACQUISTO(NewValue);
		else
		if( Idx == ALTREANAGRAF_DATAENTRFUNZ) setDATAENTRFUNZ(NewValue);
		else
		if( Idx == ALTREANAGRAF_DATADISMISSI) setDATADISMISSI(NewValue);
		else
		if( Idx == ALTREANAGRAF_BENEUSATO) setBENEUSATO(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDUBICAZIONE) setIDUBICAZIONE(NewValue);
		else
		if( Idx == ALTREANAGRAF_NROIDENTIFIC) setNROIDENTIFIC(NewValue);
		else
		if( Idx == ALTREANAGRAF_MARCA) setMARCA(NewValue);
		else
		if( Idx == ALTREANAGRAF_MODELLO) setMODELLO(NewValue);
		else
		if( Idx == ALTREANAGRAF_MARCATURACE) setMARCATURACE(NewValue);
		else
		if( Idx == ALTREANAGRAF_ANNOCOSTRUZI) setANNOCOSTRUZI(NewValue);
		else
		if( Idx == ALTREANAGRAF_MATRICCOSTRU) setMATRICCOSTRU(NewValue);
		else
		if( Idx == ALTREANAGRAF_COSTRUTTORE) setCOSTRUTTORE(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDCONTOFORNI) setIDCONTOFORNI(NewValue);
		else
		if( Idx == ALTREANAGRAF_NOTE) setNOTE(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDPADRE) setIDPADRE(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDTIPOCESPIT) setIDTIPOCESPIT(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDSTATOCESPI) setIDSTATOCESPI(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDCONTOPROPR) setIDCONTOPROPR(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDRESPONSABI) setIDRESPONSABI(NewValue);
		else
		if( Idx == ALTREANAGRAF_DATASCADGARA) setDATASCADGARA(NewValue);
		else
		if( Idx == ALTREANAGRAF_CAMPOMISURA) setCAMPOMISURA(NewValue);
		else
		if( Idx == ALTREANAGRAF_CRITERIACC) setCRITERIACC(NewValue);
		else
		if( Idx == ALTREANAGRAF_RISOLUZIONE) setRISOLUZIONE(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDUSOSTRUMEN) setIDUSOSTRUMEN(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDUTENTREFER) setIDUTENTREFER(NewValue);
		else
		if( Idx == ALTREANAGRAF_FOTO) setFOTO(NewValue);
		else
		if( Idx == ALTREANAGRAF_PROFID) setPROFID(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDTEMPLATE) setIDTEMPLATE(NewValue);
		else
		if( Idx == ALTREANAGRAF_TEMPLATE) setTEMPLATE(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDPARETEMREM) setIDPARETEMREM(NewValue);
		else
		if( Idx == ALTREANAGRAF_IDPARENTEMPL) setIDPARENTEMPL(NewValue);
		else
		if( Idx == ALTREANAGRAF_ISLOCKED) setISLOCKED(NewValue);
		else
		if( Idx == ALTREANAGRAF_TAGAPPSYNC) setTAGAPPSYNC(NewValue);
		else
		if( Idx == ALTREANAGRAF_TAGAPPDOCSYN) setTAGAPPDOCSYN(NewValue);
		else
		if( Idx == ALTREANAGRAF_NOTETXT) setNOTETXT(NewValue);
		else
		if( Idx == ALTREANAGRAF_NOTEHTML) setNOTEHTML(NewValue);
		else
		if( Idx == ALTREANAGRAF_INSERTEDBYUS) setINSERTEDBYUS(NewValue);
		else
			super.SetPropByIndex(Idx,NewValue);
	}

	/**
	 * Returns the value of the property that can be a Collection or internal object.
	 * @param Idx		Index of the other property.
	 */
	@Override
	public Object  GetOtherPropByIndex(int Idx){
		// Cases 19..30 are the other-property indexes, 18 + collection slot. Anything else is
		// resolved by the base class.
		switch(Idx){
		case 19:
			return RIFERIMENTI1;
		case 20:
			return PROGRAINTERV;
		case 21:
			return CESPERMESSI1;
		case 22:
			return CESDOCUMENT1;
		case 23:
			return CDATBOOLVALU;
		case 24:
			return CDATMODUVALU;
		case 25:
			return CDATTEXTVALU;
		case 26:
			return CDATMEMOVALU;
		case 27:
			return CDATDATEVALU;
		case 28:
			return CDATINTEVALU;
		case 29:
			return CDATFLOAVALU;
		case 30:
			return CDATCOMBVALU;
		}
		return super.GetOtherPropByIndex(Idx);
	}


	/**
	 * Sets the value of the property that can be a Collection or internal object.
	 * @param Idx		Index of the other property.
	 * @param NewValue	Value of the new object (or new Collection).
	 */
	@Override
	public  void  SetOtherPropByIndex(int Idx,Object NewValue){
		// The base class is called for every index, including the ones assigned here. A
		// non-IDCollection value for 19..30 throws ClassCastException before that call.
		switch(Idx){
		case 19:
			RIFERIMENTI1 = (IDCollection)NewValue;
			break;
		case 20:
			PROGRAINTERV = (IDCollection)NewValue;
			break;
		case 21:
			CESPERMESSI1 = (IDCollection)NewValue;
			break;
		case 22:
			CESDOCUMENT1 = (IDCollection)NewValue;
			break;
		case 23:
			CDATBOOLVALU = (IDCollection)NewValue;
			break;
		case 24:
			CDATMODUVALU = (IDCollection)NewValue;
			break;
		case 25:
			CDATTEXTVALU = (IDCollection)NewValue;
			break;
		case 26:
			CDATMEMOVALU = (IDCollection)NewValue;
			break;
		case 27:
			CDATDATEVALU = (IDCollection)NewValue;
			break;
		case 28:
			CDATINTEVALU = (IDCollection)NewValue;
			break;
		case 29:
			CDATFLOAVALU = (IDCollection)NewValue;
			break;
		case 30:
			CDATCOMBVALU = (IDCollection)NewValue;
			break;
		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}

	/**
	 * Returns a reference to the document Collection with the given index.<br>
	 * Indexes up to BASE_COLLS belong to the base class.
	 * @param Idx		Index of the Collection
	 */
	@Override
	public IDCollection  GetCollByIndex(int Idx){
		// BASE_COLLS + 1 = 13 up to BASE_COLLS + 12 = 24, matching the collection Index values in
		// the metadata. Lower or higher indexes go to the base class.
		if( Idx == BASE_COLLS + 1 ) return RIFERIMENTI1;
		else
		if( Idx == BASE_COLLS + 2 ) return PROGRAINTERV;
		else
		if( Idx == BASE_COLLS + 3 ) return CESPERMESSI1;
		else
		if( Idx == BASE_COLLS + 4 ) return CESDOCUMENT1;
		else
		if( Idx == BASE_COLLS + 5 ) return CDATBOOLVALU;
		else
		if( Idx == BASE_COLLS + 6 ) return CDATMODUVALU;
		else
		if( Idx == BASE_COLLS + 7 ) return CDATTEXTVALU;
		else
		if( Idx == BASE_COLLS + 8 ) return CDATMEMOVALU;
		else
		if( Idx == BASE_COLLS + 9 ) return CDATDATEVALU;
		else
		if( Idx == BASE_COLLS + 10 ) return CDATINTEVALU;
		else
		if( Idx == BASE_COLLS + 11 ) return CDATFLOAVALU;
		else
		if( Idx == BASE_COLLS + 12 ) return CDATCOMBVALU;
		else
			return super.GetCollByIndex(Idx);
	}


	/**
	 * Returns the master (or first) table query associated to the current document.
	 * @param SqlText			First part of the query returned
	 * @param MasterTableAlias	Alias of the table
	 * @param ColAssignment		Pushes the index of the properties that require substitution while working with rs records
	 */
	@Override
	public  void  GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment){
	}


	/**
	 * Returns the source of the collection.
	 * @param SQLStmt		String containing the source of the collection. GetValueSource will fill this parameter accordingly to the collection
	 * @param ColAssignment	Pushes the index of the properties (<i>or collections</i>) that require substitution while working with rs records.
	 * @param Coll			Reference of the collection.
	 * @param DummyDoc		An empty document of the expected doc type for the collection (allowing thus to make use of virtual calls).
	 */
	@Override
	public void  GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc){
		// The six parts are: select list, from, where, and three trailing parts that stay empty
		// for every collection here. A null first part afterwards means the collection is not one
		// of those handled by this method.
		String[] SqlText = new String[6];
		// Only references whose type carries MODULE_KORD_ID 22, the value getKordApp returns, and
		// whose ID_EVENTO is this record's ID are loaded. DuplicateReferences writes getID() into
		// IDEVENTO so that copies match this filter.
		if( Coll == RIFERIMENTI1 ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_EVA_REFERENCES as IDRIFERIMENT, "); 
			SQL.append( "  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, "); 
			SQL.append( "  A.ID_EVENTO as IDEVENTRIFER, "); 
			SQL.append( "  A.ID_FOR_ALL as IDFORALLRIFE, "); 
			SQL.append( "  A.ID_CONTATTO as IDCONTARIFER, "); 
			SQL.append( "  A.IS_MODELLO as ISMODELRIFER "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  EVA_REFERENCES A, "); 
			SQL.append( "  EVA_REFERENCE_TYPES B "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where B.ID_EVA_REFERENCE_TYPES = A.ID_EVA_REFERENCE_TYPES "); 
			SQL.append( "and   (B.MODULE_KORD_ID = 22) ");
			// Values from this document are embedded through IDL.CSql with the current DBO
			// connection rather than concatenated raw. This call needs MainFrm to be bound.
			SQL.append( "and   (A.ID_EVENTO = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			// ColAssignment must list target properties in the same order as the select columns.
			// Reordering either one shifts every value into the wrong property.
			ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDRIFERIMENT));
			ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDTIPORIFERI));
			ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDEVENTO));
			ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDFORALL));
			ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDCONTATTO));
			ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_ISMODELLO));
		}
		// Each custom-data collection loads non-model rows (ISMODELLO 'N') for this record,
		// limited to fields of active sections of app 22 that are either common or tied to this
		// record's IDTIPOCESPIT. Changing the type therefore changes which stored values are
		// loaded. The same filter is repeated for each of the eight value tables below.
		if( Coll == CDATBOOLVALU ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_CDATA_BOOLEAN as IDCDBOCDBOVA, "); 
			SQL.append( "  A.ID_CDATA_FLD as IDCDFLCDBOVA, "); 
			SQL.append( "  A.ID_MODULE_REC_ID as IDMOREIDCDBV, "); 
			SQL.append( "  A.VALUE as VALUCDBOOVAL, "); 
			SQL.append( "  A.ISMODELLO as ISMOCDBOOVAL "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  CDATA_BOOLEAN_VALUES A "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where (A.ISMODELLO = 'N') "); 
			SQL.append( "and   (A.ID_MODULE_REC_ID = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append( "and   (A.ID_CDATA_FLD IN "); 
			SQL.append( "( "); 
			SQL.append( "select "); 
			SQL.append( "  C.ID_CDATA_FLD "); 
			SQL.append( "from "); 
			SQL.append( "  CDATA_SECTIONS B, "); 
			SQL.append( "  CDATA_FIELDS C, "); 
			SQL.append( "  CDATA_MODULE_TYPE D "); 
			SQL.append( "where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (B.KORD_APP = 22) ");
			SQL.append( "and   (B.ATTIVO = 'Y') "); 
			SQL.append( "and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " +  IDL.CSql(getIDTIPOCESPIT(),1,MainFrm.QualibusDBObject.DBO()) + "))) ");
			SQL.append( ")) "); 
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			// The five column aliases above map, in order, to these five properties of
			// MainModuleCDBooleanValue.
			ColAssignment.add(new Integer(MainModuleCDBooleanValue.MAIMODCDBOVA_IDCDATABOOLE));
			ColAssignment.add(new Integer(MainModuleCDBooleanValue.MAIMODCDBOVA_IDCDATAFLD));
			ColAssignment.add(new Integer(MainModuleCDBooleanValue.MAIMODCDBOVA_IDMODULRECID));
			ColAssignment.add(new Integer(MainModuleCDBooleanValue.MAIMODCDBOVA_VALUE));
			ColAssignment.add(new Integer(MainModuleCDBooleanValue.MAIMODCDBOVA_ISMODELLO));
		}
		if( Coll == CDATMODUVALU ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_CDATA_MODULE as IDCDMOCDMOVA, "); 
			SQL.append( "  A.ID_CDATA_FLD as IDCDFLCDMOVA, "); 
			SQL.append( "  A.ID_MODULE_REC_ID as IDMOREIDCDMV, "); 
			SQL.append( "  A.VALUE as VALUCDMODVAL, "); 
			SQL.append( "  A.ISMODELLO as ISMOCDMODVAL "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  CDATA_MODULE_VALUES A "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where (A.ISMODELLO = 'N') "); 
			SQL.append( "and   (A.ID_MODULE_REC_ID = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append( "and   (A.ID_CDATA_FLD IN "); 
			SQL.append( "( "); 
			SQL.append( "select "); 
			SQL.append( "  C.ID_CDATA_FLD "); 
			SQL.append( "from "); 
			SQL.append( "  CDATA_SECTIONS B, "); 
			SQL.append( "  CDATA_FIELDS C, "); 
			SQL.append( "  CDATA_MODULE_TYPE D "); 
			SQL.append( "where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (B.KORD_APP = 22) ");
			SQL.append( "and   (B.ATTIVO = 'Y') "); 
			SQL.append( "and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " +  IDL.CSql(getIDTIPOCESPIT(),1,MainFrm.QualibusDBObject.DBO()) + "))) ");
			SQL.append( ")) "); 
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer(MainModuleCDModuleValue.MAIMODCDMOVA_IDCDATAMODUL));
			ColAssignment.add(new Integer(MainModuleCDModuleValue.MAIMODCDMOVA_IDCDATAFLD));
			ColAssignment.add(new Integer(MainModuleCDModuleValue.MAIMODCDMOVA_IDMODULRECID));
			ColAssignment.add(new Integer(MainModuleCDModuleValue.MAIMODCDMOVA_VALUE));
			ColAssignment.add(new Integer(MainModuleCDModuleValue.MAIMODCDMOVA_ISMODELLO));
		}
		if( Coll == CDATTEXTVALU ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_CDATA_TEXT as IDCDTECDTEVA, "); 
			SQL.append( "  A.ID_CDATA_FLD as IDCDFLCDTEVA, "); 
			SQL.append( "  A.ID_MODULE_REC_ID as IDMOREIDCDTV, "); 
			SQL.append( "  A.VALUE as VALUCDTEXVAL, "); 
			SQL.append( "  A.ISMODELLO as ISMOCDTEXVAL "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  CDATA_TEXT_VALUES A "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where (A.ISMODELLO = 'N') "); 
			SQL.append( "and   (A.ID_MODULE_REC_ID = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append( "and   (A.ID_CDATA_FLD IN "); 
			SQL.append( "( "); 
			SQL.append( "select "); 
			SQL.append( "  C.ID_CDATA_FLD "); 
			SQL.append( "from "); 
			SQL.append( "  CDATA_SECTIONS B, "); 
			SQL.append( "  CDATA_FIELDS C, "); 
			SQL.append( "  CDATA_MODULE_TYPE D "); 
			SQL.append( "where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (B.KORD_APP = 22) ");
			SQL.append( "and   (B.ATTIVO = 'Y') "); 
			SQL.append( "and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " +  IDL.CSql(getIDTIPOCESPIT(),1,MainFrm.QualibusDBObject.DBO()) + "))) ");
			SQL.append( ")) "); 
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer(MainModuleCDTextValue.MAIMODCDTEVA_IDCDATATEXT));
			ColAssignment.add(new Integer(MainModuleCDTextValue.MAIMODCDTEVA_IDCDATAFLD));
			ColAssignment.add(new Integer(MainModuleCDTextValue.MAIMODCDTEVA_IDMODULRECID));
			ColAssignment.add(new Integer(MainModuleCDTextValue.MAIMODCDTEVA_VALUE));
			ColAssignment.add(new Integer(MainModuleCDTextValue.MAIMODCDTEVA_ISMODELLO));
		}
		if( Coll == CDATMEMOVALU ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_CDATA_MEMO as IDCDMECDMEVA, "); 
			SQL.append( "  A.ID_CDATA_FLD as IDCDFLCDMEVA, "); 
			SQL.append( "  A.ID_MODULE_REC_ID as IDMOREIDCDMV, "); 
			SQL.append( "  A.VALUE as VALUCDMEMVAL, "); 
			SQL.append( "  A.ISMODELLO as ISMOCDMEMVAL "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  CDATA_MEMO_VALUES A "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where (A.ISMODELLO = 'N') "); 
			SQL.append( "and   (A.ID_MODULE_REC_ID = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append( "and   (A.ID_CDATA_FLD IN "); 
			SQL.append( "( "); 
			SQL.append( "select "); 
			SQL.append( "  C.ID_CDATA_FLD "); 
			SQL.append( "from "); 
			SQL.append( "  CDATA_SECTIONS B, "); 
			SQL.append( "  CDATA_FIELDS C, "); 
			SQL.append( "  CDATA_MODULE_TYPE D "); 
			SQL.append( "where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (B.KORD_APP = 22) ");
			SQL.append( "and   (B.ATTIVO = 'Y') "); 
			SQL.append( "and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " +  IDL.CSql(getIDTIPOCESPIT(),1,MainFrm.QualibusDBObject.DBO()) + "))) ");
			SQL.append( ")) "); 
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer(MainModuleCDMemoValue.MAIMODCDMEVA_IDCDATAMEMO));
			ColAssignment.add(new Integer(MainModuleCDMemoValue.MAIMODCDMEVA_IDCDATAFLD));
			ColAssignment.add(new Integer(MainModuleCDMemoValue.MAIMODCDMEVA_IDMODULRECID));
			ColAssignment.add(new Integer(MainModuleCDMemoValue.MAIMODCDMEVA_VALUE));
			ColAssignment.add(new Integer(MainModuleCDMemoValue.MAIMODCDMEVA_ISMODELLO));
		}
		if( Coll == CDATDATEVALU ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_CDATA_DATE as IDCDDACDDAVA, "); 
			SQL.append( "  A.ID_CDATA_FLD as IDCDFLCDDAVA, "); 
			SQL.append( "  A.ID_MODULE_REC_ID as IDMOREIDCDDV, "); 
			SQL.append( "  A.VALUE as VALUCDDATVAL, "); 
			SQL.append( "  A.ISMODELLO as ISMOCDDATVAL "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  CDATA_DATE_VALUES A "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where (A.ISMODELLO = 'N') "); 
			SQL.append( "and   (A.ID_MODULE_REC_ID = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append( "and   (A.ID_CDATA_FLD IN "); 
			SQL.append( "( "); 
			SQL.append( "select "); 
			SQL.append( "  C.ID_CDATA_FLD "); 
			SQL.append( "from "); 
			SQL.append( "  CDATA_SECTIONS B, "); 
			SQL.append( "  CDATA_FIELDS C, "); 
			SQL.append( "  CDATA_MODULE_TYPE D "); 
			SQL.append( "where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (B.KORD_APP = 22) ");
			SQL.append( "and   (B.ATTIVO = 'Y') "); 
			SQL.append( "and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " +  IDL.CSql(getIDTIPOCESPIT(),1,MainFrm.QualibusDBObject.DBO()) + "))) ");
			SQL.append( ")) "); 
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer(MainModuleCDDateValue.MAIMODCDDAVA_IDCDATADATE));
			ColAssignment.add(new Integer(MainModuleCDDateValue.MAIMODCDDAVA_IDCDATAFLD));
			ColAssignment.add(new Integer(MainModuleCDDateValue.MAIMODCDDAVA_IDMODULRECID));
			ColAssignment.add(new Integer(MainModuleCDDateValue.MAIMODCDDAVA_VALUE));
			ColAssignment.add(new Integer(MainModuleCDDateValue.MAIMODCDDAVA_ISMODELLO));
		}
		if( Coll == CDATINTEVALU ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_CDATA_INTEGER as IDCDINCDINVA, "); 
			SQL.append( "  A.ID_CDATA_FLD as IDCDFLCDINVA, "); 
			SQL.append( "  A.ID_MODULE_REC_ID as IDMOREIDCDIV, "); 
			SQL.append( "  A.VALUE as VALUCDINTVAL, "); 
			SQL.append( "  A.ISMODELLO as ISMOCDINTVAL "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  CDATA_INTEGER_VALUES A "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where (A.ISMODELLO = 'N') "); 
			SQL.append( "and   (A.ID_MODULE_REC_ID = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append( "and   (A.ID_CDATA_FLD IN "); 
			SQL.append( "( "); 
			SQL.append( "select "); 
			SQL.append( "  C.ID_CDATA_FLD "); 
			SQL.append( "from "); 
			SQL.append( "  CDATA_SECTIONS B, "); 
			SQL.append( "  CDATA_FIELDS C, "); 
			SQL.append( "  CDATA_MODULE_TYPE D "); 
			SQL.append( "where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (B.KORD_APP = 22) ");
			SQL.append( "and   (B.ATTIVO = 'Y') "); 
			SQL.append( "and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " +  IDL.CSql(getIDTIPOCESPIT(),1,MainFrm.QualibusDBObject.DBO()) + "))) ");
			SQL.append( ")) "); 
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer(MainModuleCDIntegerValue.MAIMODCDINVA_IDCDATAINTEG));
			ColAssignment.add(new Integer(MainModuleCDIntegerValue.MAIMODCDINVA_IDCDATAFLD));
			ColAssignment.add(new Integer(MainModuleCDIntegerValue.MAIMODCDINVA_IDMODULRECID));
			ColAssignment.add(new Integer(MainModuleCDIntegerValue.MAIMODCDINVA_VALUE));
			ColAssignment.add(new Integer(MainModuleCDIntegerValue.MAIMODCDINVA_ISMODELLO));
		}
		if( Coll == CDATFLOAVALU ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_CDATA_FLOAT as IDCDFLCDFLV1, "); 
			SQL.append( "  A.ID_CDATA_FLD as IDCDFLCDFLVA, "); 
			SQL.append( "  A.ID_MODULE_REC_ID as IDMOREIDCDFV, "); 
			SQL.append( "  A.VALUE as VALUCDFLOVAL, "); 
			SQL.append( "  A.ISMODELLO as ISMOCDFLOVAL "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  CDATA_FLOAT_VALUES A "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where (A.ISMODELLO = 'N') "); 
			SQL.append( "and   (A.ID_MODULE_REC_ID = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append( "and   (A.ID_CDATA_FLD IN "); 
			SQL.append( "( "); 
			SQL.append( "select "); 
			SQL.append( "  C.ID_CDATA_FLD "); 
			SQL.append( "from "); 
			SQL.append( "  CDATA_SECTIONS B, "); 
			SQL.append( "  CDATA_FIELDS C, "); 
			SQL.append( "  CDATA_MODULE_TYPE D "); 
			SQL.append( "where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (B.KORD_APP = 22) ");
			SQL.append( "and   (B.ATTIVO = 'Y') "); 
			SQL.append( "and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " +  IDL.CSql(getIDTIPOCESPIT(),1,MainFrm.QualibusDBObject.DBO()) + "))) ");
			SQL.append( ")) "); 
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer(MainModuleCDFloatValue.MAIMODCDFLVA_IDCDATAFLOAT));
			ColAssignment.add(new Integer(MainModuleCDFloatValue.MAIMODCDFLVA_IDCDATAFLD));
			ColAssignment.add(new Integer(MainModuleCDFloatValue.MAIMODCDFLVA_IDMODULRECID));
			ColAssignment.add(new Integer(MainModuleCDFloatValue.MAIMODCDFLVA_VALUE));
			ColAssignment.add(new Integer(MainModuleCDFloatValue.MAIMODCDFLVA_ISMODELLO));
		}
		if( Coll == CDATCOMBVALU ){
			StringBuffer SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append( "  A.ID_CDATA_COMBO as IDCDCOCDCOVA, "); 
			SQL.append( "  A.ID_CDATA_FLD as IDCDFLCDCOVA, "); 
			SQL.append( "  A.ID_MODULE_REC_ID as IDMOREIDCDCV, "); 
			SQL.append( "  A.VALUE as VALUCDCOMVAL, "); 
			SQL.append( "  A.ISMODELLO as ISMOCDCOMVAL "); 
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from "); 
			SQL.append( "  CDATA_COMBO_VALUES A "); 
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("where (A.ISMODELLO = 'N') "); 
			SQL.append( "and   (A.ID_MODULE_REC_ID = " +  IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append( "and   (A.ID_CDATA_FLD IN "); 
			SQL.append( "( "); 
			SQL.append( "select "); 
			SQL.append( "  C.ID_CDATA_FLD "); 
			SQL.append( "from "); 
			SQL.append( "  CDATA_SECTIONS B, "); 
			SQL.append( "  CDATA_FIELDS C, "); 
			SQL.append( "  CDATA_MODULE_TYPE D "); 
			SQL.append( "where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) "); 
			SQL.append( "and   (B.KORD_APP = 22) ");
			SQL.append( "and   (B.ATTIVO = 'Y') "); 
			SQL.append( "and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " +  IDL.CSql(getIDTIPOCESPIT(),1,MainFrm.QualibusDBObject.DBO()) + "))) ");
			SQL.append( ")) "); 
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer(MainModuleCDComboValue.MAIMODCDCOVA_IDCDATACOMBO));
			ColAssignment.add(new Integer(MainModuleCDComboValue.MAIMODCDCOVA_IDCDATAFLD));
			ColAssignment.add(new Integer(MainModuleCDComboValue.MAIMODCDCOVA_IDMODULRECID));
			ColAssignment.add(new Integer(MainModuleCDComboValue.MAIMODCDCOVA_VALUE));
			ColAssignment.add(new Integer(MainModuleCDComboValue.MAIMODCDCOVA_ISMODELLO));
		}
		// Collections not handled above, including PROGRAINTERV, CESPERMESSI1 and CESDOCUMENT1,
		// get their SQL from the base class.
		if(SqlText[0] == null ){
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		// The parts are joined without separators. Each part already ends with a space, so the
		// result reads "select … from … where … ".
		for(int i=0;i<6;i++)
		if( SqlText[i] != null ){
			SQL.append(SqlText[i]);
			// let the document add its own where clause
			if(i==2){
				IDVariant AddWC = new IDVariant();
				DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
				if(AddWC.stringValue().length() > 0){  // if there is no where part yet, start it
					// If the where part is empty, the extra condition opens a new where. Otherwise
					// it is joined with and.
					if(SqlText[i].length() == 0 ) SQL.append(" where ");
					else SQL.append(" and ");
					SQL.append(AddWC);
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	/**
	 * Checks that the properties that do not allow 'null' values are correctly initialized.
	 * @param Reason			Reason of the validation
	 * @param bError			Error flag
	 */
	@Override
	public  void  InternalValidate(int Reason,IDVariant bError){
		MDOInit.InternalValidate(this,Reason,bError);
	}

	/**
	 * Returns the database expression for the property (none for this class).
	 */
	@Override
	public String  GetDBExpr(int PropIdx) {
		return "";
	}

	/////////////////////////////////////////////////////
	// Class factory methods
	/////////////////////////////////////////////////////

	/**
	 * Static method creating a new AltreAnagrafiche object
	 */
	public static AltreAnagrafiche CreateAltreAnagrafiche(){
		// With no MainFrm and no IMDB, and no ClassName set, the object is built unbound.
		return CreateAltreAnagrafiche(null,null);
	}

	/**
	 * Static method creating a new AltreAnagrafiche object
	 */
	public static AltreAnagrafiche CreateAltreAnagrafiche(Object mainfrm,Object imdb){
		return CreateAltreAnagrafiche(mainfrm,imdb,null);
	}


	/**
	 * Static method creating a new AltreAnagrafiche object
	 * @param mainfrm	Reference to the MainFrm (Web Entry Point).
	 * @param imdb		Reference to the imdb
	 * @param mainfrmCF	Optional reference to the MainFrm, used when mainfrm is null.
	 * @return			reference to the instantiated document object
	 */
	public static AltreAnagrafiche CreateAltreAnagrafiche(Object mainfrm,Object imdb,Object mainfrmCF){
		AltreAnagrafiche newobj = null;
		// Without a class-name override, the arguments are cast directly. Passing something other
		// than a MyWebEntryPoint or an IMDBObj throws ClassCastException here.
		if(ClassName==null){
			newobj = new AltreAnagrafiche((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		}else{//class name factory has been set
			// mainfrmCF is used only when mainfrm is null. If both are null, no document is
			// created and null is returned.
			if(mainfrm==null) mainfrm = mainfrmCF;
			if(mainfrm!=null){
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A ClassName without a dot is created by the application itself. Otherwise it is
				// split at the last dot: "a.b.Cls" gives namespace "a.b" and class "Cls".
				if(ClassName.lastIndexOf('.')==-1)//no namespace
					newobj = (AltreAnagrafiche)app.CreateDocument(ClassName);
				else{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp!=null)
						newobj = (AltreAnagrafiche)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else{
						// An unknown component namespace is logged with the class name as a
						// parameter, and the factory returns null.
						app.getDTTObj().AddMsg(1,"", 191, "CreateAltreAnagrafiche",
							"Can't find component " + CompNameSpace + " while handling AltreAnagrafiche class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	////////////////////////////////////////////////////////////////
	//                    Overridable methods
	////////////////////////////////////////////////////////////////

	/**
	 * Synchronized method that allow to set ClassName.
	 * @param cn		Name of the class 
	 */
	public synchronized static void  SetClassName(String cn){
		ClassName = cn;
	}


	/**
	 * This changes the shared metadata, so the new Concept applies to every instance of the class.
	 * The property index goes straight to GetProp.
	 */
	public static void  SetPropertyConcept(IDVariant PropIdx,IDVariant Concept){
		DOMDObj MD = GetDOMD_AltreAnagrafiche();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locking is per property, so concurrent changes to different properties do not block each
		// other.
		synchronized(MPR){
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * Opens the form associated with the document, if any. 
	 */
	@Override
	public WebForm  Show(int OpenAs){
		DOMDObj MD = GetMD();
		// OnShow may replace the form name. An empty name means there is no form and null is
		// returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		return null;
	}

	/**
	 * Static method that returns true if obj is an instance of AltreAnagrafiche.
	 */
	public static boolean  IsMyInstance(Object obj){
		return obj instanceof AltreAnagrafiche;
	}

	/**
	 * Return the name of the class of the AltreAnagrafiche.
	 */
	public static String  GetClassName(boolean FullName){
		// With FullName false and a packaged class, the package prefix and its dot are cut.
		// "ValleRio.AltreAnagrafiche" becomes "AltreAnagrafiche", cutting "ValleRio".length() + 1
		// = 9 characters.
		return  FullName?
			AltreAnagrafiche.class.getName():
			Glb.ClassWithPackage(AltreAnagrafiche.class)?
				AltreAnagrafiche.class.getName().substring(AltreAnagrafiche.class.getPackage().getName().length()+1):
				AltreAnagrafiche.class.getName();
	}

	/**
	 * Called after the SQL query has been executed.
	 */
	@Override
	public  void  AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
		super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
	}


	@Override
	public  void  OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition){
		super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
	}

	/**
	 * Returns the type of the custom data field with the given id.
	 */
	private IDVariant  GetCustomDataType(IDVariant IDCDFld){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// If the field info cannot be loaded, this initial value is what the method returns.
			IDVariant v_CDTYPE = new IDVariant(0,1);
			MainModuleDatoPersonalizzatoInfo v_CFI = null;
			v_CFI = new MainModuleDatoPersonalizzatoInfo(MainFrm,IMDB);
			v_CFI.setIDCDATAFLD(new IDVariant(IDCDFld));
			try{
				// A failed load is swallowed, and the initial type value is kept.
				v_CFI.LoadFromDB(new IDVariant(0L).intValue());
				v_CDTYPE = v_CFI.getTYPE();
			}catch(Exception e){}
			return v_CDTYPE;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","GetCustomDataType",_e);return new IDVariant();}
	}

	/**
	 * Return true if there are any custom data fields changed. 
	 */
	public boolean  AnyCustomDataModified(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			IDVariant v_ANYCUSDATMOD = new IDVariant(0,1);
			v_ANYCUSDATMOD = new IDVariant(CDATBOOLVALU.IsModified() || CDATMODUVALU.IsModified() || CDATTEXTVALU.IsModified() || CDATMEMOVALU.IsModified() || CDATDATEVALU.IsModified() || CDATINTEVALU.IsModified() || CDATFLOAVALU.IsModified() || CDATCOMBVALU.IsModified());
			return v_ANYCUSDATMOD.booleanValue();
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","AnyCustomDataModified",_e);return false;}
	}

	/**
	 * Creates a copy of the current anagrafica (deprecated).
	 */
	public AltreAnagrafiche  DuplicateAnagraficantDEPRECATED(IDVariant DuplicatedByUserId){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			DevTools.DEPRECATE(new IDVariant("DuplicateAnagrafica obsolete and use only for OCS"),new IDVariant("in OCS we avoid calling it "
					+ "and we call only duplicateCespite, than we manually set the needed fields")
					,new IDVariant("delete this method"),new IDVariant("26.0"),IDL.ToDate(new IDVariant(2026L),new IDVariant(6L),new IDVariant(1L)),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			AltreAnagrafiche C = null;
			C = new AltreAnagrafiche(MainFrm,IMDB);
			C.Init();
			C = (AltreAnagrafiche)Duplicate(new IDVariant(0L).intValue());
			// The copy takes a fresh ID from the same sequence OnInit uses, so it never shares the
			// source's primary key.
			C.setID(Sequence.getNextSequence(new IDVariant("CESN_ID_CESPITE"),new IDVariant(-1L),MainFrm,IMDB));
			// "A1" becomes "A1 - copy". The description is trimmed on both sides before the suffix
			// is added.
			C.setCODE(IDL.Add(getCODE(),new IDVariant(" - copy")));
			C.setDESCRIPTION(IDL.Add(IDL.Trim(getDESCRIPTION(),true,true),new IDVariant(" - copy")));
			// INSERTEDBYUS is set before DuplicateCespite because DuplicateProgrammiIntervento
			// copies it into the audit fields of each copied programma.
			C.setINSERTEDBYUS(new IDVariant(DuplicatedByUserId));
			// The children are duplicated only after the new ID is set. DuplicateRoles and
			// DuplicateReferences read getID() from the copy.
			C.DuplicateCespite(this);
			return C;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","DuplicateAnagraficantDEPRECATED",_e);return null;}
	}

	/**
	 * Copies the non-empty custom data values of the source anagrafica.
	 */
	private int  DuplicateCustomDataFromSource(AltreAnagrafiche SourceInfr){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// This record's own custom data and the source's are loaded before any value is copied.
			super.loadDatiPers();
			SourceInfr.loadDatiPers();
			ListIterator L2 = SourceInfr.DATIPERSONAL.GetLoopCollection().listIterator();
			while(L2.hasNext()){
				MainModuleDatoPersonalizzato C2_DATIPERSONAL = (MainModuleDatoPersonalizzato)L2.next();
				IDVariant v_CUSTODAVALUE = null;
				v_CUSTODAVALUE = C2_DATIPERSONAL.getValueAsString();
				// Only source values that are not empty are copied. Fields empty in the source
				// keep whatever this record already has.
				if(v_CUSTODAVALUE.compareTo(new IDVariant(""),true) != 0){
					MainModuleDatoPersonalizzatoInfo v_CFI = null;
					v_CFI = (MainModuleDatoPersonalizzatoInfo)C2_DATIPERSONAL.getCustomDataInfo();
					super.setDatoPersonalizzato(v_CUSTODAVALUE, v_CFI);
				}
			}
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","DuplicateCustomDataFromSource",_e);return -1;}
	}

	/**
	 * Duplicate programmi intervento from source anagrafica
	 */
	public int  DuplicateProgrammiIntervento(AltreAnagrafiche SourceInfr){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			ListIterator L2 = SourceInfr.PROGRAINTERV.GetLoopCollection().listIterator();
			while(L2.hasNext()){
				ProgrammaIntervento C2_PROGRAINTERV = (ProgrammaIntervento)L2.next();
				ProgrammaIntervento v_PI = null;
				v_PI = new ProgrammaIntervento(MainFrm,IMDB);
				v_PI.Init();
				v_PI = (ProgrammaIntervento)C2_PROGRAINTERV.Duplicate(new IDVariant(0L).intValue());
				v_PI.setIDCESPITE(new IDVariant(getID()));
				// The new checklist is created with type 2, which is the only type
				// addChecklistItemsFromSource adds items to.
				v_PI.CHECKLTEMPLA = Checklist.factory( new IDVariant(2L) , v_PI , new IDVariant(0L) , MainFrm , IMDB );
				// The creator and last modifier are both taken from this record's INSERTEDBYUS, so
				// that value must be set before this method runs. Both timestamps come from the
				// same IDL.Now() source.
				v_PI.setIDUTENTEINS(new IDVariant(getINSERTEDBYUS()));
				v_PI.setDATAINS(IDL.Now());
				v_PI.setIDUTENULTMOD(new IDVariant(getINSERTEDBYUS()));
				v_PI.setDATAULTIMMOD(IDL.Now());
				// Recipients are copied while v_PI is not yet in the collection.
				// CreateNTFRecipient reads v_PI's IDCESPITE and IDPROGOPERAZ, so those must
				// already be set.
				DuplicateMailsenderNTF(v_PI,C2_PROGRAINTERV);
				PROGRAINTERV.Add(v_PI);
			}
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","DuplicateProgrammiIntervento",_e);return -1;}
	}

	/**
	 * Duplicate roles from source anagrafica table CESPERMESSI
	 */
	public int  DuplicateRoles(AltreAnagrafiche SourceInfr){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			ListIterator L2 = SourceInfr.CESPERMESSI1.GetLoopCollection().listIterator();
			while(L2.hasNext()){
				CESPERMESSI C2_CESPERMESSI1 = (CESPERMESSI)L2.next();
				CESPERMESSI v_CP = null;
				// Init runs on the duplicate before its ID is replaced, so the ID written next is
				// the final one.
				v_CP = (CESPERMESSI)C2_CESPERMESSI1.Duplicate(new IDVariant(0L).intValue());
				v_CP.Init();
				// For CESPERMESSI the child key is ID (see the collection metadata), so every
				// copied role is tied to this record.
				v_CP.setID(new IDVariant(getID()));
				CESPERMESSI1.Add(v_CP);
			}
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","DuplicateRoles",_e);return -1;}
	}

	/**
	 * Duplicate References from source anagrafica table EVA_REFERENCES
	 */
	public int  DuplicateReferences(AltreAnagrafiche SourceInfr){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			ListIterator L2 = SourceInfr.RIFERIMENTI1.GetLoopCollection().listIterator();
			while(L2.hasNext()){
				Riferimento C2_RIFERIMENTI1 = (Riferimento)L2.next();
				Riferimento v_REF = null;
				v_REF = new Riferimento(MainFrm,IMDB);
				v_REF.Init();
				// Each copied reference gets a new ID from its own sequence. Only the type and the
				// for-all value are taken from the source. IDEVENTO is this record's ID, which the
				// RIFERIMENTI1 query filters on.
				v_REF.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"),new IDVariant(-1L),MainFrm,IMDB));
				v_REF.setIDTIPORIFERI(C2_RIFERIMENTI1.getIDTIPORIFERI());
				v_REF.setIDEVENTO(new IDVariant(getID()));
				v_REF.setIDFORALL(C2_RIFERIMENTI1.getIDFORALL());
				// Copies are always stored as non-model rows, which the custom-data queries also
				// select with ISMODELLO 'N'.
				v_REF.setISMODELLO(new IDVariant("N"));
				RIFERIMENTI1.Add(v_REF);
			}
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","DuplicateReferences",_e);return -1;}
	}

	/**
	 * Duplicates roles, references, custom data and programmi intervento from the source.
	 */
	public int  DuplicateCespite(AltreAnagrafiche SourceInfr){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// The order is fixed: roles, references, custom data, then programmi. Each step
			// reports its own errors through ErrObj and returns -1. Those results are not checked
			// here, so this method returns 0 as long as it does not throw itself.
			DuplicateRoles(SourceInfr);
			DuplicateReferences(SourceInfr);
			DuplicateCustomDataFromSource(SourceInfr);
			DuplicateProgrammiIntervento(SourceInfr);
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","DuplicateCespite",_e);return -1;}
	}

	private int  DuplicateMailsenderNTF(ProgrammaIntervento programma,ProgrammaIntervento ModelloProgramma){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			Ntfrecipient v_NTF = null;
			v_NTF = null;
			// Each recipient of the model programma becomes a new recipient on the copy, with
			// statuses rebuilt from the copy's flags.
			ListIterator L2 = ModelloProgramma.NTFRECIPIENT.GetLoopCollection().listIterator();
			while(L2.hasNext()){
				Ntfrecipient C2_NTFRECIPIENT = (Ntfrecipient)L2.next();
				v_NTF = CreateNTFRecipient(programma,C2_NTFRECIPIENT);
				programma.NTFRECIPIENT.Add(v_NTF);
			}
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","DuplicateMailsenderNTF",_e);return -1;}
	}

	private Ntfrecipient  CreateNTFRecipient(ProgrammaIntervento programma,Ntfrecipient ModelloNTFRecpient){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			Ntfrecipient v_NTF = null;
			v_NTF = new Ntfrecipient(MainFrm,IMDB);
			v_NTF.Init();
			// Every new recipient takes a fresh ID from its sequence. It is tied to app 22 and to
			// the programma's cespite and operation IDs.
			v_NTF.setIDRECIPIENT(Sequence.getNextSequence(new IDVariant("NTFN_ID_RECIPIENT"),new IDVariant(-1L),MainFrm,IMDB));
			v_NTF.setKORDAPP(new IDVariant(22L));
			v_NTF.setMAINID(programma.getIDCESPITE());
			v_NTF.setDETAILID(programma.getIDPROGOPERAZ());
			v_NTF.setRECIPIENTYPE(ModelloNTFRecpient.getRECIPIENTYPE());
			v_NTF.setRECPIENVALUE(ModelloNTFRecpient.getRECPIENVALUE());
			v_NTF.setEMAIL(ModelloNTFRecpient.getEMAIL());
			v_NTF.setNOTES(ModelloNTFRecpient.getNOTES());
			v_NTF.setISFUNCTION(ModelloNTFRecpient.getISFUNCTION());
			// Statuses are built after IDRECIPIENT is set because each status copies that ID.
			CreateNTFStatus(programma,v_NTF);
			return v_NTF;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","CreateNTFRecipient",_e);return null;}
	}

	private int  CreateNTFStatus(ProgrammaIntervento Programma,Ntfrecipient NTFRecipient){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			Ntfstatus v_NTFSTATUS = null;
			v_NTFSTATUS = null;
			// One status is created for each notification flag equal to "Y": P, E, C, D and R in
			// this order. A programma with all five flags set gets five statuses, and one with
			// none gets an empty NTFSTATUS.
			if(Programma.getNOTIFYINADVA().equals(new IDVariant("Y"),true)){
				v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(),new IDVariant("P"));
				NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
			}
			if(Programma.getNOTIFYONEXEC().equals(new IDVariant("Y"),true)){
				v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(),new IDVariant("E"));
				NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
			}
			if(Programma.getNOTIFYONCLOS().equals(new IDVariant("Y"),true)){
				v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(),new IDVariant("C"));
				NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
			}
			if(Programma.getNOTIFYDELAYS().equals(new IDVariant("Y"),true)){
				v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(),new IDVariant("D"));
				NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
			}
			if(Programma.getNOTIDELACONT().equals(new IDVariant("Y"),true)){
				v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(),new IDVariant("R"));
				NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
			}
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","CreateNTFStatus",_e);return -1;}
	}

	private Ntfstatus  CreateSingleNTFStatus(IDVariant IdRecipient,IDVariant NotifcationType){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			Ntfstatus N = null;
			N = new Ntfstatus(MainFrm,IMDB);
			N.Init();
			// A copy of the recipient ID is stored, not the caller's IDVariant.
			N.setIDRECIPIENT(new IDVariant(IdRecipient));
			N.setNOTIFICATYPE(new IDVariant(NotifcationType));
			N.setSTATUS(new IDVariant(4L));
			return N;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","CreateSingleNTFStatus",_e);return null;}
	}

	/**
	 * Add new collegamento al Documento.
	 * @param Document		Document to be collegato
	 * @param IdRevision	Version
	 */
	@Override
	public  int  AddDocCollegati(Documento Document,IDVariant IdRevision){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			CESDOCUMENTI v_CD = null;
			v_CD = new CESDOCUMENTI(MainFrm,IMDB);
			v_CD.Init();
			// The link stores this record's ID, so getID must be set before documents are linked.
			v_CD.setIDCESPITE(new IDVariant(getID()));
			v_CD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
			v_CD.setIDREVISIONE(new IDVariant());
			// A revision of 0 leaves IDREVISIONE empty. Any other value is stored.
			if(IdRevision.compareTo(new IDVariant(0L),true) != 0){
				v_CD.setIDREVISIONE(new IDVariant(IdRevision));
			}
			CESDOCUMENT1.Add(v_CD);
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","AddDocCollegati",_e);return -1;}
	}

	/**
	 * Check if Link already exists
	 * @param document		Document to be checked
	 */
	@Override
	public boolean  DocumentLinkAlreadyExists(Documento document){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			IDVariant v_SAMDOCLIALEX = new IDVariant(0,1);
			// The collection is loaded first so that links already saved in the database are
			// compared too, not only those added in memory.
			LoadCollectionDirect(CESDOCUMENT1, new IDVariant(0L).intValue());
			ListIterator L2 = CESDOCUMENT1.GetLoopCollection().listIterator();
			while(L2.hasNext()){
				CESDOCUMENTI C2_CESDOCUMENT1 = (CESDOCUMENTI)L2.next();
				// The first matching IDDOCUMENTO sets the flag and ends the scan.
				if(C2_CESDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(),true)){
					v_SAMDOCLIALEX = new IDVariant(-1L);
					break;
				}
			}
			return v_SAMDOCLIALEX.booleanValue();
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","DocumentLinkAlreadyExists",_e);return false;}
	}

	/**
	 * Registers the mapping between the import file fields and the properties of the document. 
	 */
	@Override
	public int  computeStandardImportMetadata(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// The third argument is -1 for codice, descrizione, padre, tipo and stato_anagrafica,
			// and 0 for every other column. The fifth argument names the linked document class
			// used to resolve the imported value, or is empty for plain values.
			super.addImportMetadato(new IDVariant("codice"),new IDVariant(ALTREANAGRAF_CODE),new IDVariant(-1L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("descrizione"),new IDVariant(ALTREANAGRAF_DESCRIPTION),new IDVariant(-1L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("data_acquisto"),new IDVariant(ALTREANAGRAF_DATAACQUISTO),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("data_entrata_funzione"),new IDVariant(ALTREANAGRAF_DATAENTRFUNZ),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("data_dismissione"),new IDVariant(ALTREANAGRAF_DATADISMISSI),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("ubicazione"),new IDVariant(ALTREANAGRAF_IDUBICAZIONE),new IDVariant(0L),null,new IDVariant(Ubicazioni.GetClassName(new IDVariant(0L).booleanValue())),null);
			super.addImportMetadato(new IDVariant("identificativo"),new IDVariant(ALTREANAGRAF_NROIDENTIFIC),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("marca"),new IDVariant(ALTREANAGRAF_MARCA),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("modello"),new IDVariant(ALTREANAGRAF_MODELLO),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("anno_costruzione"),new IDVariant(ALTREANAGRAF_ANNOCOSTRUZI),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("matricola"),new IDVariant(ALTREANAGRAF_MATRICCOSTRU),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("costruttore"),new IDVariant(ALTREANAGRAF_COSTRUTTORE),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("fornitore"),new IDVariant(ALTREANAGRAF_IDCONTOFORNI),new IDVariant(0L),null,new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())),null);
			super.addImportMetadato(new IDVariant("notetxt"),new IDVariant(ALTREANAGRAF_NOTETXT),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("note"),new IDVariant(ALTREANAGRAF_NOTE),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("padre"),new IDVariant(ALTREANAGRAF_IDPADRE),new IDVariant(-1L),null,new IDVariant(GetClassName(new IDVariant(0L).booleanValue())),null);
			super.addImportMetadato(new IDVariant("tipo"),new IDVariant(ALTREANAGRAF_IDTIPOCESPIT),new IDVariant(-1L),null,new IDVariant(TipoCespite.GetClassName(new IDVariant(0L).booleanValue())),null);
			// The import map uses the same 1, 2, 3 and 9 values and labels as the Domain of
			// IDSTATOCESPI.
			super.addImportMetadato(new IDVariant("stato_anagrafica"),new IDVariant(ALTREANAGRAF_IDSTATOCESPI),new IDVariant(-1L),null,new IDVariant(),IDMap.FromEnum(new IDVariant[] { new IDVariant(1L),new IDVariant(2L),new IDVariant(3L),new IDVariant(9L)},new IDVariant[] { new IDVariant("Attivo - In Servizio") ,new IDVariant("In manutenzione") ,new IDVariant("In prova") ,new IDVariant("Dismesso")}));
			super.addImportMetadato(new IDVariant("proprietario"),new IDVariant(ALTREANAGRAF_IDCONTOPROPR),new IDVariant(0L),null,new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())),null);
			super.addImportMetadato(new IDVariant("responsabile"),new IDVariant(ALTREANAGRAF_IDRESPONSABI),new IDVariant(0L),null,new IDVariant(Personale.GetClassName(new IDVariant(0L).booleanValue())),null);
			super.addImportMetadato(new IDVariant("data_scadenza_garanzia"),new IDVariant(ALTREANAGRAF_DATASCADGARA),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("campo_misura"),new IDVariant(ALTREANAGRAF_CAMPOMISURA),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("criteri_accettabilita"),new IDVariant(ALTREANAGRAF_CRITERIACC),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("risoluzione"),new IDVariant(ALTREANAGRAF_RISOLUZIONE),new IDVariant(0L),null,new IDVariant(""),null);
			super.addImportMetadato(new IDVariant("referente"),new IDVariant(ALTREANAGRAF_IDUTENTREFER),new IDVariant(0L),null,new IDVariant(Utente.GetClassName(new IDVariant(0L).booleanValue())),null);
			super.addImportMetadato(new IDVariant("tipo_utilizzo"),new IDVariant(ALTREANAGRAF_IDUSOSTRUMEN),new IDVariant(0L),null,new IDVariant(UsoStrumento.GetClassName(new IDVariant(0L).booleanValue())),null);
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","computeStandardImportMetadata",_e);return -1;}
	}

	/**
	 * Returns the ID of the record whose code or description matches the given one, ignoring case and spaces.
	 */
	@Override
	public IDVariant  IDfromDescription(IDVariant description){
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			IDVariant v_CLEANDESCRIP = null;
			// Spaces are removed and the text is upper-cased, so " pompa 1" and "POMPA1" compare
			// equal. The SQL applies the same REPLACE(UPPER()) to both columns so that both sides
			// are normalised alike.
			v_CLEANDESCRIP = IDL.Replace(IDL.Upper(description),new IDVariant(" "),new IDVariant(""));
			// MaxRows is set on the shared DB object before the query, so the read is limited to
			// one row.
			MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();
			// This value is returned when no code or description matches.
			IDVariant v_MATCHINGID = new IDVariant(0,1);
			SQL = new StringBuffer();
			SQL.append( "select "); 
			SQL.append( "  A.ID_CESPITE as IDCESPITE "); 
			SQL.append( "from "); 
			SQL.append( "  CES_ANAGRAFICA A "); 
			SQL.append( "where ((REPLACE(UPPER(A.COD_CESPITE), ' ', '') = " +  IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO()) + ") OR (REPLACE(UPPER(A.DESCR_CESPITE), ' ', '') = " +  IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO()) + ")) "); 
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!QV.EOF()) QV.MoveNext();
			if(!QV.EOF()) v_MATCHINGID = QV.Get("IDCESPITE",1);
			QV.Close();
			return v_MATCHINGID;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","IDfromDescription",_e);return new IDVariant();}
	}

	/**
	 * Returns the Property Index for the main image 
	 */
	@Override
	public IDVariant  PROTECTEDgetMainImagePropertyIndex(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return new IDVariant(ALTREANAGRAF_FOTO);
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","PROTECTEDgetMainImagePropertyIndex",_e);return new IDVariant();}
	}

	/**
	 * Returns the Property Index for the second image (none)
	 */
	@Override
	public IDVariant  PROTECTEDgetSecondImagePropertyIndex(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return new IDVariant();
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","PROTECTEDgetSecondImagePropertyIndex",_e);return new IDVariant();}
	}

	/**
	 * Searches documents whose code or description contains the given query. 
	 */
	@Override
	public IDCollection  search(IDVariant query){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// The query is upper-cased before it is embedded. The comparison itself runs on the
			// columns as stored.
			query = IDL.Upper(query);
			IDCollection v_FOUNDITEMS = new IDCollection();
			v_FOUNDITEMS.Clear();
			v_FOUNDITEMS.ClearSort();
			AltreAnagrafiche _doc = new AltreAnagrafiche(MainFrm,IMDB);
			// The pattern uses + inside the SQL to join '%' around the quoted value, which depends
			// on a SQL dialect where + concatenates strings.
			String _sql = "((CES_ANAGRAFICA.COD_CESPITE LIKE '%' + " + IDL.CSql(query,0,MainFrm.QualibusDBObject.DBO()) + " + '%')" +
				" OR " + 
				"(CES_ANAGRAFICA.DESCR_CESPITE LIKE '%' + " + IDL.CSql(query,0,MainFrm.QualibusDBObject.DBO()) + " + '%'))";
			// The condition is passed as a where fragment to a throwaway document, which fills
			// v_FOUNDITEMS.
			_doc.LoadCollectionBE(v_FOUNDITEMS,false,0,_sql);
			return v_FOUNDITEMS;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","search",_e);return null;}
	}

	/**
	 * Returns true when the asset has a dismissal date. 
	 */
	@Override
	public boolean  isClosed(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return !getDATADISMISSI().equals(new IDVariant(),true);
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","isClosed",_e);return false;}
	}

	/**
	 * Returns the Property Index for the text field 
	 */
	@Override
	public IDVariant  setMainTxtFieldPropertyIndex(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return new IDVariant(ALTREANAGRAF_NOTETXT);
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","setMainTxtFieldPropertyIndex",_e);return new IDVariant();}
	}

	/**
	 * Returns the Property Index for the html field 
	 */
	@Override
	public IDVariant  setMainHtmlFieldPropertyIndex(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return new IDVariant(ALTREANAGRAF_NOTEHTML);
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","setMainHtmlFieldPropertyIndex",_e);return new IDVariant();}
	}

	/**
	 * Returns the SCM type associated to the type of this anagrafica.
	 */
	public IDVariant  getMainSCMType(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			TipoCespite v_TC = null;
			v_TC = new TipoCespite(MainFrm,IMDB);
			// The TipoCespite record keyed by this record's type is loaded, and its IDTIPOCESPIT
			// is returned.
			v_TC.setIDTIPIINFRST(new IDVariant(getIDTIPOCESPIT()));
			v_TC.LoadFromDB();
			IDVariant v_SCMTYPE = null;
			v_SCMTYPE = v_TC.getIDTIPOCESPIT();
			return v_SCMTYPE;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","getMainSCMType",_e);return new IDVariant();}
	}

	/**
	 * Adds to the destination checklist one item for each item of the source checklist
	 * @param source		Source programma taken as a reference
	 * @param destination	Programma whose checklist receives the items
	 */
	public int  addChecklistItemsFromSource(ProgrammaIntervento source,ProgrammaIntervento destination){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// Items are added only when the destination has a checklist of type 2. One new item is
			// added per source item, so only the count of source items is carried over, not their
			// content.
			if( destination.CHECKLTEMPLA != null && destination.CHECKLTEMPLA.getCHECTEMPTYPE().equals(new IDVariant(2L),true)){
				IDCollection v_SOURCEITEMS1101 = null;
				v_SOURCEITEMS1101 = source.CHECKLTEMPLA.CHEINSITECOL;
				ListIterator L3 = v_SOURCEITEMS1101.GetLoopCollection().listIterator();
				while(L3.hasNext()){
					ChecklistItem C3_SOURCEITEMS1100 = (ChecklistItem)L3.next();
					destination.CHECKLTEMPLA.AddChecklistItem();
				}
			}
			return 0;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","addChecklistItemsFromSource",_e);return -1;}
	}

	/**
	 * Method to return the caption of the module
	 * @param additionalDescription		Additional description
	 */
	@Override
	public IDVariant  getCaption(IDVariant additionalDescription){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return IDL.Add(new IDVariant("Infrastrutture e Strumenti "),new IDVariant("{{icon-fa-chevron-right}}"));
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","getCaption",_e);return new IDVariant();}
	}

	public void  OnInit(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// New records take their ID from the same sequence used when duplicating. The other
			// values match the metadata defaults and non-null rules, for example PROFID 0 for a
			// non-nullable column.
			setID(Sequence.getNextSequence(new IDVariant("CESN_ID_CESPITE"),new IDVariant(-1L),MainFrm,IMDB)); 
			setIMMATERIALE(new IDVariant("N"));
			setBENEUSATO(new IDVariant("N"));
			setMARCATURACE(new IDVariant("N"));
			setIDSTATOCESPI(new IDVariant(1L));
			setPROFID(new IDVariant(0L));
			setISLOCKED(new IDVariant("N"));
			setTAGAPPSYNC(new IDVariant("N"));
			setTAGAPPDOCSYN(new IDVariant("N"));
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","OnInit",_e);}
	}

	/**
	 * Called after the document has been loaded.
	 */
	@Override
	public  void  AfterLoad( IDVariant AlreadyLoaded, IDArray LoadedCollections){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			super.AfterLoad(AlreadyLoaded,LoadedCollections);
			IDVariant v_ISQUICLOAREQ = null;
			v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
			if(!v_ISQUICLOAREQ.booleanValue()) return ;
			return;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","AfterLoad",_e);return;}
	}

	/**
	 * Returns the unique identifier for the current instance. 
	 */
	@Override
	public IDVariant  getMainID(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return this.getID();
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","getMainID",_e);return new IDVariant();}
	}

	/**
	 * Returns the unique identifier of the kind or type (or category) of the object. 
	 */
	@Override
	public IDVariant  getTypeID(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return this.getIDTIPOCESPIT();
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","getTypeID",_e);return new IDVariant();}
	}

	/**
	 * Returns the kord app of this module. 
	 */
	@Override
	public IDVariant  getKordApp(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// 22 is the same app code used in the reference and custom-data queries, in new
			// notification recipients and in getFromDB.
			return new IDVariant(22L);
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","getKordApp",_e);return new IDVariant();}
	}

	/**
	 * Returns code and description joined by a space. 
	 */
	@Override
	public IDVariant  getDescription(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			IDVariant v_DESCRIPTION = null;
			// The code and the description are joined with a single space.
			v_DESCRIPTION = SH.Concat(this.getCODE(),this.getDESCRIPTION(),new IDVariant(" "),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			return v_DESCRIPTION;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","getDescription",_e);return new IDVariant();}
	}

	/**
	 * Returns an instance of the object having a certain identifier retrieved from db
	 * @param mainId		unique identifier of the object to retrieve
	 */
	public static AltreAnagrafiche  getFromDB(IDVariant mainId,IDVariant loadingMode,MyWebEntryPoint MainFrm,IMDBObj IMDB){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			AltreAnagrafiche v_AA = null;
			// Retrieval goes through MainModule with app code 22. If a different document type is
			// returned, the cast fails, and the error is reported with a null return.
			v_AA = (AltreAnagrafiche)MainModule.retrieve(new IDVariant(22L),mainId,loadingMode,MainFrm,IMDB);
			return v_AA;
		}catch(Exception _e){MainFrm.ErrObj.ProcError("AltreAnagrafiche","getFromDB",_e);return null;}
	}

}
