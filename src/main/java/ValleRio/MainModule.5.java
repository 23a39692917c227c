package ValleRio;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/***********************************************************************************
 *
 * MAINMODULE
 *
 ***********************************************************************************/

public class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner
{
	private MyWebEntryPoint MainFrm = null;

	private IMDBObj IMDB;

	///////////////////////////////////////////////////
	// Public datamembers
	///////////////////////////////////////////////////
	public IDCollection DATIPERSONAL = new IDCollection();    // Custom data
	public IDCollection RIFERIMENTI = new IDCollection();
	/**
	 * Replaced by loadCollegamentiQappData with the loaded qapp data links of this item.
	 */
	public IDCollection COLLQAPPDAT1 = new IDCollection();
	/**
	 * Replaced by loadCollegamentiDiscussions with the discussions linked to this item.
	 */
	public IDCollection COLLEGDISCUS = new IDCollection();
	/**
	 * Application id mapped to -1, set for every application found by loadCollegamentiQappData.
	 */
	public IDMap COLLQAPPDATA = new IDMap();
	
	/**************************************************************
	 * getCustomDataTextReplacements
	 * It returns a collection of map elements containing the 
	 * code/value for text replacements for every custom data 
	 * in the module 
	 **************************************************************/
	private IDCollection getCustomDataTextReplacements() 
		{
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDCollection v_MAPELEMENTS = null; // MapElement
			v_MAPELEMENTS = new IDCollection();
			

			// Custom data must be loaded before DATIPERSONAL is read, or the loop sees a stale or
			// empty collection.
			loadDatiPers();

			ListIterator L2 = DATIPERSONAL.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{//loop

				DatoPersonalizzato C2_DATIPERSONAL = (DatoPersonalizzato)L2.next();			

				MainModuleDatoPersonalizzatoInfo v_CDATFIELINFO = null; // MainModuleDatoPersonalizzatoInfo
				// A cast failure here, or any other exception, goes to ProcError and the method
				// returns null. Callers must handle a null collection.
				v_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo)C2_DATIPERSONAL.getCustomDataInfo();

				MapElement v_MAPELEMENT = null; // MapElement
				v_MAPELEMENT = new MapElement(MainFrm, IMDB);
				// This module's own custom data uses the bare caption as key, with no suffix. Two
				// entries with the same caption both end up in the collection.
				v_MAPELEMENT.setKEY(v_CDATFIELINFO.getCAPTION() );
				v_MAPELEMENT.setVALUE(C2_DATIPERSONAL.getValueAsString());
	
				// Add to collection
				v_MAPELEMENTS.Add(v_MAPELEMENT);

			}//loop end


			// Return
			return v_MAPELEMENTS;

			}//try block
		catch (Exception _e) 
			{
			MainFrm.ErrObj.ProcError("MainModule", "getCustomDataTextReplacements", _e );
			}
	
		return null;				
		}

	/**************************************************************
	 * getRiferimentiTextReplacements
	 * It returns a collection of map elements containing the 
	 * code/value for text replacements for every custom data 
	 * in the modules linked by reference, once per reference type
	 **************************************************************/
	private IDCollection getRiferimentiTextReplacements() 
		{
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDCollection v_MAPELEMENTS = null; // MapElement

			v_MAPELEMENTS = new IDCollection();

			// Load the references of the module
			LoadCollectionDirect(RIFERIMENTI);

			// Custom data is added once for every different reference type
			IDMap v_REFTYPLOOMAP = null;
			v_REFTYPLOOMAP = new IDMap();

			ListIterator L2 = RIFERIMENTI.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{//loop
				Riferimento C2_RIFERIMENTI = (Riferimento)L2.next();

				// Only the first reference of each reference type adds replacements. Later
				// references of the same type are skipped even if they point to another module.
				if(!v_REFTYPLOOMAP.ContainsKey(C2_RIFERIMENTI.getIDTIPORIFERI()) )
				{

					// The map is only checked with ContainsKey. The stored IDFORALL value is not
					// read again in this method.
					v_REFTYPLOOMAP.set_Value(C2_RIFERIMENTI.getIDTIPORIFERI(), C2_RIFERIMENTI.getIDFORALL() );	


					// Retrieve the module to load custom data from
					ReferenceType v_RT = null; // ReferenceType
					v_RT = C2_RIFERIMENTI.getReferenceType();


					MainModule v_MM = null; // MainModule
					v_MM = MainModule.retrieve(
									v_RT.getSOURCEKORDAP(), 
									C2_RIFERIMENTI.getIDFORALL(), 
									new IDVariant("normalZeroLevels"), 
									MainFrm,
									IMDB);

					// Load custom data
					v_MM.loadDatiPers();

					IDVariant v_KEYSUFFIX = null; // Variant
					// Suffix appended to every caption from the referenced module. For example,
					// caption "Cost" from a module whose KordApp is 4 gives the key "Cost_DP_A".
					// This keeps those keys apart from this module's own captions.
					v_KEYSUFFIX =  IDL.Add(new IDVariant("_DP_"), v_MM.getModuleInitialLetter() );



					ListIterator L4 = v_MM.DATIPERSONAL.GetLoopCollection().listIterator();
					while(L4.hasNext() )
					{//direfimenti

						// Items of a referenced module are cast to MainModuleDatoPersonalizzato.
						// The module's own items in getCustomDataTextReplacements are read only as
						// DatoPersonalizzato.
						MainModuleDatoPersonalizzato C4_DATIPERSONAL = (MainModuleDatoPersonalizzato)L4.next();

						MainModuleDatoPersonalizzatoInfo v_CDATFIELINFO = null; // MainModuleDatoPersonalizzatoInfo
						v_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo)C4_DATIPERSONAL.getCustomDataInfo();

						MapElement v_ME = null; // MapElement

						v_ME = new MapElement(MainFrm, IMDB);
						v_ME.setKEY(IDL.Add(v_CDATFIELINFO.getCAPTION(), v_KEYSUFFIX) );
						v_ME.setVALUE(C4_DATIPERSONAL.getValueAsString() );

						// Add to collection
						v_MAPELEMENTS.Add(v_ME);

					}//riferimenti

				}

			}//loop end

			// Return
			return v_MAPELEMENTS;

			}//try block
		catch (Exception _e) 
			{
			MainFrm.ErrObj.ProcError("MainModule", "getRiferimentiTextReplacements", _e );
			}
	
		return null;				
		}

	/*******************************************************************************************
	 * getModuleInitialLetter
	 *
	 * Returns the initial letter of the module used to fill custom data text replacements
	 * when these custom data are to be added to collection of text replacements
	 *******************************************************************************************/
	private IDVariant getModuleInitialLetter() 
		{
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			// Returned unchanged when KordApp matches none of the cases below, and then no letter
			// follows "_DP_".
			IDVariant v_INITIALETTER = new IDVariant(0,5);

			IDVariant v_KORDAPP = null; // Variant
			v_KORDAPP = getKordApp();
			// Only these seven KordApp values map to a letter. Adding a module that needs a suffix
			// means adding a case here.
			switch(v_KORDAPP.intValue() )
			{//cases
			case 4 :
				v_INITIALETTER = new IDVariant("A");
				break;
			case 14:
				v_INITIALETTER = new IDVariant("E");
				break;
			case 7:
				v_INITIALETTER = new IDVariant("D");
				break;
			case 5 :
				v_INITIALETTER = new IDVariant("C");
				break;
			case 22:
				v_INITIALETTER = new IDVariant("I");
				break;
			case 6 :
				v_INITIALETTER = new IDVariant("F");
				break;
			case 38:
				v_INITIALETTER = new IDVariant("P");
				break;
			}//cases end

			return v_INITIALETTER;

			}//try block
		catch (Exception _e) 
			{
			MainFrm.ErrObj.ProcError("MainModule", "getModuleInitialLetter", _e );
			}
	
		return new IDVariant();
		}

	/*******************************************************************************************
	 * GetCollegamenti_IT_DOENST_CONSIDER_PRIVILEGES_AND_NEW_CLASSES
	 *
	 * Returns the distinct source modules of the references to the current item
	 * that have the specified reference type.
	 *******************************************************************************************/
	public IDCollection GetCollegamentiITDOENSTCONSIDERPRIVILEGESANDNEWCLASSES(ReferenceType refTypeFilter) 
		{
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDVariant v_CURRENTID = null; // Variant
			v_CURRENTID = getMainID();
			
			// Collection of references to here				
			IDCollection v_COLLRIFERIME = null; // Riferimento
			v_COLLRIFERIME = new IDCollection();

			// Collection of refsources
			IDCollection v_COLLSOURCES = null; // MainModule
			v_COLLSOURCES = new IDCollection();

			// Filter for reference types
			IDVariant v_IDREFTYPEFIL = null; // Variant
			// refTypeFilter must not be null. Otherwise the exception is caught and null is
			// returned.
			v_IDREFTYPEFIL = refTypeFilter.getIDTIPORIFERI();
			
			v_COLLRIFERIME.Clear();

			v_COLLRIFERIME.ClearSort();

			Riferimento _doc = new Riferimento(MainFrm, IMDB);

			// Selects references that point to this item (ID_FOR_ALL) and have the requested type.
			// getSource() then gives the module each reference comes from.
			_sql.append(
				"(" +
				"ID_FOR_ALL" +
				" = " +
				IDL.CSql(v_CURRENTID,1,MainFrm.QualibusDBObject.DBO()) +
				")" +

				" and (" +
				"ID_EVA_REFERENCE_TYPES" +
				" = " +
				IDL.CSql(v_IDREFTYPEFIL,1,MainFrm.QualibusDBObject.DBO()) +
				")" );

			_doc.LoadCollectionBE(v_COLLRIFERIME,false,0,_sql.toString() );

			ListIterator L2 = v_COLLRIFERIME.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{//loop
				Riferimento C2_COLLRIFERIME = (Riferimento)L2.next();

				MainModule v_MM = null; // MainModule
				v_MM = new MainModule(MainFrm, IMDB);
				// This replaces the module created on the line above; only the source returned
				// here is used.
				v_MM = C2_COLLRIFERIME.getSource();

				// References whose getSource() returns null are skipped, so they add nothing to
				// the result.
				if (v_MM != null) 
				{//do

					IDVariant v_CHECKDISTINC = null; // Variant
					// Starts at -1, which reads as true. It is set to 0 only when an already
					// collected source has both the same main id and the same KordApp, so each
					// source module is added once.
					v_CHECKDISTINC = new IDVariant(-1L);

					ListIterator L4 = v_COLLSOURCES.GetLoopCollection().listIterator();
					while(L4.hasNext())
					{//distinct

					MainModule C4_COLLSOURCES = (MainModule)L4.next();

					if(												
							C4_COLLSOURCES.getMainID().equals(
									v_MM.getMainID(),
									true		
							)

							&&		

							C4_COLLSOURCES.getKordApp().equals(
									v_MM.getKordApp(),
									true		
							) 
						)

							{//distinct 4

								v_CHECKDISTINC = new IDVariant(0L);

							}//distinct 4 end

					}//distinct end



					// Only true if the scan found no match. The scan is linear per reference, so
					// the cost grows with references times distinct sources.
					if(v_CHECKDISTINC.booleanValue() )
					{//checkdistinct 

						v_COLLSOURCES.Add(v_MM);

					}//checkdistinct end

				}//do end

			}//loop end

			return v_COLLSOURCES;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "GetCollegamentiITDOENSTCONSIDERPRIVILEGESANDNEWCLASSES", _e );
			}

		return null;
		}

	/*******************************************************************************************
	* loadCollegamenti
	*
	* Load all links of every type to be shown in the <Links> tab of several modules:
	* references, qapp data, discussions and custom data.
	* Returns the total count of the links.
	*
	* If countOnly = true then the only action is to count items without loading collections
	*******************************************************************************************/

	public IDVariant loadCollegamenti(IDVariant countOnly)  
		{
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDVariant v_COLLRIFECOUN = null; // Variant
			// Each loader runs its own count query. When countOnly is false, it also fills its
			// collection or adds its links.
			v_COLLRIFECOUN = loadCollegamentiRiferimenti(countOnly );

			IDVariant v_COLQAPDATCOU = null; // Variant
			v_COLQAPDATCOU = loadCollegamentiQappData(countOnly );

			IDVariant v_COLLDISCCOUN = null; // Variant
			v_COLLDISCCOUN = loadCollegamentiDiscussions(countOnly );

			IDVariant v_COLCUSDATCOU = null; // Variant
			v_COLCUSDATCOU = loadCollegamentiCustomData(countOnly );

	
			IDVariant v_TOTALCOUNT = null; // Variant
			// Sum of the four link counts in the same order the tabs are loaded. If a loader
			// fails, it returns an empty variant instead of a count.
			v_TOTALCOUNT = IDL.Add(
									IDL.Add(
											IDL.Add(v_COLLRIFECOUN, v_COLQAPDATCOU), 
											v_COLLDISCCOUN), 
									v_COLCUSDATCOU);

			return v_TOTALCOUNT;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "loadCollegamenti", _e );
			}

		return new IDVariant();
		}

	/*******************************************************************************************
	* loadCollegamentiRiferimenti
	*
	*  Load all references to be shown in the <Links> tab of several modules
	*  To execute the SQL queries to see how many items are to be shown by the grid
	*  Unless countOnly is true, a link is added for every reference found
	*
	*******************************************************************************************/

	public IDVariant loadCollegamentiRiferimenti(IDVariant countOnly) 
		{
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDVariant v_TOTALCOUNT = new IDVariant(0,1);

			IDVariant v_MAINID = null; // Variant
			v_MAINID = getMainID();

			IDVariant v_KORDAPP = null; // Variant
			v_KORDAPP = getKordApp();

			//SQL CALL
			IDVariant v_VCOUIDTIPRIF = new IDVariant(0,1);

			_sql = new StringBuffer();
			_sql.append(" select ");
			_sql.append("   COUNT(A.ID_EVA_REFERENCES) as COUNTIDRIFER");
			_sql.append(" from ");
			_sql.append("   EVA_REFERENCES A, EVA_REFERENCE_TYPES B");
			_sql.append(" where B.ID_EVA_REFERENCE_TYPES = A.ID_EVA_REFERENCE_TYPES");
			// Must stay identical to the filter of the second query, so the count matches the
			// number of links added when countOnly is false.
			_sql.append(" and   (A.IS_MODELLO = 'N' AND A.ID_FOR_ALL = " +IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +" AND B.KORD_APP = " +IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO()) +")");
			_sql.append(" and   (B.ATTIVO = 'Y')");

			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(_sql);

			// As in every query in this class, the cursor is moved once before the first row is
			// read. With no row, the count keeps its default.
			if(!QV.EOF() ) QV.MoveNext();

			if(!QV.EOF() ) v_VCOUIDTIPRIF = QV.Get("COUNTIDRIFER",1);

			QV.Close();
			v_TOTALCOUNT = new IDVariant(v_VCOUIDTIPRIF);

			// The count query always runs. The detail query runs only when links are actually
			// needed.
			if (! countOnly.booleanValue() )
				{//main

				//SQL CALL2

				_sql = new StringBuffer();
				_sql.append(" select ");
				_sql.append("   A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
				_sql.append("   B.MODULE_KORD_ID as DESTINATKORD,");
				_sql.append("   A.ID_EVENTO as MAINID");
				_sql.append(" from ");
				_sql.append("   EVA_REFERENCES A, EVA_REFERENCE_TYPES B");
				_sql.append(" where B.ID_EVA_REFERENCE_TYPES = A.ID_EVA_REFERENCE_TYPES");
				_sql.append(" and   (A.IS_MODELLO = 'N' AND A.ID_FOR_ALL = " +IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +" AND B.KORD_APP = " +IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO()) +")");
				_sql.append(" and   (B.ATTIVO = 'Y')");

				IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(_sql);

				if(!C3.EOF() ) C3.MoveNext();

				while(!C3.EOF() )
					{//addcoll
					// One link per active, non-template reference, labelled "References".
					addCollegamentoMainModule(
						C3.Get("DESTINATKORD"),
						C3.Get("MAINID"),
						C3.Get("IDTIPORIFERI"),
						new IDVariant("References"),
						new IDVariant(0L));

					C3.MoveNext();

					} //addcoll end

			// Closed only on the branch that opened it. The count rowset is closed earlier, right
			// after reading.
			C3.Close();

			}//main end

			return v_TOTALCOUNT;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiRiferimenti", _e );
			}

		return new IDVariant();
		}


	/*******************************************************************************************
	* loadCollegamentiQappData
	*
	*  Load all custom links to be shown as sets of data in the <Links> tab 
	*  of several modules
	*  To execute the SQL queries to see how many items are to be shown by the grid
	*  Also COLLQAPPDATA and COLLQAPPDAT1 collections are loaded
	*
	* If countOnly is true only count items, does not load collections
	*
	*******************************************************************************************/
	public IDVariant loadCollegamentiQappData(IDVariant countOnly) 
		{
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block

			IDVariant v_COUNTTOTAL = new IDVariant(0,1);

			IDVariant v_KORD = null; // Variant
			v_KORD = getKordApp();

			IDVariant v_MAINID = null; // Variant
			v_MAINID = getMainID();

			//Variables for sql function call
			IDVariant v_VCOUNT = new IDVariant(0,1);

			//SQLCALL
			_sql = new StringBuffer();
			_sql.append(" select ");
			_sql.append("   COUNT(A.ID_QAPP_DATA) as COIDQADANGQD");
			_sql.append(" from ");
			_sql.append("   dbo.NGT_QAPPS_DATA A");
			_sql.append(" where (A.ACTIVE = 'Y')");
			// The count filters on ACTIVE, MAIN_ID and KORD_ID. The collection load below filters
			// only on MAIN_ID and KORD_ID.
			_sql.append(" and   (A.MAIN_ID = " +IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +")");
			_sql.append(" and   (A.KORD_ID = " +IDL.CSql(v_KORD,1,MainFrm.QualibusDBObject.DBO()) +")");

			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(_sql);

			if(!QV.EOF() ) QV.MoveNext();

			if(!QV.EOF() ) v_VCOUNT = QV.Get("COIDQADANGQD",1);

			QV.Close();

			v_COUNTTOTAL = new IDVariant(v_VCOUNT);

			// Load collection(s)
			if(! countOnly.booleanValue() )
				{

				// A fresh collection is built and only assigned to COLLQAPPDAT1 at the end. After
				// an exception, the previous collection stays in place.
				IDCollection v_LINKQAPPDATA1851 = null; // CollegamentoQappdata
				v_LINKQAPPDATA1851 = new IDCollection();

				v_LINKQAPPDATA1851.Clear();
				v_LINKQAPPDATA1851.ClearSort();

				CollegamentoQappdata _doc = new CollegamentoQappdata(MainFrm, IMDB);

				_sql = new StringBuffer();
				_sql.append(
					"(" +
					"dbo.NGT_QAPPS_DATA.MAIN_ID" +
					" = " +
					IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +
					")" +

					" and (" +
					"dbo.NGT_QAPPS_DATA.KORD_ID" +
					" = " +
					IDL.CSql(v_KORD,1,MainFrm.QualibusDBObject.DBO()) +
					")" );

				_doc.LoadCollectionBE(v_LINKQAPPDATA1851,false,0,_sql.toString() );

				ListIterator L3 = v_LINKQAPPDATA1851.GetLoopCollection().listIterator();
				while(L3.hasNext())
					{//Do
					CollegamentoQappdata C3_LINKQAPPDATA1850 = (CollegamentoQappdata)L3.next();

					C3_LINKQAPPDATA1850.computeBackgroundColor();

					// TYPEID is set to the application id of each loaded row.
					C3_LINKQAPPDATA1850.setTYPEID(C3_LINKQAPPDATA1850.getIDAPPLICAZIO() );

					// Mark the application as linked
					COLLQAPPDATA.set_Value(C3_LINKQAPPDATA1850.getIDAPPLICAZIO(), new IDVariant(-1L) );

					}//Do end

				// Reached only when countOnly is false. A count-only call leaves COLLQAPPDAT1 as
				// it was.
				COLLQAPPDAT1 = v_LINKQAPPDATA1851;

				}

			return v_COUNTTOTAL;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiQappData", _e );
			}

	return new IDVariant();
	}

	/*******************************************************************************************
	* loadCollegamentiDiscussions
	*
	* Load all linked discussions to be shown in the <Links> tab 
	* of several modules
	* To execute the SQL queries to see how many items are to be shown by the grid
	* Also COLLEGDISCUS collection is loaded 
	*******************************************************************************************/

	public IDVariant loadCollegamentiDiscussions(IDVariant countOnly) 
		{
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block

			IDVariant v_COUNTTOTAL = new IDVariant(0,1);

			//variables
			IDVariant v_KORD = null; // Variant
			v_KORD = getKordApp();

			IDVariant v_MAINID = null; // Variant
			v_MAINID = getMainID();

			//variables for sql function calls
			IDVariant v_VCOUNT = new IDVariant(0,1);

			//SQL CALL
			_sql = new StringBuffer();
			_sql.append(" select ");
			_sql.append("   COUNT(A.ID_MESSAGGIO) as COUIDMESMSME");
			_sql.append(" from ");
			_sql.append("   MSG_MESSAGGI A");
			_sql.append(" where (A.IS_DISCUSSION = 'Y')");
			// Counts discussion messages linked to this item through MSG_LINK by KordApp and item
			// id. The load filter below repeats the same condition and must stay in step with it.
			_sql.append(" and   (A.ID_MESSAGGIO IN");
			_sql.append(" (");
			_sql.append(" select ");
			_sql.append("   B.ID_MESSAGIO");
			_sql.append(" from ");
			_sql.append("   MSG_LINK B");
			_sql.append(" where (B.KORD_APP = " +IDL.CSql(v_KORD,1,MainFrm.QualibusDBObject.DBO()) +")");
			_sql.append(" and   (B.ID_ITEM = " +IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +")");
			_sql.append(" ))");

			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(_sql);

			if(!QV.EOF() ) QV.MoveNext();

			if(!QV.EOF() ) v_VCOUNT = QV.Get("COUIDMESMSME",1);

			QV.Close();

			v_COUNTTOTAL = new IDVariant(v_VCOUNT);

			if(! countOnly.booleanValue() )
				{//if

				IDCollection v_LINKEDMESSAG = null; // Messaggio
				v_LINKEDMESSAG = new IDCollection();

				v_LINKEDMESSAG.Clear();
				v_LINKEDMESSAG.ClearSort();

				Messaggio _doc = new Messaggio(MainFrm, IMDB);

				_sql = new StringBuffer();
				_sql.append("(A.IS_DISCUSSION = 'Y') " +
					"and (A.ID_MESSAGGIO IN " +
					"   ( " +
					"   select " +
					"     C.ID_MESSAGIO " +
					"   from " +
					"     MSG_LINK C " +
					"   where (C.KORD_APP = " +
					IDL.CSql(v_KORD,1,MainFrm.QualibusDBObject.DBO()) +
					") " +
					"   and   (C.ID_ITEM = " +
					IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +
					") " +
					"   ))");

				_doc.LoadCollectionBE(v_LINKEDMESSAG,false,0,_sql.toString() );

				// Replaced only when countOnly is false and the load did not throw. Otherwise
				// COLLEGDISCUS keeps its previous content.
				COLLEGDISCUS = v_LINKEDMESSAG;

				}//if end

			return v_COUNTTOTAL;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiDiscussions", _e );
			}

	return new IDVariant();
		}

}
