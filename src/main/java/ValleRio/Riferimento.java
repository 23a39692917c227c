package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDProp;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;

/**
 * Implements IDatoPersonalizzatoOwner so that custom-data helpers can fetch, replace and save
 * RDATIPERSONA, reach the rendering helper and trigger history snapshots through the overridden
 * methods at the end of the class.
 */
public class Riferimento extends IDDocument implements IDatoPersonalizzatoOwner {
 
// MainModule related fields
	private MyWebEntryPoint MainFrm = null;
	/**
	 * Database-model object handed to every child document and collection. SetMainFrm replaces it
	 * only when a strictly larger DBSize is offered, so an equal or smaller one passed later is
	 * ignored.
	 */
	private IMDBObj IMDB=null;
	
// Class Name related fields
	private static String ClassName = null;
  
// Class functions
	public static void ImdbInit(IMDBObj iDB) 
	{
	}
	
	/**
	 * A null frame leaves the document unattached, with aVars still unallocated. SetMainFrm must
	 * then be called before any method that reads MainFrm or stores a property value.
	 */
	public Riferimento(MyWebEntryPoint mainFrm, IMDBObj iDB)
	{
		if(mainFrm!=null)
		  this.SetMainFrm(mainFrm, iDB);
	}
	
	/**
	 * Attaches the frame and IMDB and wires both into this document's collections. Repeated calls
	 * are cheap no-ops unless a larger IMDB arrives.
	 */
	@Override
	public void SetMainFrm(Object mainFrm, Object iDB)
	{
		// Reinitialize only when no main frame is set yet or a larger IMDB is supplied
		boolean IMDBChanged = ((iDB!=null) && ((IMDB==null) || (((IMDBObj)iDB).DBSize() > IMDB.DBSize())));
		// Example: once attached with an IMDB of DBSize 10, a call with DBSize 10 does nothing,
		// while a call with DBSize 20 reruns the block below with the new IMDB.
		if((MainFrm==null) || IMDBChanged) {
			// The frame is taken only from the first attach. A later larger IMDB swaps IMDB but
			// keeps the original frame.
			if(MainFrm==null)
			  MainFrm = (MyWebEntryPoint)mainFrm;
			IMDB=(IMDBObj) iDB;
			// aVars is allocated once with MAX_VARS+BASE_VARS = 40 slots, so values already stored
			// survive a re-attach with a larger IMDB.
			if (aVars==null) {
				aVars=new IDVariant[MAX_VARS+Riferimento.BASE_VARS];
				MyMDOInit.Initialize(this);
				
			}
			DOMDObj md = GetMD();  // Associate MainFrame to this object's aggregates
			// GetNumColl comes from the metadata, which declares 2 collections, so RDATIPERSONA
			// and REFCDSNAPSHO both receive the frame and the new IMDB. This must happen after
			// aVars is set up and before the inherited SetMainFrm.
			for (int c=1 ; c<=md.GetNumColl() ; c++ ) {
				IDCollection d = GetCollByIndex(c);
				d.set_MainFrm(MainFrm);
				d.set_imdb(iDB);
			}
			super.SetMainFrm(mainFrm, iDB);
		}
	}
	
	/**
	 * The frame-derived getters below return null while no frame is attached, and the others
	 * return the stored references directly.
	 */
	public Object GetMainFrm()
	{
		return MainFrm;
	}
	
	public IDDocHelper GetDocHelper() {
		return MainFrm!=null?MainFrm.DocHelper:null;
	}
	
	public Object GetIMDB()
	{
		return IMDB;
	}
	
	public void RefreshUI() {
      if(MainFrm!=null) MainFrm.set_RefreshUI(true);		
	}
	
	public LinkedList GetModifiedList() {
      return MainFrm!=null?MainFrm.DOModifiedList:null;		
	}
	
	public HashMap GetSchemaCache() {
      return MainFrm!=null?MainFrm.SchemaCache:null;		
	}

	/**
	 * Prefers the application's shared database object: open=true asks for DBO() and false asks
	 * for GetDB(). Any exception, including the one from a missing frame, falls back to the
	 * inherited connection.
	 */
	@Override
	public IDConnection GetDBObj(boolean open) {
	  try {
	    return open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
	  }
	  catch(Exception e) {
		  return super.GetDBObj(open);
	  }
	}
	
// Constructor
	public Riferimento() {
	}

// Bean property for Riferimento
	public static int RIFERIMENTO_IDRIFERIMENT = 1;
	public static int RIFERIMENTO_IDTIPORIFERI = 2;
	public static int RIFERIMENTO_IDEVENTO = 3;
	public static int RIFERIMENTO_IDFORALL = 4;
	public static int RIFERIMENTO_IDCONTATTO = 5;
	public static int RIFERIMENTO_ISMODELLO = 6;
	/**
	 * RDATIPERSONA and REFCDSNAPSHO are collection numbers, counted separately from property
	 * indices. That is why they can reuse the values 1 and 2 already held by IDRIFERIMENT and
	 * IDTIPORIFERI.
	 */
	public static int RIFERIMENTO_RDATIPERSONA = 1;
	public static int RIFERIMENTO_REFCDSNAPSHO = 2;
	/**
	 * VALUE1 to VALUE32 occupy property indices 7 to 38, so VALUEn sits at index n+6. OnEndTrans
	 * and computeRuntimeCustomData find them by name, "VALUE" plus n.
	 */
	public static int RIFERIMENTO_VALUE1 = 7;
	public static int RIFERIMENTO_VALUE2 = 8;
	public static int RIFERIMENTO_VALUE3 = 9;
	public static int RIFERIMENTO_VALUE4 = 10;
	public static int RIFERIMENTO_VALUE5 = 11;
	public static int RIFERIMENTO_VALUE6 = 12;
	public static int RIFERIMENTO_VALUE7 = 13;
	public static int RIFERIMENTO_VALUE8 = 14;
	public static int RIFERIMENTO_VALUE9 = 15;
	public static int RIFERIMENTO_VALUE10 = 16;
	public static int RIFERIMENTO_VALUE11 = 17;
	public static int RIFERIMENTO_VALUE12 = 18;
	public static int RIFERIMENTO_VALUE13 = 19;
	public static int RIFERIMENTO_VALUE14 = 20;
	public static int RIFERIMENTO_VALUE15 = 21;
	public static int RIFERIMENTO_VALUE16 = 22;
	public static int RIFERIMENTO_VALUE17 = 23;
	public static int RIFERIMENTO_VALUE18 = 24;
	public static int RIFERIMENTO_VALUE19 = 25;
	public static int RIFERIMENTO_VALUE20 = 26;
	public static int RIFERIMENTO_VALUE21 = 27;
	public static int RIFERIMENTO_VALUE22 = 28;
	public static int RIFERIMENTO_VALUE23 = 29;
	public static int RIFERIMENTO_VALUE24 = 30;
	public static int RIFERIMENTO_VALUE25 = 31;
	public static int RIFERIMENTO_VALUE26 = 32;
	public static int RIFERIMENTO_VALUE27 = 33;
	public static int RIFERIMENTO_VALUE28 = 34;
	public static int RIFERIMENTO_VALUE29 = 35;
	public static int RIFERIMENTO_VALUE30 = 36;
	public static int RIFERIMENTO_VALUE31 = 37;
	public static int RIFERIMENTO_VALUE32 = 38;
	public static int RIFERIMENTO_ADDIMODUVALU = 39;
	public static int RIFERIMENTO_DESTINDESCRI = 40;
	/**
	 * MAX_VARS equals the highest property index, 40. Adding a property means raising it, because
	 * SetMainFrm sizes aVars from it.
	 */
	public static int MAX_VARS = 40;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Metadata cache shared by every instance. It is filled on the first call to
	 * GetDOMD_Riferimento and returned unchanged afterwards.
	 */
	private static DOMDObj MDORiferimento=null;

// Properties for Riferimento

	public IDVariant getIDRIFERIMENT() { return GetPropDirect(RIFERIMENTO_IDRIFERIMENT);}
	/**
	 * Each getter and setter pair addresses aVars by the constant index registered in the
	 * metadata. The setters call ChangePropDirect with false as the third argument.
	 */
	public void setIDRIFERIMENT(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_IDRIFERIMENT, NewValue, false);}
	public IDVariant getIDTIPORIFERI() { return GetPropDirect(RIFERIMENTO_IDTIPORIFERI);}
	public void setIDTIPORIFERI(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_IDTIPORIFERI, NewValue, false);}
	public IDVariant getIDEVENTO() { return GetPropDirect(RIFERIMENTO_IDEVENTO);}
	public void setIDEVENTO(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_IDEVENTO, NewValue, false);}
	public IDVariant getIDFORALL() { return GetPropDirect(RIFERIMENTO_IDFORALL);}
	public void setIDFORALL(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_IDFORALL, NewValue, false);}
	public IDVariant getIDCONTATTO() { return GetPropDirect(RIFERIMENTO_IDCONTATTO);}
	public void setIDCONTATTO(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_IDCONTATTO, NewValue, false);}
	public IDVariant getISMODELLO() { return GetPropDirect(RIFERIMENTO_ISMODELLO);}
	public void setISMODELLO(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_ISMODELLO, NewValue, false);}
	public IDVariant getVALUE1() { return GetPropDirect(RIFERIMENTO_VALUE1);}
	public void setVALUE1(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE1, NewValue, false);}
	public IDVariant getVALUE2() { return GetPropDirect(RIFERIMENTO_VALUE2);}
	public void setVALUE2(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE2, NewValue, false);}
	public IDVariant getVALUE3() { return GetPropDirect(RIFERIMENTO_VALUE3);}
	public void setVALUE3(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE3, NewValue, false);}
	public IDVariant getVALUE4() { return GetPropDirect(RIFERIMENTO_VALUE4);}
	public void setVALUE4(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE4, NewValue, false);}
	public IDVariant getVALUE5() { return GetPropDirect(RIFERIMENTO_VALUE5);}
	public void setVALUE5(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE5, NewValue, false);}
	public IDVariant getVALUE6() { return GetPropDirect(RIFERIMENTO_VALUE6);}
	public void setVALUE6(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE6, NewValue, false);}
	public IDVariant getVALUE7() { return GetPropDirect(RIFERIMENTO_VALUE7);}
	public void setVALUE7(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE7, NewValue, false);}
	public IDVariant getVALUE8() { return GetPropDirect(RIFERIMENTO_VALUE8);}
	public void setVALUE8(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE8, NewValue, false);}
	public IDVariant getVALUE9() { return GetPropDirect(RIFERIMENTO_VALUE9);}
	public void setVALUE9(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE9, NewValue, false);}
	public IDVariant getVALUE10() { return GetPropDirect(RIFERIMENTO_VALUE10);}
	public void setVALUE10(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE10, NewValue, false);}
	public IDVariant getVALUE11() { return GetPropDirect(RIFERIMENTO_VALUE11);}
	public void setVALUE11(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE11, NewValue, false);}
	public IDVariant getVALUE12() { return GetPropDirect(RIFERIMENTO_VALUE12);}
	public void setVALUE12(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE12, NewValue, false);}
	public IDVariant getVALUE13() { return GetPropDirect(RIFERIMENTO_VALUE13);}
	public void setVALUE13(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE13, NewValue, false);}
	public IDVariant getVALUE14() { return GetPropDirect(RIFERIMENTO_VALUE14);}
	public void setVALUE14(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE14, NewValue, false);}
	public IDVariant getVALUE15() { return GetPropDirect(RIFERIMENTO_VALUE15);}
	public void setVALUE15(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE15, NewValue, false);}
	public IDVariant getVALUE16() { return GetPropDirect(RIFERIMENTO_VALUE16);}
	public void setVALUE16(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE16, NewValue, false);}
	public IDVariant getVALUE17() { return GetPropDirect(RIFERIMENTO_VALUE17);}
	public void setVALUE17(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE17, NewValue, false);}
	public IDVariant getVALUE18() { return GetPropDirect(RIFERIMENTO_VALUE18);}
	public void setVALUE18(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE18, NewValue, false);}
	public IDVariant getVALUE19() { return GetPropDirect(RIFERIMENTO_VALUE19);}
	public void setVALUE19(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE19, NewValue, false);}
	public IDVariant getVALUE20() { return GetPropDirect(RIFERIMENTO_VALUE20);}
	public void setVALUE20(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE20, NewValue, false);}
	public IDVariant getVALUE21() { return GetPropDirect(RIFERIMENTO_VALUE21);}
	public void setVALUE21(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE21, NewValue, false);}
	public IDVariant getVALUE22() { return GetPropDirect(RIFERIMENTO_VALUE22);}
	public void setVALUE22(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE22, NewValue, false);}
	public IDVariant getVALUE23() { return GetPropDirect(RIFERIMENTO_VALUE23);}
	public void setVALUE23(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE23, NewValue, false);}
	public IDVariant getVALUE24() { return GetPropDirect(RIFERIMENTO_VALUE24);}
	public void setVALUE24(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE24, NewValue, false);}
	public IDVariant getVALUE25() { return GetPropDirect(RIFERIMENTO_VALUE25);}
	public void setVALUE25(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE25, NewValue, false);}
	public IDVariant getVALUE26() { return GetPropDirect(RIFERIMENTO_VALUE26);}
	public void setVALUE26(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE26, NewValue, false);}
	public IDVariant getVALUE27() { return GetPropDirect(RIFERIMENTO_VALUE27);}
	public void setVALUE27(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE27, NewValue, false);}
	public IDVariant getVALUE28() { return GetPropDirect(RIFERIMENTO_VALUE28);}
	public void setVALUE28(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE28, NewValue, false);}
	public IDVariant getVALUE29() { return GetPropDirect(RIFERIMENTO_VALUE29);}
	public void setVALUE29(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE29, NewValue, false);}
	public IDVariant getVALUE30() { return GetPropDirect(RIFERIMENTO_VALUE30);}
	public void setVALUE30(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE30, NewValue, false);}
	public IDVariant getVALUE31() { return GetPropDirect(RIFERIMENTO_VALUE31);}
	public void setVALUE31(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE31, NewValue, false);}
	public IDVariant getVALUE32() { return GetPropDirect(RIFERIMENTO_VALUE32);}
	public void setVALUE32(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_VALUE32, NewValue, false);}
	public IDVariant getADDIMODUVALU() { return GetPropDirect(RIFERIMENTO_ADDIMODUVALU);}
	public void setADDIMODUVALU(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_ADDIMODUVALU, NewValue, false);}
	public IDVariant getDESTINDESCRI() { return GetPropDirect(RIFERIMENTO_DESTINDESCRI);}
	public void setDESTINDESCRI(IDVariant NewValue) {ChangePropDirect(RIFERIMENTO_DESTINDESCRI, NewValue, false);}
	/**
	 * Destination record, loaded lazily by computeDestination. It stays null until then, and also
	 * when the type id is not positive or a load fails.
	 */
	private MainModule DESTINATION=null;
	/**
	 * Cache of resolved named properties. It also holds "O_"+name entries written by
	 * OnSetNamedPropertyValue, and saveNamedProperties writes back only the keys that have such a
	 * partner.
	 */
	public IDMap NAMEDPROPERT = new IDMap();
	/**
	 * Custom-data entries for this reference. Other methods treat it as loaded once it is
	 * non-empty, and SetDatoPersonalizzatoCollection replaces its contents in place.
	 */
	public IDCollection RDATIPERSONA = new IDCollection();
  // set when the custom data changed and a new snapshot is needed
	private IDVariant REFECDISMODI = new IDVariant(0,1);
	/**
	 * History snapshots, loaded from REFCDATA_HIST_LIST by the query in GetValueSource and
	 * extended in memory by createAndSaveCdataSnapshots.
	 */
	private IDCollection REFCDSNAPSHO = new IDCollection();
	/**
	 * Maps field names "VALUE1", "VALUE2", ... to the custom-data info bound to that slot. Every
	 * loop over it reads keys VALUE1 through VALUE<Size>, so a key outside that run is never
	 * visited.
	 */
	public IDMap RDATAIMAPPIN = new IDMap();
	/**
	 * Rendering helper, set and read only through SetRenderingHelper and GetRenderingHelper.
	 */
	private RiferimentoRenderingHelper RIFERENDHELP = null;
	
	/**
	 * Reference-type object exposed as other property 8. The methods here load their own
	 * ReferenceType instances instead of reading this field.
	 */
	public ReferenceType REFERENCTYPE=null;





        // Builds once and caches the DOMD metadata description of the Riferimento object:
        // its queries, properties, other properties and collections
        static public synchronized DOMDObj  GetDOMD_Riferimento()
        {
                // Synchronized, so concurrent first callers build the metadata only once. Every
                // later call returns the same cached object, and changes such as
                // SetPropertyConcept therefore affect all instances.
                if (MDORiferimento != null)
                        return  MDORiferimento; 
                MDORiferimento = new DOMDObj(); 
                MDORiferimento.ObjTag = "Riferimento"; 
                MDORiferimento.ObjGUID = "42804F59-5E67-4E5F-8CCF-AE4333DCADEF"; 
                MDORiferimento.UIName = "Riferimento"; 
                MDORiferimento.Services = 0 ; 
                MDORiferimento.BaseProps = 0 ; 
                MDORiferimento.BaseOtherProps = 0 ; 
                MDORiferimento.BaseColls = 0 ; 
                // Rows live in EVA_REFERENCES, and IDRIFERIMENT maps to its primary key
                // ID_EVA_REFERENCES.
                MDORiferimento.DBCode = "EVA_REFERENCES"; 
                MDORiferimento.DBSchema = "QassenzeUnitTests.."; 
                MDORiferimento.SequenceCode = "EVA_REFERENCES_$F"; 
                MDORiferimento.DBType = 256 ; 
                // Registers three existence queries: on the primary key, on the reference-type
                // foreign key, and on history rows in REFCDATA_HIST_LIST that point back to this
                // reference. The ~~IDRiferimento~~ style tokens refer to property names.
                MDORiferimento.AddQuery("C82FAB57-71E0-4D0A-9FA7-1D46A29656CD", "Riferimenti_PK", "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDRiferimento~~", "~~!IDRiferimento~~=~~IDRiferimento~~", 1); 
                MDORiferimento.AddQuery("91351AC1-85DB-4CD4-A4DD-A74E76A54561", "Riferimenti_FK_EVA_REFERENCES_EVA_REFERENCE_TYPES", "select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~", "Tipo Riferimento\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~", 3); 
                MDORiferimento.AddQuery("59E8E2CF-C50D-4D13-8F9E-3A27A77080FB", "REFCDATAHISTLIST_FK_REFCDATA_HIST_LIST_EVA_REFERENCES", "select 1 from dbo.REFCDATA_HIST_LIST where ID_EVA_REFERENCES=~~IDRiferimento~~", "REFCDATA HIST LIST\u00a7~~!IDRiferimento~~=~~IDRiferimento~~", 4); 
                // Declares 40 properties and 8 other properties. Every SetProp and SetOtherProp
                // index below must stay within these counts and match the constants above.
                MDORiferimento.SetNumProp(40); 
                MDORiferimento.SetNumOtherProp(8); 
                DOMDProp MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 1 , MDP); 
                MDP.Index = 1 ; 
                MDP.ObjTag = "IDRIFERIMENT"; 
                MDP.Name = "IDRiferimento"; 
                MDP.UIName = "ID Riferimento"; 
                MDP.GUID = "ECA96056-22FE-4A76-981A-C68302212479"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "ID_EVA_REFERENCES"; 
                MDP.PK = true ; 
                MDP.Nullable = false ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 2 , MDP); 
                MDP.Index = 2 ; 
                MDP.ObjTag = "IDTIPORIFERI"; 
                MDP.Name = "IDTipoRiferimento"; 
                MDP.UIName = "ID Tipo Riferimento"; 
                MDP.GUID = "FD7847C0-DB28-4AE4-B1A0-3F8C0813ED18"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                // Links IDTIPORIFERI to the ReferenceType document by pairing ReferenceType's
                // IDTIPORIFERI with this document's IDTIPORIFERI under the named foreign key.
                DOMDLinkedDoc DOC = new DOMDLinkedDoc("ReferenceType"    , 1); 
                MDP.LinkedDoc = DOC; 
                DOC.SetName("FK_EVA_REFERENCES_EVA_REFERENCE_TYPES"); 
                DOC.SetLinkedProp( 0 , ReferenceType.REFERENCTYPE_IDTIPORIFERI, Riferimento.RIFERIMENTO_IDTIPORIFERI); 
                MDP.DBCode = "ID_EVA_REFERENCE_TYPES"; 
                MDP.FK = true ; 
                MDP.Nullable = false ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 3 , MDP); 
                MDP.Index = 3 ; 
                MDP.ObjTag = "IDEVENTO"; 
                MDP.Name = "IDEvento"; 
                MDP.UIName = "ID Evento"; 
                MDP.GUID = "51F9239B-A9E3-4487-B828-37FB45294178"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "ID_EVENTO"; 
                MDP.Nullable = false ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 4 , MDP); 
                MDP.Index = 4 ; 
                MDP.ObjTag = "IDFORALL"; 
                MDP.Name = "IDForAll"; 
                MDP.UIName = "ID For All"; 
                MDP.GUID = "C6A3541A-584D-41D9-A8AF-CEE0A0B38FD2"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "ID_FOR_ALL"; 
                MDP.Nullable = false ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 5 , MDP); 
                MDP.Index = 5 ; 
                MDP.ObjTag = "IDCONTATTO"; 
                MDP.Name = "IDCONTATTO"; 
                MDP.UIName = "ID CONTATTO"; 
                MDP.GUID = "DA5D2480-5B15-4A76-BACD-B6CB697F93DA"; 
                MDP.Visible = true ; 
                MDP.DataType = 1 ; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "ID_CONTATTO"; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 6 , MDP); 
                MDP.Index = 6 ; 
                MDP.ObjTag = "ISMODELLO"; 
                MDP.Name = "ISMODELLO"; 
                MDP.UIName = "IS MODELLO"; 
                MDP.GUID = "0E59FE41-EA32-4751-9B66-4ABA06DCF8B2"; 
                MDP.Visible = true ; 
                MDP.DataType = 12 ; 
                MDP.MaxLength = 1 ; 
                MDP.vScale = 0 ; 
                MDP.DBCode = "IS_MODELLO"; 
                MDP.Nullable = false ; 
                MDP.HasDefault = true ; 
                // Other properties are held in plain fields rather than in aVars. Their indices 1
                // to 8 must match the cases in GetOtherPropByIndex and SetOtherPropByIndex.
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 1 , MDP); 
                MDP.Index = 1 ; 
                MDP.ObjTag = "DESTINATION"; 
                MDP.Name = "Destination"; 
                MDP.UIName = "Destination"; 
                MDP.Description = "The object to which the Reference points. its ID is the value of the field IDDestination"; 
                MDP.GUID = "3B88E250-2F4C-437D-983A-2B2692727F99"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "MainModule"; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.Private = true ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 2 , MDP); 
                MDP.Index = 2 ; 
                MDP.ObjTag = "NAMEDPROPERT"; 
                MDP.Name = "NamedProperties"; 
                MDP.UIName = "Named Properties"; 
                MDP.GUID = "F536B5FB-00D9-41F6-9F1F-E2F20982DF52"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "IDMap"; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 3 , MDP); 
                MDP.Index = 3 ; 
                MDP.ObjTag = "RDATIPERSONA"; 
                MDP.Name = "RdatiPersonalizzati"; 
                MDP.UIName = "Rdati Personalizzati"; 
                MDP.GUID = "4D6D5BFD-36F7-4F52-93E9-370764846F97"; 
                // RdatiPersonalizzati is marked Transient both here and as collection 1 below. Its
                // entries are built from the type's definitions rather than loaded as a child
                // table.
                MDP.Transient = true ; 
                MDP.Visible = true ; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "IDCollection"; 
                MDP.ChildrenName = "DatoPersonalizzato"; 
                MDP.MaxLength = 9 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 4 , MDP); 
                MDP.Index = 4 ; 
                MDP.ObjTag = "REFECDISMODI"; 
                MDP.Name = "ReferenceCDIsModified"; 
                MDP.UIName = "Reference CD Is Modified"; 
                MDP.GUID = "96C40D7A-F310-4FC2-ABBB-566CA7F0CBDE"; 
                MDP.DataType = 11 ; 
                MDP.MaxLength = 9 ; 
                MDP.vScale = 0 ; 
                MDP.Private = true ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 5 , MDP); 
                MDP.Index = 5 ; 
                MDP.ObjTag = "REFCDSNAPSHO"; 
                MDP.Name = "RefCDSnapshot"; 
                MDP.UIName = "Ref CD Snapshot"; 
                MDP.GUID = "2C6D7740-DD47-4855-AC28-AF24494E8D2E"; 
                MDP.Visible = true ; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "IDCollection"; 
                MDP.ChildrenName = "RefCDSnapshot"; 
                MDP.MaxLength = 9 ; 
                MDP.vScale = 0 ; 
                MDP.Private = true ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 6 , MDP); 
                MDP.Index = 6 ; 
                MDP.ObjTag = "RDATAIMAPPIN"; 
                MDP.Name = "RdatainfoMapping"; 
                MDP.UIName = "Rdatainfo Mapping"; 
                MDP.GUID = "247D60F3-B8F2-4E5C-8503-06271B9E4EB1"; 
                MDP.Group = "Runtime Parameters"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "IDMap"; 
                MDP.MaxLength = 9 ; 
                MDP.vScale = 0 ; 
                // VALUE1 to VALUE32 get no DBCode, unlike properties 1 to 6. Their contents are
                // moved to custom data by OnEndTrans and updateDatoPersonalizzato.
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 7 , MDP); 
                MDP.Index = 7 ; 
                MDP.ObjTag = "VALUE1"; 
                MDP.Name = "Value1"; 
                MDP.UIName = "Value 1"; 
                MDP.GUID = "8721E713-B2D0-4FAE-90AD-8E2A744D4150"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 8 , MDP); 
                MDP.Index = 8 ; 
                MDP.ObjTag = "VALUE2"; 
                MDP.Name = "Value2"; 
                MDP.UIName = "Value 2"; 
                MDP.GUID = "2FE5A339-9697-49DD-B69D-E218E67BE270"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 9 , MDP); 
                MDP.Index = 9 ; 
                MDP.ObjTag = "VALUE3"; 
                MDP.Name = "Value3"; 
                MDP.UIName = "Value 3"; 
                MDP.GUID = "E75F1B58-1FBC-49BD-8785-34D16EF38C40"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 10 , MDP); 
                MDP.Index = 10 ; 
                MDP.ObjTag = "VALUE4"; 
                MDP.Name = "Value4"; 
                MDP.UIName = "Value 4"; 
                MDP.GUID = "4A8416E4-0F72-4815-A177-54D3CC583D06"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 11 , MDP); 
                MDP.Index = 11 ; 
                MDP.ObjTag = "VALUE5"; 
                MDP.Name = "Value5"; 
                MDP.UIName = "Value 5"; 
                MDP.GUID = "540B25F8-6DF0-4646-8870-0EAC26F4676B"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 12 , MDP); 
                MDP.Index = 12 ; 
                MDP.ObjTag = "VALUE6"; 
                MDP.Name = "Value6"; 
                MDP.UIName = "Value 6"; 
                MDP.GUID = "481A8E09-5BA8-474F-8B6D-768723DC7232"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 13 , MDP); 
                MDP.Index = 13 ; 
                MDP.ObjTag = "VALUE7"; 
                MDP.Name = "Value7"; 
                MDP.UIName = "Value 7"; 
                MDP.GUID = "0AC04B1A-5C45-4909-B5D1-8FDF1AA3AB8A"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 14 , MDP); 
                MDP.Index = 14 ; 
                MDP.ObjTag = "VALUE8"; 
                MDP.Name = "Value8"; 
                MDP.UIName = "Value 8"; 
                MDP.GUID = "7A9BBDDC-082C-41B1-93C0-835C8282BF49"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 15 , MDP); 
                MDP.Index = 15 ; 
                MDP.ObjTag = "VALUE9"; 
                MDP.Name = "Value9"; 
                MDP.UIName = "Value 9"; 
                MDP.GUID = "1B8E535F-BC10-4DB4-9323-10ACB2729654"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 16 , MDP); 
                MDP.Index = 16 ; 
                MDP.ObjTag = "VALUE10"; 
                MDP.Name = "Value10"; 
                MDP.UIName = "Value 10"; 
                MDP.GUID = "A654149B-9CF3-46FF-BCD2-8B313019A4C9"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 17 , MDP); 
                MDP.Index = 17 ; 
                MDP.ObjTag = "VALUE11"; 
                MDP.Name = "Value11"; 
                MDP.UIName = "Value 11"; 
                MDP.GUID = "C2FB0395-F372-4C89-8DF1-D38B6B33E8BF"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 18 , MDP); 
                MDP.Index = 18 ; 
                MDP.ObjTag = "VALUE12"; 
                MDP.Name = "Value12"; 
                MDP.UIName = "Value 12"; 
                MDP.GUID = "0BD95B56-F1BC-4A4D-8B74-E5A5D374CF05"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 19 , MDP); 
                MDP.Index = 19 ; 
                MDP.ObjTag = "VALUE13"; 
                MDP.Name = "Value13"; 
                MDP.UIName = "Value 13"; 
                MDP.GUID = "444C2951-BD1A-4CCC-B510-1C3D4A1E13F1"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 20 , MDP); 
                MDP.Index = 20 ; 
                MDP.ObjTag = "VALUE14"; 
                MDP.Name = "Value14"; 
                MDP.UIName = "Value 14"; 
                MDP.GUID = "BEA1F53E-C35E-4A0F-86EE-6AE614553607"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 21 , MDP); 
                MDP.Index = 21 ; 
                MDP.ObjTag = "VALUE15"; 
                MDP.Name = "Value15"; 
                MDP.UIName = "Value 15"; 
                MDP.GUID = "93D8C427-6D5C-4F3D-B272-15A832074D80"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 22 , MDP); 
                MDP.Index = 22 ; 
                MDP.ObjTag = "VALUE16"; 
                MDP.Name = "Value16"; 
                MDP.UIName = "Value 16"; 
                MDP.GUID = "158F9915-EFF7-4988-BA78-F141E9E5F366"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 23 , MDP); 
                MDP.Index = 23 ; 
                MDP.ObjTag = "VALUE17"; 
                MDP.Name = "Value17"; 
                MDP.UIName = "Value 17"; 
                MDP.GUID = "8E016E40-6526-4567-A45E-9D2559BA5B87"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 24 , MDP); 
                MDP.Index = 24 ; 
                MDP.ObjTag = "VALUE18"; 
                MDP.Name = "Value18"; 
                MDP.UIName = "Value 18"; 
                MDP.GUID = "7A925EDF-81B8-4184-8185-F1562077C5AB"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 25 , MDP); 
                MDP.Index = 25 ; 
                MDP.ObjTag = "VALUE19"; 
                MDP.Name = "Value19"; 
                MDP.UIName = "Value 19"; 
                MDP.GUID = "A529AD42-59A5-4096-B6A4-1CF57C650DFB"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 26 , MDP); 
                MDP.Index = 26 ; 
                MDP.ObjTag = "VALUE20"; 
                MDP.Name = "Value20"; 
                MDP.UIName = "Value 20"; 
                MDP.GUID = "649BE383-C576-45D8-B5C7-C9ABDDFA0226"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 27 , MDP); 
                MDP.Index = 27 ; 
                MDP.ObjTag = "VALUE21"; 
                MDP.Name = "Value21"; 
                MDP.UIName = "Value 21"; 
                MDP.GUID = "9E97EB2D-81EA-468C-9234-011E6B87A414"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 28 , MDP); 
                MDP.Index = 28 ; 
                MDP.ObjTag = "VALUE22"; 
                MDP.Name = "Value22"; 
                MDP.UIName = "Value 22"; 
                MDP.GUID = "192FD0DC-3704-4027-863D-14D81689F661"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 29 , MDP); 
                MDP.Index = 29 ; 
                MDP.ObjTag = "VALUE23"; 
                MDP.Name = "Value23"; 
                MDP.UIName = "Value 23"; 
                MDP.GUID = "91B82521-E823-4039-B422-BD6FD0EE0185"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 30 , MDP); 
                MDP.Index = 30 ; 
                MDP.ObjTag = "VALUE24"; 
                MDP.Name = "Value24"; 
                MDP.UIName = "Value 24"; 
                MDP.GUID = "F086A057-3937-4B80-ACCC-4AAAA98EEB7F"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 31 , MDP); 
                MDP.Index = 31 ; 
                MDP.ObjTag = "VALUE25"; 
                MDP.Name = "Value25"; 
                MDP.UIName = "Value 25"; 
                MDP.GUID = "8FDD31D3-9F9A-4486-9D96-A1C2EC97F8F4"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 32 , MDP); 
                MDP.Index = 32 ; 
                MDP.ObjTag = "VALUE26"; 
                MDP.Name = "Value26"; 
                MDP.UIName = "Value 26"; 
                MDP.GUID = "35987614-0B5F-4247-94C2-2897153B9EA5"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 33 , MDP); 
                MDP.Index = 33 ; 
                MDP.ObjTag = "VALUE27"; 
                MDP.Name = "Value27"; 
                MDP.UIName = "Value 27"; 
                MDP.GUID = "2428F000-28AB-4D17-801C-4AF767FBC57B"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 34 , MDP); 
                MDP.Index = 34 ; 
                MDP.ObjTag = "VALUE28"; 
                MDP.Name = "Value28"; 
                MDP.UIName = "Value 28"; 
                MDP.GUID = "F0A3347B-4832-45B4-A0AB-05507116D2D7"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 35 , MDP); 
                MDP.Index = 35 ; 
                MDP.ObjTag = "VALUE29"; 
                MDP.Name = "Value29"; 
                MDP.UIName = "Value 29"; 
                MDP.GUID = "F021CA2F-331C-4035-8F7C-113B19F3D1CB"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 36 , MDP); 
                MDP.Index = 36 ; 
                MDP.ObjTag = "VALUE30"; 
                MDP.Name = "Value30"; 
                MDP.UIName = "Value 30"; 
                MDP.GUID = "BC62FC7B-5208-437E-9BEB-CE213C8638A5"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 37 , MDP); 
                MDP.Index = 37 ; 
                MDP.ObjTag = "VALUE31"; 
                MDP.Name = "Value31"; 
                MDP.UIName = "Value 31"; 
                MDP.GUID = "C3979649-AF06-4C07-BC36-5CDCC7D8E8FF"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 38 , MDP); 
                MDP.Index = 38 ; 
                MDP.ObjTag = "VALUE32"; 
                MDP.Name = "Value32"; 
                MDP.UIName = "Value 32"; 
                MDP.GUID = "FDBECA1B-69DD-4BAA-B1B5-19977584C981"; 
                MDP.Visible = true ; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 1000 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 39 , MDP); 
                MDP.Index = 39 ; 
                MDP.ObjTag = "ADDIMODUVALU"; 
                MDP.Name = "AdditionalModuleValue"; 
                MDP.UIName = "Additional Module Value"; 
                MDP.GUID = "E5D37B97-875F-43EC-9D71-A639BC871A4F"; 
                MDP.Group = "Values"; 
                MDP.DataType = 5 ; 
                // ADDIMODUVALU and DESTINDESCRI are derived text filled by
                // computeAdditionalModuleValue, computeDestination and getDestinationDescription.
                // They carry no DBCode.
                MDP.MaxLength = 9999 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetProp( 40 , MDP); 
                MDP.Index = 40 ; 
                MDP.ObjTag = "DESTINDESCRI"; 
                MDP.Name = "DestinationDescription"; 
                MDP.UIName = "Destination Description"; 
                MDP.GUID = "63B418F8-75B8-4CA4-8AE7-AD311648FB1F"; 
                MDP.DataType = 5 ; 
                MDP.MaxLength = 999999 ; 
                MDP.vScale = 0 ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 7 , MDP); 
                MDP.Index = 7 ; 
                MDP.ObjTag = "RIFERENDHELP"; 
                MDP.Name = "RiferimentoRenderingHelper"; 
                MDP.UIName = "Riferimento Rendering Helper"; 
                MDP.GUID = "F61FC0E0-3E45-40B5-AAF2-14DAD31BFAAA"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "RiferimentoRenderingHelper"; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                MDP.Private = true ; 
                MDP = new DOMDProp(); 
                MDORiferimento.SetOtherProp( 8 , MDP); 
                MDP.Index = 8 ; 
                MDP.ObjTag = "REFERENCTYPE"; 
                MDP.Name = "ReferenceType"; 
                MDP.UIName = "Reference Type"; 
                MDP.GUID = "0C99F716-F27A-464E-AD2F-239D4E14FA83"; 
                MDP.DataType = 13 ; 
                MDP.DataTypeName = "ReferenceType"; 
                MDP.MaxLength = 10 ; 
                MDP.vScale = 0 ; 
                // Two collections are registered. Number 2, RefCDSnapshot, is tied to this
                // document by pairing the parent's IDRIFERIMENT with the child's IDEVAREFEREN.
                MDORiferimento.SetNumColl(2); 
                DOMDColl MDC = new DOMDColl(); 
                MDORiferimento.SetColl( 1 , MDC); 
                MDC.Index = 1 ; 
                MDC.Name = "RdatiPersonalizzati"; 
                MDC.ChildrenName = "DatoPersonalizzato"; 
                MDC.Transient = true ; 
                MDC.Visible = true ; 
                MDC = new DOMDColl(); 
                MDORiferimento.SetColl( 2 , MDC); 
                MDC.Index = 2 ; 
                MDC.Name = "RefCDSnapshot"; 
                MDC.ChildrenName = "RefCDSnapshot"; 
                MDC.Visible = true ; 
                MDC.PKColl.add("IDRIFERIMENT") ; 
                MDC.FKColl.add("IDEVAREFEREN") ; 
                return  MDORiferimento; 
        }


	/**
	 * Returns the shared metadata after passing it to IOTConnector.InitMetadata together with this
	 * document's frame. SetMainFrm uses it to count the collections to wire.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Riferimento();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	/**
	 * Looks up metadata by class name through MyMDOInit. Any failure is printed to standard error
	 * and yields null.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
            System.err.println ("[" + "Riferimento" + ".GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Tries MyMDOInit first and the frame second, then attaches the new document to this frame and
	 * IMDB. If both return null, d.SetMainFrm throws inside the try block, so the method prints
	 * the error and returns null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d == null && MainFrm != null)
			{
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{
            System.err.println ("[" + "Riferimento" + ".CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	/**
	 * Sets ISMODELLO to "N" before the inherited defaults run.
	 */
	public void InitDefaults() 
	{
		setISMODELLO(new IDVariant("N"));



		super.InitDefaults();
	}
	/**
	 * Runs InitDefaults and then MDOInit.Init. The factories create and createNewFromPanel never
	 * call Init, so their ISMODELLO comes only from the explicit setter there.
	 */
	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Routes indices 1 to 6 and 7 to 40 to their typed setters. Any other index goes to the
	 * inherited implementation.
	 */
	public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
		if (Idx == RIFERIMENTO_IDRIFERIMENT)
			setIDRIFERIMENT(NewValue);
		else if (Idx == RIFERIMENTO_IDTIPORIFERI)
			setIDTIPORIFERI(NewValue);
		else if (Idx == RIFERIMENTO_IDEVENTO)
			setIDEVENTO(NewValue);
		else if (Idx == RIFERIMENTO_IDFORALL)
			setIDFORALL(NewValue);
		else if (Idx == RIFERIMENTO_IDCONTATTO)
			setIDCONTATTO(NewValue);
		else if (Idx == RIFERIMENTO_ISMODELLO)
			setISMODELLO(NewValue);
		else if (Idx == RIFERIMENTO_VALUE1)
			setVALUE1(NewValue);
		else if (Idx == RIFERIMENTO_VALUE2)
			setVALUE2(NewValue);
		else if (Idx == RIFERIMENTO_VALUE3)
			setVALUE3(NewValue);
		else if (Idx == RIFERIMENTO_VALUE4)
			setVALUE4(NewValue);
		else if (Idx == RIFERIMENTO_VALUE5)
			setVALUE5(NewValue);
		else if (Idx == RIFERIMENTO_VALUE6)
			setVALUE6(NewValue);
		else if (Idx == RIFERIMENTO_VALUE7)
			setVALUE7(NewValue);
		else if (Idx == RIFERIMENTO_VALUE8)
			setVALUE8(NewValue);
		else if (Idx == RIFERIMENTO_VALUE9)
			setVALUE9(NewValue);
		else if (Idx == RIFERIMENTO_VALUE10)
			setVALUE10(NewValue);
		else if (Idx == RIFERIMENTO_VALUE11)
			setVALUE11(NewValue);
		else if (Idx == RIFERIMENTO_VALUE12)
			setVALUE12(NewValue);
		else if (Idx == RIFERIMENTO_VALUE13)
			setVALUE13(NewValue);
		else if (Idx == RIFERIMENTO_VALUE14)
			setVALUE14(NewValue);
		else if (Idx == RIFERIMENTO_VALUE15)
			setVALUE15(NewValue);
		else if (Idx == RIFERIMENTO_VALUE16)
			setVALUE16(NewValue);
		else if (Idx == RIFERIMENTO_VALUE17)
			setVALUE17(NewValue);
		else if (Idx == RIFERIMENTO_VALUE18)
			setVALUE18(NewValue);
		else if (Idx == RIFERIMENTO_VALUE19)
			setVALUE19(NewValue);
		else if (Idx == RIFERIMENTO_VALUE20)
			setVALUE20(NewValue);
		else if (Idx == RIFERIMENTO_VALUE21)
			setVALUE21(NewValue);
		else if (Idx == RIFERIMENTO_VALUE22)
			setVALUE22(NewValue);
		else if (Idx == RIFERIMENTO_VALUE23)
			setVALUE23(NewValue);
		else if (Idx == RIFERIMENTO_VALUE24)
			setVALUE24(NewValue);
		else if (Idx == RIFERIMENTO_VALUE25)
			setVALUE25(NewValue);
		else if (Idx == RIFERIMENTO_VALUE26)
			setVALUE26(NewValue);
		else if (Idx == RIFERIMENTO_VALUE27)
			setVALUE27(NewValue);
		else if (Idx == RIFERIMENTO_VALUE28)
			setVALUE28(NewValue);
		else if (Idx == RIFERIMENTO_VALUE29)
			setVALUE29(NewValue);
		else if (Idx == RIFERIMENTO_VALUE30)
			setVALUE30(NewValue);
		else if (Idx == RIFERIMENTO_VALUE31)
			setVALUE31(NewValue);
		else if (Idx == RIFERIMENTO_VALUE32)
			setVALUE32(NewValue);
		else if (Idx == RIFERIMENTO_ADDIMODUVALU)
			setADDIMODUVALU(NewValue);
		else if (Idx == RIFERIMENTO_DESTINDESCRI)
			setDESTINDESCRI(NewValue);
		else super.SetPropByIndex(Idx,NewValue);
	}


	/**
	 * Returns the field whose number matches the metadata's other-property order. Numbers outside
	 * 1 to 8 go to the superclass.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
			case 1:
				return DESTINATION;
			case 2:
				return NAMEDPROPERT;
			case 3:
				return RDATIPERSONA;
			case 4:
				return REFECDISMODI;
			case 5:
				return REFCDSNAPSHO;
			case 6:
				return RDATAIMAPPIN;
			case 7:
				return RIFERENDHELP;
			case 8:
				return REFERENCTYPE;
		}
		return super.GetOtherPropByIndex(Idx);
	}
	/**
	 * Stores the value in the matching field and then always calls the superclass as well, for
	 * known indices too. Casts fail with ClassCastException on a value of the wrong type.
	 */
	public void SetOtherPropByIndex(int Idx,Object NewValue)
	{
		switch(Idx)
		{
			case 1:
				DESTINATION = (MainModule) NewValue;
				break;
			case 2:
				NAMEDPROPERT = (IDMap) NewValue;
				break;
			case 3:
				RDATIPERSONA = (IDCollection) NewValue;
				break;
			case 4:
				// The flag is wrapped in a new IDVariant here, while the other cases store the
				// passed object itself.
				REFECDISMODI = new IDVariant((IDVariant) NewValue);
				break;
			case 5:
				REFCDSNAPSHO = (IDCollection) NewValue;
				break;
			case 6:
				RDATAIMAPPIN = (IDMap) NewValue;
				break;
			case 7:
				RIFERENDHELP = (RiferimentoRenderingHelper) NewValue;
				break;
			case 8:
				REFERENCTYPE = (ReferenceType) NewValue;
				break;
		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}


	/**
	 * BASE_COLLS is 0, so number 1 resolves to RDATIPERSONA and 2 to REFCDSNAPSHO, matching the
	 * collection numbers in the metadata.
	 */
	public IDCollection GetCollByIndex(int Idx)
	{
		if (Idx == 1+BASE_COLLS)
			return RDATIPERSONA;
		if (Idx == 2+BASE_COLLS)
			return REFCDSNAPSHO;
		return super.GetCollByIndex(Idx);
	}

	
	/**
	 * Contributes no master query and leaves SqlText and ColAssignment unchanged.
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{

	}

	/**
	 * Supplies the load query and the column mapping for REFCDSNAPSHO. Any other collection goes
	 * to the superclass.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[]	SqlText;
		// Six parts: select list, from, where, then three trailing parts. A null part 0 after the
		// if block below means no local query was built.
		SqlText = new String[6];
		StringBuffer 					SQL = null;

		if (Coll == REFCDSNAPSHO)
		{

			SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append("  A.ID_REFCDATA_HIST_LIST as IDREFCHISLIS, ");
			SQL.append("  A.ID_EVA_REFERENCES as IDEVREREHILI, ");
			SQL.append("  A.DATA_REVISIONE as DATREVREHILI, ");
			SQL.append("  A.ID_UTENTE as IDUTEREFHILI, ");
			SQL.append("  A.ISMODELLO as ISMREFHISLIS ");
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer(); 
			SQL.append("from "); 
			SQL.append("  dbo.REFCDATA_HIST_LIST A ");
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer(); 
			// The where part filters on this document's IDRIFERIMENT, so IDRIFERIMENT must hold
			// the key before snapshots are loaded. It also uses MainFrm, so a frame is required.
			SQL.append("where (A.ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(), 1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer(); 
			// Parts 3 to 5 are set to empty strings, so the assembly loop appends them with no
			// effect.
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer(); 
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer(); 
			SqlText[5] = SQL.toString();
			// ColAssignment must follow the select-list order: history id, reference id, revision
			// date, user and model flag go to IDREFCHISLIS, IDEVAREFEREN, TIMESTAMP, IDUTENTE and
			// ISMODELLO. Reordering either list misassigns columns.
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDEVAREFEREN));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_TIMESTAMP));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDUTENTE));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_ISMODELLO));
		}
		if(SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		}
		else
		{
			SQL = new StringBuffer();
			// Joins the non-null parts in order. Right after part 2, the where clause,
			// DummyDoc.OnSQLQuery gets the text built so far and may return an extra condition in
			// AddWC.
			for (int I = 0; I < 6; I++)
			{
				if (SqlText[I] != null)
				{
					SQL.append(SqlText[I]);
					if (I == 2)
					{
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0)
						{
							// An empty where part gets " where " before the extra condition,
							// otherwise " and ". For REFCDSNAPSHO part 2 is never empty, so " and
							// " is used.
							if(SqlText[I].length()==0)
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
	}


	public void InternalValidate(int Reason,IDVariant bError)
	{
		// Validation runs entirely through MDOInit.InternalValidate. The event OnValidate below
		// adds the custom-data checks.
		MDOInit.InternalValidate(this,Reason, bError);
	}


	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}

	

	public static Riferimento CreateRiferimento()
	{
		return CreateRiferimento(null, null);
	}
	public static Riferimento CreateRiferimento(Object mainfrm, Object imdb)
	{
		return CreateRiferimento(mainfrm, imdb, null);
	}

	/**
	 * With no class name registered through SetClassName, a plain Riferimento is constructed.
	 * Otherwise the name is resolved through the application, e.g. "Comp.Sub" gives component
	 * namespace "Comp" and document name "Sub".
	 */
	public static Riferimento CreateRiferimento(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Riferimento newobj = null;
		if(ClassName == null)
			newobj = new Riferimento((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else
		{
			// mainfrmCF is used only when mainfrm is null. If both are null while a class name is
			// set, the method returns null.
			if(mainfrm==null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application itself, and the result is
				// cast to Riferimento.
				if ( ClassName.lastIndexOf('.') == -1)
				{
					newobj = (Riferimento) app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (Riferimento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// An unknown component namespace is logged on the application's debug
						// object with the class name as a parameter, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateRiferimento", "Can't find component " + CompNameSpace + " while handling Riferimento class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	/**
	 * Changes the Concept of one property in the shared metadata, so every instance sees it. Only
	 * that property object is locked during the write.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_Riferimento();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();

		// OnShow may replace the form name read from the metadata. An empty name after OnShow
		// opens nothing and returns null.
		IDVariant ClassName=new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0)
		{
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		else
		{
			return null;
		}
	}
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Riferimento;
	}
	public static String GetClassName(boolean FullName)
	{
		// Without FullName, the package prefix is removed when Glb.ClassWithPackage reports one,
		// giving "Riferimento" instead of "ValleRio.Riferimento".
		return(FullName ? Riferimento.class.getName() :
			Glb.ClassWithPackage(Riferimento.class) ?
				Riferimento.class.getName().substring(Riferimento.class.getPackage().getName().length() + 1) :
			Riferimento.class.getName());
	}
    public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        // Forwards to the DocHelper when present. MainFrm itself must not be null.
        if(MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

	// Returns the data type of the custom data at position CDataIndex for the given reference type
	private IDVariant GetDataType(IDVariant IdRefType,IDVariant CDataIndex)
	{
		// GetDataType walks the active custom-data definitions of IdRefType in SEQUENZA and name
		// order and returns the type code of the one at 1-based position CDataIndex.
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; int ReturnStatus = 0;

		try
		{

			TransCount = 0;
			IDVariant v_REFCDATATYPE = new IDVariant(0,1);
			IDCachedRowSet v_DATIRIFERIME = new IDCachedRowSet();
			SQL = new StringBuffer(); 
			SQL.append("select "); 
			SQL.append("  A.EVA_REF_CDATA_TYPE as DataTypeCdataRef, ");
			SQL.append("  A.SEQUENZA as SEQUENZA, ");
			SQL.append("  A.EVA_REF_CDATA_NAME as EVA_REF_CDATA_NAME ");
			SQL.append("from "); 
			// As in GetInfoCdataRef only active custom data count toward the position.
			SQL.append("  EVA_REFERENCE_CDATA A ");
			SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IdRefType, 1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.ATTIVO = 'Y') "); 
			SQL.append("order by "); 
			SQL.append("  A.SEQUENZA, ");
			SQL.append("  A.EVA_REF_CDATA_NAME ");
			v_DATIRIFERIME = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Moves the cursor onto the first row when there is one, then MoveFirst places it
			// there explicitly, so the row for position 1 is current before the loop.
			if (!v_DATIRIFERIME.EOF())
				v_DATIRIFERIME.MoveNext();
			v_DATIRIFERIME.MoveFirst();
			IDVariant I = new IDVariant(0,1); 
			// Advances CDataIndex-1 rows. For CDataIndex 3 the loop runs with I=0 and I=1 and ends
			// on the third row; hitting the end breaks out early.
			while (I.compareTo(IDL.Sub(CDataIndex, new IDVariant(1L)),true) < 0)
			{
				v_DATIRIFERIME.MoveNext();
				if (v_DATIRIFERIME.EOF())
					break;
				I = IDL.Add(I, new IDVariant(1L));
			}
			// A position beyond the active rows, or an empty result, returns an empty IDVariant
			// and closes the rowset first.
			if (v_DATIRIFERIME.EOF())
			{
				v_REFCDATATYPE = new  IDVariant();
				v_DATIRIFERIME.Close();
				return v_REFCDATATYPE;
			}
			v_REFCDATATYPE = v_DATIRIFERIME.Get(new IDVariant("DataTypeCdataRef").stringValue());
			v_DATIRIFERIME.Close();



			return v_REFCDATATYPE;
			
		}
		catch( Exception _e )
		{
			MainFrm.ErrObj.ProcError( "Riferimento" , "GetDataType" , _e );
			return new IDVariant();

		}
	}


	/**
	 * Builds a map of the active custom-data definitions of a type, keyed by ordinal 1, 2, 3... in
	 * SEQUENZA then name order. Each value is an IDArray of id, description, data type and combo
	 * value.
	 */
	public static IDMap GetInfoCdataRef(IDVariant IdTipoRiferimento,MyWebEntryPoint MainFrm,IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; int ReturnStatus = 0;

		try
		{

			TransCount = 0;
			IDMap v_MAPINFCDAREF = null;
			v_MAPINFCDAREF = new IDMap();
			IDVariant I = new IDVariant(0,1); 
			SQL = new StringBuffer(); 
			SQL.append("select "); 
			SQL.append("  A.ID_EVA_REF_CDATA as ID, ");
			SQL.append("  A.EVA_REF_CDATA_NAME as DESCR, ");
			SQL.append("  A.SEQUENZA as SEQ, ");
			SQL.append("  A.EVA_REF_CDATA_TYPE as DATATYPE, ");
			SQL.append("  A.CMB_VALUE as COMBOVALUE ");
			SQL.append("from "); 
			SQL.append("  EVA_REFERENCE_CDATA A ");
			SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IdTipoRiferimento, 1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.ATTIVO = 'Y') "); 
			SQL.append("order by "); 
			SQL.append("  A.SEQUENZA, ");
			SQL.append("  A.EVA_REF_CDATA_NAME ");
			IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Puts the cursor on the first row. The loop then reads the current row before moving
			// on, so no row is skipped.
			if (!C2.EOF())
				C2.MoveNext();
			while (!C2.EOF())
			{
				I = IDL.Add(I, new IDVariant(1L));
				IDArray v_IDA = null;
				v_IDA = new IDArray();
				v_IDA.set_Value(new IDVariant(0L), C2.Get("ID"));
				v_IDA.set_Value(new IDVariant(1L), C2.Get("DESCR"));
				v_IDA.set_Value(new IDVariant(2L), C2.Get("DATATYPE"));
				v_IDA.set_Value(new IDVariant(3L), C2.Get("COMBOVALUE"));
				// The key is the position I, not the database id. REFCDATA names that carry a
				// two-digit position, e.g. 03, select entry 3 here.
				v_MAPINFCDAREF.set_Object(I,(Object)v_IDA);
				C2.MoveNext();
			}
			C2.Close();
			return v_MAPINFCDAREF;

		}
		catch( Exception _e )
		{
			// On error the failure is logged and null is returned. Callers that call ContainsKey
			// or get_Object on the result then throw inside their own try blocks.
			MainFrm.ErrObj.ProcError( "Riferimento" , "GetInfoCdataRef" , _e );
			return null;

		}
	}


  /**
   * Builds an unsaved reference with a new sequence id, the given source, type, destination and
   * model flag, then derives ADDIMODUVALU and DESTINDESCRI. Init is not called, so no other
   * defaults are applied.
   */
  public static Riferimento create(IDVariant idRefType, IDVariant IdSource, IDVariant IdDestination, IDVariant IsModello, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      Riferimento R = null;
      // The constructor attaches the frame, which the property setters below need for aVars.
      R = new Riferimento(MainFrm, IMDB);
      // Takes the ID from the shared EVAN_ID_EVA_REFERENCES sequence, the same one
      // createNewFromPanel uses.
      R.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), MainFrm, IMDB));
      // Source and destination ids are wrapped in new IDVariant instances rather than stored as
      // the caller's objects.
      R.setIDEVENTO(new IDVariant(IdSource));
      R.setIDTIPORIFERI(new IDVariant(idRefType));
      R.setIDFORALL(new IDVariant(IdDestination));
      R.setISMODELLO(new IDVariant(IsModello));
      // mark that is a new istance
      R.set_Inserted(new IDVariant(-1L).booleanValue());
      // Must run after IDTIPORIFERI and IDFORALL are set, because it reads both. IDCONTATTO is not
      // set by this factory, so kinds 5 and 22 see whatever that property holds.
      R.computeAdditionalModuleValue();
      // getDestinationDescription loads DESTINATION on demand through computeDestination, which
      // for kind 7 also overwrites the ADDIMODUVALU just computed.
      R.setDESTINDESCRI(R.getDestinationDescription());

      return R;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "create", ex);
      return null;
    }
  }

  public MainModule GetDestination()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;

      // Loads only on first use. A null left by a failed computeDestination triggers another
      // attempt on the next call.
      if (DESTINATION == null)
      {
        // load the current DESTINATION object
        computeDestination();
      }

      return DESTINATION;

    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "GetDestination", ex);
      return null;
    }
  }

  /**
   * Loads the record that IDFORALL names, picking its class by the reference type's SOURCEKORDAP,
   * and stores it in DESTINATION. Returns 0, or -1 when the outer catch runs.
   */
  public int computeDestination()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      ReferenceType v_RT = new ReferenceType(MainFrm, IMDB);
      
      // A null type id is treated as 0 and takes the else branch, which logs the value and clears
      // DESTINATION.
      if (IDL.NullValue(this.getIDTIPORIFERI(), new IDVariant(0L)).compareTo((new IDVariant(0L)), true) > 0)
      {
        v_RT.setIDTIPORIFERI(new IDVariant(this.getIDTIPORIFERI()));
        try 
        {
          // A failed type load or destination load is swallowed by the inner catch below.
          // DESTINATION then keeps its previous value and the method still returns 0.
          v_RT.LoadFromDB();
          IDVariant v_KORDAPPDESTI = null;
          v_KORDAPPDESTI = v_RT.getSOURCEKORDAP();
          // Kinds 4, 5, 6, 7, 14, 22, 38 and 46 each load through the matching class's getFromDB
          // with "quickLoad". Any other kind leaves DESTINATION unchanged.
          switch (v_KORDAPPDESTI.intValue())
          {
            case 4 :
            {
              // Articolo
              Articolo A = Articolo.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = A;
              break;
            }

            case 5 :
            {
              // Clifor
              Clifor v_CF = Clifor.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = v_CF;
              break;
            }

            case 6 :
            {
              // Funzione
              Funzione F = Funzione.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = F;
              break;
            }

            case 7 :
            {
              // Personale
              Personale P = Personale.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = P;
              // Kind 7 also copies the personnel type description into ADDIMODUVALU, the same
              // value computeAdditionalModuleValue sets for that kind.
              TipoPersonale v_TP = TipoPersonale.get(P.getIDTIPOANAGR(), MainFrm, IMDB);
              this.setADDIMODUVALU(v_TP.getDESCTIPOANAG());
              break;
            }

            case 14 :
            {
              // Evento
              Evento E = Evento.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = E;
              break;
            }

            case 22 :
            {
              // AltreAnagrafiche
              AltreAnagrafiche C = AltreAnagrafiche.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = C;
              break;
            }

            case 38 :
            {
              // Progetto
              Progetto P = Progetto.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = P;
              break;
            }

            case 46 :
            {
              // Privati
              Privati P = Privati.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = P;
              break;
            }

            default :
              break;
          }

        } 
        catch (Exception e) 
        {

        }

      }
      else
      {
        // Logs a message naming the rejected type id on the frame's debug object.
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("cannot retrieve destination because IDTipoRiferimento has not a good value (|1)"), this.getIDTIPORIFERI()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        DESTINATION = null;
      }

      return 0;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "computeDestination", ex);
      return -1;
    }
  }

  /**
   * Builds a reference between two loaded modules, but only fills it when CheckKordApp accepts the
   * pair. On rejection it still returns the bare constructed object, with no Init, id, source or
   * destination.
   */
  public static Riferimento CreateRiferimento(MainModule Origin, MainModule Destination, ReferenceType RefType, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      Riferimento v_NEWRIF = new Riferimento(MainFrm, IMDB);
      
      if (CheckKordApp(Origin, Destination, RefType, MainFrm, IMDB))
      {
        // we have a valid combination
        v_NEWRIF.Init();
        // The id comes from the same EVAN_ID_EVA_REFERENCES sequence used by create and
        // createNewFromPanel.
        v_NEWRIF.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), MainFrm, IMDB));

        // getMainID supplies the ids. The origin becomes IDEVENTO and the destination IDFORALL,
        // the same roles create gives IdSource and IdDestination.
        IDVariant v_INIDSOURCE = Origin.getMainID();
        IDVariant v_INIDDESTINAT = Destination.getMainID();

        v_NEWRIF.setIDEVENTO(new IDVariant(v_INIDSOURCE));
        v_NEWRIF.setIDFORALL(new IDVariant(v_INIDDESTINAT));
        // valorizzo il tipo
        v_NEWRIF.setIDTIPORIFERI(RefType.getIDTIPORIFERI());
        // ISMODELLO is set to "N" here even though Init above already applied that default.
        v_NEWRIF.setISMODELLO(new IDVariant("N"));
        // mark that is a new istance
        v_NEWRIF.set_Inserted(new IDVariant(-1L).booleanValue());
      }

      return v_NEWRIF;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "CreateRiferimento", ex);
      return null;
    }
  }

  /**
   * Accepts the pair only when all three arguments are present, the source's kind equals the
   * type's DESTINKORDAP and the destination's kind equals its SOURCEKORDAP. For example, source 7
   * and destination 5 pass only with DESTINKORDAP 7 and SOURCEKORDAP 5.
   */
  private static boolean CheckKordApp(MainModule SourceObj, MainModule DestinationObj, ReferenceType refType, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_RESULT = new IDVariant(0, 1);
      
      if (SourceObj != null && DestinationObj != null && refType != null)
      {
        // check the correctness of the two objects and the tipo riferimento
        IDVariant v_INSOUOBJKOAP = SourceObj.getKordApp();
        IDVariant v_INDESOBJKOAP = DestinationObj.getKordApp();
        // The naming is crossed on purpose in this class: getSource loads the source by
        // DESTINKORDAP and computeDestination loads the destination by SOURCEKORDAP, and this
        // check uses the same pairing.
        IDVariant v_REFSOUKORAPP = refType.getDESTINKORDAP();
        IDVariant v_REFDESKORAPP = refType.getSOURCEKORDAP();
        
        if (v_INSOUOBJKOAP.equals(v_REFSOUKORAPP, true) && v_INDESOBJKOAP.equals(v_REFDESKORAPP, true))
          {
            // combination narrowed to ORGAPP-> DESKORAPP is allowed
            v_RESULT = new IDVariant(-1L);
          }
      }

      // Starts as 0 (false) and becomes -1 (true) only on a full match. Any exception is logged
      // and returns false.
      return v_RESULT.booleanValue();
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "CheckKordApp", ex);
      return false;
    }
  }

  /**
   * Like create, but without destination, ADDIMODUVALU or DESTINDESCRI. ISMODELLO is fixed to "N"
   * and the object is flagged as inserted.
   */
  public static Riferimento createNewFromPanel(IDVariant IdSource, IDVariant idRefType, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      Riferimento R = new Riferimento(MainFrm, IMDB);
      // Takes the ID from the shared EVAN_ID_EVA_REFERENCES sequence, as create does.
      R.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), MainFrm, IMDB));
      R.setIDEVENTO(new IDVariant(IdSource));
      R.setIDTIPORIFERI(new IDVariant(idRefType));
      R.setISMODELLO(new IDVariant("N"));
      R.set_Inserted(new IDVariant(-1L).booleanValue());

      return R;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "createNewFromPanel", ex);
      return null;
    }
  }

  /**
   * Writes changed custom-data named properties straight into the per-type value tables with
   * UPDATE statements, bypassing the document save. Returns 0, or -1 on the first failure, leaving
   * earlier updates already executed.
   */
  public int saveNamedProperties()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;

      // Keys include plain names and their "O_" copies. Only plain names with an "O_" partner are
      // written, which means names that went through OnSetNamedPropertyValue.
      IDArray v_ARRAYKEYS = NAMEDPROPERT.GetKeys();

      if (new IDVariant(v_ARRAYKEYS.Size()).compareTo(new IDVariant(0L), true) > 0)
      {
        IDVariant v_NEWVALUE;
        IDVariant S;
        IDVariant v_INDOFRUNTIPR;
        IDMap v_IDM;
        IDArray v_IDA;
        IDVariant v_CURREFCDFIID;
        IDVariant v_VREFCDATATYP;
        IDCachedRowSet QV;
        for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_ARRAYKEYS.Size()), true) < 0; I = (IDL.Add(I, new IDVariant(1L))))
        {
          IDVariant v_KEY = v_ARRAYKEYS.get_Value(I);
          // Skips the "O_" backup entries themselves, since they are only markers and old values.
          if ( ! (IDL.Left(v_KEY, new IDVariant(2L)).equals((new IDVariant("O_")), true)))
          {
            // only keys that have a matching "O_" entry are saved
            if (NAMEDPROPERT.ContainsKey(IDL.Add(new IDVariant("O_"), v_KEY)))
            {
              // get the new value from collection
              v_NEWVALUE = NAMEDPROPERT.get_Value(v_KEY);

              // Takes the two characters after the "REFCDATA" prefix as the position. For
              // "REFCDATA03" that gives "03", so entry 3 of GetInfoCdataRef supplies the
              // definition id.
              S = IDL.SubStr(v_KEY, new IDVariant(9L), new IDVariant(2L));
              v_INDOFRUNTIPR = IDL.ToInteger(S);
              // The definition map is rebuilt from the database for every key written. A position
              // absent from the map makes v_IDA null, and the catch then ends the whole method.
              v_IDM = GetInfoCdataRef(this.getIDTIPORIFERI(), MainFrm, IMDB);
              v_IDA = (IDArray)v_IDM.get_Object(v_INDOFRUNTIPR);
              v_CURREFCDFIID = v_IDA.get_Value(new IDVariant(0L));
              v_VREFCDATATYP = new IDVariant(0, 1);

              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.EVA_REF_CDATA_TYPE as DATAREFECDAT ");
              SQL.append("from ");
              SQL.append("  EVA_REFERENCE_CDATA A ");
              SQL.append("where (A.ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
              // Re-reads the stored type of that definition by id. With no matching row the type
              // stays 0 and the switch writes nothing.
              QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
              if ( ! (QV.EOF()))
                { QV.MoveNext(); }

              if ( ! (QV.EOF()))
                { v_VREFCDATATYP = QV.Get("DATAREFECDAT", 1); }

              QV.Close();

              // Type codes follow the case comments: 1 integer, 2 and 16 float, 3 boolean, 4 combo, 5
              // text, 6 memo, 7 date. An unknown type, or no matching row, writes nothing.
              switch (v_VREFCDATATYP.intValue())
              {
                case 1 :
                {
                  // integer

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_INTEGER_VALUES set ");
                  SQL.append("  VALUE = CONVERT(int, " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  // Only an existing value row for this reference and field is updated. If no row
                  // exists, nothing is inserted and no error is raised.
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);
                  break;
                }

                case 2 :
                // Types 2 and 16 both write to the float table, matching the read side in
                // OnGetNamedPropertyValue.
                case 16 :
                {
                  // float
                  // numeration

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_FLOAT_VALUES set ");
                  SQL.append("  VALUE = CONVERT (float, " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);
                  break;
                }

                case 3 :
                {
                  // boolean, stored 'Y' or 'N' (read back as -1 or 0)
                  MainFrm.QualibusDBObject.DBO().Execute("update REFDATA_BOOLEAN_VALUES set VALUE = ? where ID_EVA_REFERENCES = ? and ID_EVA_REF_CDATA = ?",
                    new IDVariant(v_NEWVALUE.booleanValue() ? "Y" : "N"), this.getIDRIFERIMENT(), v_CURREFCDFIID);
                  break;
                }

                case 4 :
                {
                  // combo

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_COMBO_VALUES set ");
                  SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + " ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);

                  break;
                }

                case 5 :
                {
                  // testo

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_TEXT_VALUES set ");
                  SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + " ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);

                  break;
                }

                case 6 :
                {
                  // memo

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_MEMO_VALUES set ");
                  SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + " ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);

                  break;
                }

                case 7 :
                {
                  // data

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_DATE_VALUES set ");
                  SQL.append("  VALUE = CONVERT(datetime, " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);

                  break;
                }

                default :
                  break;
              }

            }

          }
        }
      }

      return 0;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "saveNamedProperties", ex);
      return -1;
    }
  }

  /**
   * Builds an initialized, unsaved snapshot for this reference, stamped with the current time, the
   * logged-in user if there is one, and a model flag.
   */
  private RefCDSnapshot CreateRefCDsnapshot()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      RefCDSnapshot v_REFCDSNAPSHO = new RefCDSnapshot(MainFrm, IMDB);
      v_REFCDSNAPSHO.Init();
      v_REFCDSNAPSHO.setIDEVAREFEREN(new IDVariant(this.getIDRIFERIMENT()));
      v_REFCDSNAPSHO.setTIMESTAMP(IDL.Now());
      
      // MainFrm.MainFrm is the application-level object that holds the logged user. With nobody
      // logged in, IDUTENTE is left unset.
      if (MainFrm.MainFrm.LOGGEDUSER != null)
      {
        // get the logged user key
        v_REFCDSNAPSHO.setIDUTENTE(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
      }
      
      // The model flag is "Y" when the parent document is a ModelloEvento and "N" otherwise,
      // including when there is no parent.
      IDVariant v_ISMODEVEPAIN = new IDVariant(ModelloEvento.IsMyInstance(this.Parent()));
      v_REFCDSNAPSHO.setISMODELLO((v_ISMODEVEPAIN.booleanValue() ? new IDVariant("Y") : new IDVariant("N")));

      return v_REFCDSNAPSHO;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "CreateRefCDsnapshot", ex);
      return null;
    }
  }

  /**
   * Records the current custom-data values as a new snapshot, but only when REFECDISMODI is set.
   * Returns 0, or -1 on failure.
   */
  public int createAndSaveCdataSnapshots(IDVariant skipSaveToDb)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      RefCDSnapshot v_REFCDSNAP = null;

      v_REFCDSNAP = null;
      
      if (this.REFECDISMODI.booleanValue())
      {
        v_REFCDSNAP = this.CreateRefCDsnapshot();
        // The snapshot used from here on comes from DatoPersonalizzatoSnapshot.factory for this
        // document, cast to RefCDSnapshot.
        v_REFCDSNAP = (RefCDSnapshot)DatoPersonalizzatoSnapshot.factory(this, MainFrm, IMDB);
        ListIterator L3 = (this.RDATIPERSONA.GetLoopCollection()).listIterator();
        // Copies every entry of RDATIPERSONA into the snapshot, in collection order.
        while (L3.hasNext())
        {
          DatoPersonalizzato C3_RDATIPERSONA = (DatoPersonalizzato)L3.next();
          v_REFCDSNAP.setValue(C3_RDATIPERSONA);
        }
        
        // A true skipSaveToDb keeps the snapshot in memory only. SaveCustomDataHistory passes 0,
        // so snapshots made after a save are written.
        if (!skipSaveToDb.booleanValue())
        {
          v_REFCDSNAP.SaveToDB(new IDVariant(1L).intValue());
        }
        
        // The snapshot joins REFCDSNAPSHO whether or not it was saved. Clearing the flag
        // afterwards prevents a duplicate snapshot until a value changes again.
        this.REFCDSNAPSHO.Add(v_REFCDSNAP);
        this.REFECDISMODI = new IDVariant(0L);
      }

      return 0;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "createAndSaveCdataSnapshots", ex);
      return -1;
    }
  }

  /**
   * A non-empty RDATIPERSONA counts as loaded. Only an empty one is filled through
   * DatoPersonalizzato.initializeCollection, so a type with no custom data is re-initialized on
   * every call.
   */
  public int loadRDatiPersonalizzati()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (new IDVariant(RDATIPERSONA.Count()).compareTo(new IDVariant(0L), true) > 0)
      {
        // dovrei già esserci

        // quindi grat is
        return 0;
      }

      DatoPersonalizzato.initializeCollection(this, MainFrm, IMDB);

      return 0;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "loadRDatiPersonalizzati", ex);
      return -1;
    }
  }

  /**
   * Returns the string value of the entry whose info id equals refDI's, loading the collection
   * first if it is empty. With no match the initial (0,5) variant is returned.
   */
  public IDVariant getRDatoPersonalizzato(RiferimentoDatoPersonalizzatoInfo refDI)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_RESULT = new IDVariant(0, 5);
      IDVariant v_COURDAPERLOA = new IDVariant(RDATIPERSONA.Count());
      // load the collection if it is still empty
      if (v_COURDAPERLOA.equals(new IDVariant(0L), true))
      {
        this.loadRDatiPersonalizzati();
      }

      IDCollection v_COLLRDATPERS79 = RDATIPERSONA;
      IDVariant v_FILTEREFDIID = refDI.getID();
      ListIterator L3 = (v_COLLRDATPERS79.GetLoopCollection()).listIterator();
      while (L3.hasNext())
      {
        RdatoPersonalizzato C3_COLLRDATPERS78 = (RdatoPersonalizzato)L3.next();
        RiferimentoDatoPersonalizzatoInfo v_RI = (RiferimentoDatoPersonalizzatoInfo)C3_COLLRDATPERS78.getCustomDataInfo();
        // The loop does not stop at a match, so when several entries share the id, the last one's
        // value is returned.
        if (v_RI.getID().equals(v_FILTEREFDIID, true))
        {
          // correct one get his value
          v_RESULT = C3_COLLRDATPERS78.getValueAsString();
        }

      }

      return v_RESULT;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "getRDatoPersonalizzato", ex);
      return new IDVariant();
    }
  }


  /*
  Use: Sets value of a custom data for a reference(riferimento) and 
       also updates custom data in observers if their type is calculated
       type or dependent on other fields.

  Input: rdi (RiferimentoDatoPersonalizzatoInfo for the custom data)
         value (value to set)

  Output: 0 on success, -1 on error
  */
  public int setRDatoPersonalizzato(RiferimentoDatoPersonalizzatoInfo rdi, IDVariant value)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

      	// Fills RDATIPERSONA if it is still empty, so the search below works on a fresh document.
      	loadRDatiPersonalizzati();

      	DatoPersonalizzato foundDatoPersonalizzato = null;				
      	java.util.ListIterator iterator = this.RDATIPERSONA.GetLoopCollection().listIterator();
        while(iterator.hasNext()){
          DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato) iterator.next();

      		RiferimentoDatoPersonalizzatoInfo refInfo = null;
      		refInfo = (RiferimentoDatoPersonalizzatoInfo) datoPersonalizzato.getCustomDataInfo();

          // Stops at the first entry whose info id equals rdi's, which makes the first duplicate
          // the one that is changed.
          if (refInfo.getID().equals(rdi.getID(), true))
          {
            foundDatoPersonalizzato = datoPersonalizzato;
            break;
          }
        }

        IDVariant valueToInsert = null;
      	valueToInsert = new IDVariant(value); 

        if (foundDatoPersonalizzato != null)
        {
          IDVariant debugInfo = null;
    			debugInfo = IDL.FormatMessage(new IDVariant("Ref Cdata Setting value \"|1\" in Customdata \"|2\" (ID:|3)"), value, rdi.getNOME(), rdi.getID());

    			MainFrm.DTTObj.Add(debugInfo.stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

          // The value is applied as a string to the found entry, and the entry decides whether it
          // changed.
          foundDatoPersonalizzato.setValueAsString(valueToInsert);

          // Only a change the entry reports as Updated raises REFECDISMODI and marks this document
          // updated. This is what lets AfterSave later take a snapshot.
          if (foundDatoPersonalizzato.Updated())
          {
            REFECDISMODI = new IDVariant(-1L);
            this.set_Updated(  new IDVariant(-1L).booleanValue());
          }
        }
        else
        {
    			// A missing entry is only logged. The method still returns 0 and no observers are
    			// touched.
    			MainFrm.DTTObj.Add(new IDVariant("Ref Custom Data NOT found in DatoPersonalizzato collection in Riferimenti, setting is not performed").stringValue(),
    				new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
        }
    

        // Observers of the found entry are recomputed even when the value did not change: type 16
        // runs computeCalcFloat and type 4 runs computeDependsOnElements. Other observer types are
        // left alone.
        if (foundDatoPersonalizzato != null)
        {
      		IDCollection observers = null;
      		observers = foundDatoPersonalizzato.getObservers();

      	  java.util.ListIterator observersIterator = observers.GetLoopCollection().listIterator();
          while(observersIterator.hasNext()){	
            DatoPersonalizzato observer = (DatoPersonalizzato) observersIterator.next();

      			DatoPersonalizzatoInfo observerInfo = null;
      			observerInfo = observer.getCustomDataInfo();

      			if (observerInfo.getCustomDataType().equals(new IDVariant(16L), true))
      			{
              observer.computeCalcFloat();
      			}
      			else if (observerInfo.getCustomDataType().equals(new IDVariant(4L), true))
      			{
              observer.computeDependsOnElements();
      			}
          }
        }
      	return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "setRDatoPersonalizzato", ELOGExc);
      return -1;
    }
  }

  /*
  Use: Loads snapshot collection RefCdSnapShot if forcedReload parameter is
       true or if it's not loaded yet.

  Input: forcedReload

  Output: 0 on success, -1 on error
  */
  public int loadRefCdSnapshotCollection(IDVariant forcedReload)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

      	// A true forcedReload clears the collection and resets its Loaded flag, so the load below
      	// always runs.
      	if(forcedReload.booleanValue()) 
      	{
        	REFCDSNAPSHO.Clear();
        	REFCDSNAPSHO.set_Loaded( new IDVariant(0L).booleanValue());
      	}

      	// Loads only while the collection is not marked loaded, so repeated calls without
      	// forcedReload keep the in-memory snapshots, including unsaved ones.
      	if(!REFCDSNAPSHO.Loaded()) 
      	{
      		LoadCollectionDirect(REFCDSNAPSHO);
      	}

      	return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "loadRefCdSnapshotCollection", ELOGExc);
      return -1;
    }
  }


  /**
   * Returns a new ReferenceType for this reference's type id. A failed load is logged, and the
   * object is still returned with only the id set.
   */
  public ReferenceType getReferenceType()
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 
    
    		ReferenceType referenceType = null;
    		referenceType = new ReferenceType(MainFrm,IMDB);
    		referenceType.setIDTIPORIFERI(new IDVariant( this.getIDTIPORIFERI()));

    		try
    		{
    			referenceType.LoadFromDB(); 
    		}
    		catch(java.lang.Exception ERL)
    		{
    			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("cannot load Reference type for this Riferimento ID: |1"), this.getIDRIFERIMENT()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
    		}

    		return referenceType;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getReferenceType", ELOGExc);
      return null;
    }
  }



  /**
   * Loads the record that IDEVENTO names, picking its class by the reference type's DESTINKORDAP,
   * and returns it as a MainModule.
   */
  public MainModule getSource(){
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

    		//before any you need the rif type
  	    ReferenceType referenceType = null;
      	referenceType = new ReferenceType(MainFrm,IMDB);

        /*one module source*/ 
    		MainModule source = null;
    		// The starting value is an empty MainModule. It is what comes back for a non-positive
    		// type id, an unknown kind or a failed type load.
    		source = new MainModule(MainFrm,IMDB);

  			if (IDL.NullValue( this.getIDTIPORIFERI(), new IDVariant(0L)).compareTo(new IDVariant(0L),true) > 0)
  			{
        	referenceType.setIDTIPORIFERI(new IDVariant(this.getIDTIPORIFERI()));

          try
      	  {
      			referenceType.LoadFromDB(); 

      			IDVariant destinationKind = null;
      			destinationKind = referenceType.getDESTINKORDAP(); 

      			// Kinds 46, 7, 22, 5, 6, 4, 14 and 38 each set their own key property to IDEVENTO
      			// before loading.
      			switch(destinationKind.intValue())
      			{
      			  case 46:
        				Privati privati = null;
        				privati = new Privati(MainFrm,IMDB);

          			privati.setIDCITTADINI(new IDVariant( this.getIDEVENTO()));
                
                // For kinds other than 38, a failed record load sets the local variable to null,
                // so the method returns null rather than the empty module.
                try{privati.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ privati = null; } // a failed load yields no source
          			
                source = privati;
          			break;
      			  case 7:
        				Personale personale = null;
        				personale = new Personale(MainFrm,IMDB);

        				personale.setIDDIPENDENTE(new IDVariant( this.getIDEVENTO()));

                try{personale.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ personale = null; } // a failed load yields no source

          			source = personale;
          			break;

      			  case 22:
        				AltreAnagrafiche altreAnagrafiche = null;
        				altreAnagrafiche = new AltreAnagrafiche(MainFrm,IMDB);

        				altreAnagrafiche.setID(new IDVariant( this.getIDEVENTO()));

                try{altreAnagrafiche.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ altreAnagrafiche = null; } // a failed load yields no source

          			source = altreAnagrafiche;
          			break;

      			  case 5:
        				Clifor clifor = null;
        				clifor = new Clifor(MainFrm,IMDB);
          			clifor.setIDCONTO(new IDVariant( this.getIDEVENTO()));

                try{clifor.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ clifor = null; } // a failed load yields no source

          			source = clifor;
          			break;

      			  case 6:
        				Funzione funzione = null;
        				funzione = new Funzione(MainFrm,IMDB);

        				funzione.setIDFUNZIONE(new IDVariant( this.getIDEVENTO()));

                try{funzione.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ funzione = null; } // a failed load yields no source

          			source = funzione;
          			break;

      			  case 4:
        				Articolo articolo = null;
        				articolo = new Articolo(MainFrm,IMDB);
          			articolo.setIDARTICOLO(new IDVariant( this.getIDEVENTO()));

                try{articolo.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ articolo = null; } // a failed load yields no source

          			source = articolo;
          			break;

      			  case 14:
        				Evento evento = null;
        				evento = new Evento(MainFrm,IMDB);
          			evento.setIDEVENTO(new IDVariant( this.getIDEVENTO()));

                try{evento.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ evento = null; } // a failed load yields no source

          			source = evento;
          			break;

      			  case 38:
        				Progetto progetto = null;
        				progetto = new Progetto(MainFrm,IMDB);
          			progetto.setIDPROGETTO(new IDVariant( this.getIDEVENTO()));

      	    		// This kind's load has no local catch. A failure jumps to the outer catch and
      	    		// the empty MainModule is returned.
      	    		progetto.LoadFromDB( new IDVariant(0L).intValue() );
          			source = progetto;
          			break;
      			}
  			    }
  				    catch(java.lang.Exception ERL)
    				{
    				}
  			}

      	return source;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getSource", ELOGExc);
      return null;
    }
  }

	/**
	 * Checks every mandatory custom-data definition against the current values and logs each one
	 * whose value equals the empty string. It keeps looping after a miss, so all gaps are logged
	 * before false is returned.
	 */
	private boolean eachMandatoryReferenceCustomDataHasValue()
	{
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

    		IDCollection mandatoryRefCds = null;
    		// A null result from getReferenceMandatoryCDataInfo makes the loop below throw, which
    		// is logged and returns false.
    		mandatoryRefCds = this.getReferenceMandatoryCDataInfo();

    		IDVariant mandatoryValueFound = null;
    		// Starts at -1 (YES) and drops to 0 (NO) on the first empty value, so no mandatory
    		// definitions means true.
    		mandatoryValueFound =/*YES*/ new IDVariant(-1L);

        java.util.ListIterator iterator = mandatoryRefCds.GetLoopCollection().listIterator();
        while(iterator.hasNext()){ 
    			RiferimentoDatoPersonalizzatoInfo mandatoryRefCd = (RiferimentoDatoPersonalizzatoInfo) iterator.next();

    			IDVariant refCdValue = null;
    			refCdValue = this.getRDatoPersonalizzato(mandatoryRefCd);

    			if (refCdValue.equals(new IDVariant(""), true))
    			{
    				mandatoryValueFound = new IDVariant(0L)/*NO*/;

    				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The value for refcdata field (|1) not found in riferimento (|2)."), mandatoryRefCd.getNOME(), mandatoryRefCd.getID()).stringValue(),
    					new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
    			}

        }
    		return mandatoryValueFound.booleanValue();
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "eachMandatoryReferenceCustomDataHasValue", ELOGExc);
      return false;
	}
	}
	/**
	 * Filters the type's DATIPERIFERI definitions to those with OBBLIGATORIO = "Y". A type that
	 * cannot be fetched yields an empty collection.
	 */
	public IDCollection getReferenceMandatoryCDataInfo()
	{
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

    		IDCollection mandatoryRefCds = null;
    		mandatoryRefCds = new IDCollection();

    		ReferenceType referenceType = null;
        referenceType = ReferenceType.get(this.getIDTIPORIFERI(), MainFrm, IMDB);

    		if (referenceType != null)
    		{
    			// loadRefCdataInfo fills DATIPERIFERI before the loop reads it.
    			referenceType.loadRefCdataInfo();

          java.util.ListIterator iterator = referenceType.DATIPERIFERI.GetLoopCollection().listIterator();
          while(iterator.hasNext()){
    				RiferimentoDatoPersonalizzatoInfo refInfo = (RiferimentoDatoPersonalizzatoInfo) iterator.next();

    				if (refInfo.getOBBLIGATORIO().equals(new IDVariant("Y"), true))
    				{
    					mandatoryRefCds.Add(refInfo);
    				}
          }
    		}

    		return mandatoryRefCds;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getReferenceMandatoryCDataInfo", ELOGExc);
      return null;
    }
	}

  /**
   * Copies the VALUEn properties of another reference into this reference's custom data, using
   * this document's RDATAIMAPPIN to decide which slots are bound. Returns 0, or -1 on failure.
   */
  public int computeRuntimeCustomData(Riferimento source)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

		IDVariant i = new IDVariant(0,1);
			// Runs i from 1 to the map size. With 3 mappings it tries VALUE1, VALUE2 and VALUE3.
			for( i = new IDVariant(1L); i.compareTo(new IDVariant( RDATAIMAPPIN.Size()),true) <= 0; i = IDL.Add(i, new IDVariant(1L)))
			{
				IDVariant propertyCode = null;
				propertyCode = IDL.FormatMessage(new IDVariant("VALUE|1"), i);

				RiferimentoDatoPersonalizzatoInfo refInfo = null;
				refInfo = (RiferimentoDatoPersonalizzatoInfo) RDATAIMAPPIN.get_Object(propertyCode);

				// Skips unmapped slots and mappings whose info carries no positive type id.
				if (refInfo != null && refInfo.getIDTIPORIFERI().compareTo(new IDVariant(0L),true) > 0)
				{
          IDVariant currentValueIndex = null;
          // The index is looked up by name on the source document, e.g. VALUE3 resolves to
          // property 9 there.
          currentValueIndex = new IDVariant( source.GetPropertyIndex(propertyCode.stringValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));

          IDVariant currentValue = null;
          currentValue = source.GetPropByIndex(currentValueIndex.intValue());

          this.setRDatoPersonalizzato(refInfo, currentValue);
				}
			}

			return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "computeRuntimeCustomData", ELOGExc);
      return -1;
    }
  }

  /**
   * Returns REFCDSNAPSHO as it stands, without loading it. Call loadRefCdSnapshotCollection first
   * for database rows.
   */
  public IDCollection getRefCDSnapShotCollection()
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 
	
	      return REFCDSNAPSHO;
	  }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getRefCDSnapShotCollection", ELOGExc);
      return null;
    }
  }

  /**
   * Returns the destination's description, loading DESTINATION on demand. When it stays null, the
   * initial empty string is returned.
   */
  public IDVariant getDestinationDescription()
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0;	  
	IDVariant destinationDescription = null;
	destinationDescription = new IDVariant("");

	if (DESTINATION == null)
	{
		computeDestination(); 
	}

	if (DESTINATION != null)
	{
		destinationDescription = DESTINATION.getDescription(); 
	}

	return destinationDescription;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getDestinationDescription", ELOGExc);
      return new IDVariant();
    }
  }

  /**
   * Fills ADDIMODUVALU from the reference type's SOURCEKORDAP. Kind 5 uses the contact's full
   * description (IDCONTATTO), kind 7 the personnel type of IDFORALL, and kind 22 an intervention
   * description when IDCONTATTO is positive.
   */
  public int computeAdditionalModuleValue()
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

  		// Any failure inside, including a type that cannot be fetched, is caught here and logged.
  		// The method still returns 0, leaving ADDIMODUVALU as it was.
  		try{
        ReferenceType referenceType = null;
        referenceType = ReferenceType.get(this.getIDTIPORIFERI(), MainFrm, IMDB);

    			switch (referenceType.getSOURCEKORDAP().intValue()) 
    			{
    			case 5:
    				Contatto contatto = null;
    				contatto = Contatto.get(this.getIDCONTATTO(), MainFrm, IMDB);
    				this.setADDIMODUVALU(contatto.getFullDescription()); 
    				break;

    			case 7:

    				Personale personale = null;
    				personale = Personale.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);

    				TipoPersonale tipoPersonale = null;
    				tipoPersonale = TipoPersonale.get(personale.getIDTIPOANAGR(), MainFrm, IMDB);

    				this.setADDIMODUVALU(tipoPersonale.getDESCTIPOANAG()); 
    				break;
    			case 22:
    				// Kind 22 needs a positive IDCONTATTO. Otherwise ADDIMODUVALU is left
    				// untouched.
    				if (this.getIDCONTATTO().compareTo(new IDVariant(0L), true) > 0)
    				{
    					Intervento intervento = null;
    					intervento = Intervento.getFromDB(this.getIDCONTATTO(), new IDVariant("quickLoad"), MainFrm, IMDB);
    					this.setADDIMODUVALU(intervento.getDescription()); 
    				}
    				break;
    			default:
    				break;

    			}

  		}
  		catch (java.lang.Exception ERL) 
  		{
  			MainFrm.DTTObj.Add(new IDVariant("Cannot compute additional module value").stringValue(),
  				new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
  		}
  		

  		return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "computeAdditionalModuleValue", ELOGExc);
      return -1;
    }
  }

  /*
  Use: Gets Riferimento by idRiferimento.

  Input: idRiferimento, MyWebEntryPoint, IMDBObj

  Output: Riferimento object if one was found, null otherwise.
  */
  public static Riferimento get(IDVariant idRiferimento, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

		Riferimento riferimento = null;
		riferimento = new Riferimento(MainFrm,IMDB);

		riferimento.setIDRIFERIMENT(new IDVariant( idRiferimento));

		try
		{
			// A load failure yields null plus a log line instead of an exception.
			riferimento.LoadFromDB();
		}
		catch (java.lang.Exception ERL) 
		{	
			riferimento = null;

			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("unable to load from DB riferimento with ID |1"), idRiferimento).stringValue(),
				new IDVariant(999L).intValue(), new IDVariant(1L).intValue());

		}

		return riferimento;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "get", ELOGExc);
      return null;
    }
  }

  /**
   * Moves the current value of property fieldIndex into the custom data bound to valueFieldName,
   * then asks the matching entry to notify the UI about its updated observers. OnEndTrans passes
   * the index and name of the same VALUEn slot.
   */
  public int updateDatoPersonalizzato(IDVariant fieldIndex, IDVariant valueFieldName)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

  		IDVariant value = null;
  		value = this.GetPropByIndex(fieldIndex.intValue());

  		RiferimentoDatoPersonalizzatoInfo refInfo = null;
  		// A name missing from RDATAIMAPPIN gives null here, and the calls below then fail into the
  		// outer catch, which returns -1.
  		refInfo = (RiferimentoDatoPersonalizzatoInfo) this.RDATAIMAPPIN.get_Object(valueFieldName);

  		this.setRDatoPersonalizzato(refInfo, value);

      RdatoPersonalizzato rdatoPersonalizzato = null;

      rdatoPersonalizzato = this.findMatchingDatoPersonalizzato(refInfo);
      if (rdatoPersonalizzato != null)
      {
        rdatoPersonalizzato.notifyUiResponsibleAboutUpdatedObsevers();
      }

  		return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "updateDatoPersonalizzato", ELOGExc);
      return -1;
    }
  }

  /**
   * Returns the first custom-data entry whose info id equals the given one, cast to
   * RdatoPersonalizzato. If there is none, a message is logged and null is returned.
   */
  public RdatoPersonalizzato findMatchingDatoPersonalizzato(RiferimentoDatoPersonalizzatoInfo refDataInfo)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 
    
      RdatoPersonalizzato matchingRdato = null;

  	java.util.ListIterator iterator = this.RDATIPERSONA.GetLoopCollection().listIterator();
  		while(iterator.hasNext())
  		{
  			DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato) iterator.next();

  			RiferimentoDatoPersonalizzatoInfo refInfo = null;
  			refInfo = (RiferimentoDatoPersonalizzatoInfo) datoPersonalizzato.getCustomDataInfo();

  			if (refInfo.getID().equals(refDataInfo.getID(), true))
  			{
  				matchingRdato = (RdatoPersonalizzato) datoPersonalizzato;
  				break;
  			}
  		}

      if (matchingRdato == null)
      {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Matching RdatoPersonalizzato not found for RefDataInfo (ID: |1)"),
          refDataInfo.getID()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
      }

  		return matchingRdato;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "findMatchingDatoPersonalizzato", ELOGExc);
      return null;
    }
  }

  public IDVariant getIndexOfValueField(RiferimentoDatoPersonalizzatoInfo refdataInfo)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 
    
  		// This method returns index (of master collection) of passed reference cdata info by comparing
  		// it to ones relating to value fields.
  		// Returns 0 if nothing found, else column index in master collection.

  		IDVariant fieldIndex = null;
  		fieldIndex = new IDVariant(0, 1);

  		IDVariant i = null; i = new IDVariant(0,1);
  		// Walks VALUE1 through VALUE<Size>. If, say, VALUE2 is bound to the given id,
  		// GetPropertyIndex("VALUE2", ...) yields 8 and the loop stops.
  		for( i = new IDVariant(1L); i.compareTo(new IDVariant(this.RDATAIMAPPIN.Size()), true) <= 0; i = IDL.Add(i, new IDVariant(1L)))
  		{
  			IDVariant fieldName = null;
  			fieldName = IDL.FormatMessage(new IDVariant("VALUE|1"), i);

  			RiferimentoDatoPersonalizzatoInfo refInfoInMap = null;
  			refInfoInMap = (RiferimentoDatoPersonalizzatoInfo) this.RDATAIMAPPIN.get_Object(fieldName);

  			// A gap in the VALUEn keys leaves refInfoInMap null here, and the catch returns an
  			// empty IDVariant.
  			if (refInfoInMap.getID().equals(refdataInfo.getID(), true))
  			{
  				// MasterCollIndex is found
  				fieldIndex = new IDVariant(this.GetPropertyIndex( fieldName.stringValue(),
            new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));

          MainFrm.DTTObj.Add( IDL.FormatMessage(new IDVariant("Field ID: |1,Name: |2 found at Index: |3, FieldName=|4"), refdataInfo.getID(), refdataInfo.getNOME(), fieldIndex, fieldName).stringValue(),
  					new IDVariant(67676767L).intValue(), new IDVariant(2L).intValue());	

  				break;
  			}
  		}

  		// 0 doubles as the not-found marker, so a miss is logged and 0 is returned.
  		if (fieldIndex.equals(new IDVariant(0L), true))
  		{
  			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Index for RefDataInfo Id: |1 not found in RDataInfoMapping"), refdataInfo.getID()).stringValue(),
  				new IDVariant(999L).intValue(), new IDVariant(2L).intValue());	
  		}

  		return fieldIndex;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getIndexOfValueField", ELOGExc);
      return new IDVariant();
    }
  }

	
	// Resolves a named property (reference name, description or a REFCDATA custom-data value)
	// and caches the result in NAMEDPROPERT
	public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
	{
		// Local variables definition
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try
		{
			TransCount = 0;

			// Any cached value other than the empty variant is returned at once. Values stored by
			// OnSetNamedPropertyValue therefore win over the database.
			if (NAMEDPROPERT.get_Value(PropertyName).compareTo(new IDVariant(), true) != 0)
			{
				PropertyValue.set(NAMEDPROPERT.get_Value(PropertyName));
				return ;
			}
			// REF_NAME reads REF_DESCRIPTION of this reference's type. With no row the initial
			// (0,5) value is returned.
			if (PropertyName.equals(new IDVariant("REF_NAME"), true))
			{
				IDVariant v_REFNAME = new IDVariant(0, 5);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.REF_DESCRIPTION as REFDESTIPRIF ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_TYPES A ");
				SQL.append("where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO())+") ");

				QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if(!QV.EOF() )
					QV.MoveNext();
				if(!QV.EOF())
				{
					v_REFNAME = QV.Get("REFDESTIPRIF", 5);
				}
				QV.Close();

				PropertyValue.set(new IDVariant(v_REFNAME));
			}
			// DESCRIPTION builds a label for the IDFORALL record, with the table chosen by the
			// type's KORD_APP column.
			if (PropertyName.equals(new IDVariant("DESCRIPTION"), true))
			{
				IDVariant v_VSOUKORTIPRI = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.KORD_APP as SOUKORTIPRIF ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_TYPES A ");
				SQL.append("where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO())+") ");				
				QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

				if(!QV.EOF() )
					QV.MoveNext();
				if(!QV.EOF())
				{
					v_VSOUKORTIPRI = QV.Get("SOUKORTIPRIF", 1);
				}
				QV.Close();
				// Each kind reads its own table and joins code and name with " - ", or surname and
				// name with a space. A missing row still passes the initial parts to
				// Tools.Concatenate.
				switch (v_VSOUKORTIPRI.intValue())
				{
					case 4:
						{ //...........> A.ART_ANAGRAFICA <...
							IDVariant v_VCODARTICOLO = new IDVariant(0, 5);
							IDVariant v_VDESCRARTICO = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COD_ARTICOLO as CODARTARTANA, ");
							SQL.append("  A.DESCR_ARTICOLO as DESARTARTANA ");
							SQL.append("from ");
							SQL.append("  ART_ANAGRAFICA A ");
							SQL.append("where (A.ID_ARTICOLO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCODARTICOLO = QV.Get("CODARTARTANA", 5);
								v_VDESCRARTICO = QV.Get("DESARTARTANA", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCODARTICOLO, v_VDESCRARTICO, new IDVariant(" - "), MainFrm, IMDB));
							break;
						}
					case 5:
						{ //...........> A.GCF_ANAGRAFICA <...
							IDVariant v_VRAGSOCGCFAN = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.RAGIONE_SOCIALE as RAGSOCGCFANA ");
							SQL.append("from ");
							SQL.append("  GCF_ANAGRAFICA A ");
							SQL.append("where (A.ID_CONTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VRAGSOCGCFAN = QV.Get("RAGSOCGCFANA", 5);
							}
							QV.Close();
							PropertyValue.set(new IDVariant(v_VRAGSOCGCFAN));
							break;
						}
					case 6:
						{ //...........> A.MSQ_FUNZIONI <...
							IDVariant v_VCODFUNZIONE = new IDVariant(0, 5);
							IDVariant v_VDESCRFUNZIO = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COD_FUNZIONE as CODFUNZIONE, ");
							SQL.append("  A.DESCR_FUNZIONE as DESCRFUNZION ");
							SQL.append("from ");
							SQL.append("  MSQ_FUNZIONI A ");
							SQL.append("where (A.ID_FUNZIONE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCODFUNZIONE = QV.Get("CODFUNZIONE", 5);
								v_VDESCRFUNZIO = QV.Get("DESCRFUNZION", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCODFUNZIONE, v_VDESCRFUNZIO, new IDVariant(" - "), MainFrm, IMDB));
							break;
						}
					case 7:
						{ //...........> A.PER_ANAGRAFICA <...
							IDVariant v_VCOGNOMEMPLO = new IDVariant(0, 5);
							IDVariant v_VNOMEEMPLOYE = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COGNOME as COGNOMEMPLOY, ");
							SQL.append("  A.NOME as NOMEEMPLOYEE ");
							SQL.append("from ");
							SQL.append("  PER_ANAGRAFICA A ");
							SQL.append("where (A.ID_DIPENDENTE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCOGNOMEMPLO = QV.Get("COGNOMEMPLOY", 5);
								v_VNOMEEMPLOYE = QV.Get("NOMEEMPLOYEE", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCOGNOMEMPLO, v_VNOMEEMPLOYE, new IDVariant(" "), MainFrm, IMDB));
							break;
						}
					case 14:
						{ //...........> A.EVA_TESTATA_EVENTO <...
							IDVariant v_VNROEVENTO = new IDVariant(0, 5);
							IDVariant v_VDESCRTITOLO = new IDVariant(0, 5);
							IDVariant v_VIDEVENTO = new IDVariant(0, 1);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_EVENTO as IDEVENTO, ");
							SQL.append("  A.NRO_EVENTO as NROEVENTO, ");
							SQL.append("  A.DESCR_TITOLO as DESCTITOEVEN ");
							SQL.append("from ");
							SQL.append("  EVA_TESTATA_EVENTO A ");
							SQL.append("where (A.ID_EVENTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VIDEVENTO = QV.Get("IDEVENTO", 1);
								v_VNROEVENTO = QV.Get("NROEVENTO", 5);
								v_VDESCRTITOLO = QV.Get("DESCTITOEVEN", 5);
							}
							QV.Close();
							// Kind 14 joins the event id and number, then adds the title with
							// another " - " only when the title is not empty.
							PropertyValue.set(Tools.Concatenate(IDL.ToString(v_VIDEVENTO), v_VNROEVENTO, new IDVariant(" - "), MainFrm, IMDB));
							if(v_VDESCRTITOLO.compareTo(new IDVariant(""),true)!=0)
							{
								PropertyValue.set(Tools.Concatenate(PropertyValue, v_VDESCRTITOLO, new IDVariant(" - "), MainFrm, IMDB));
							}
							break;
						}
					case 22:
						{ //...........> A.CES_ANAGRAFICA <...
							IDVariant v_VCODECESPITE = new IDVariant(0, 5);
							IDVariant v_VDESCRICESPI = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COD_CESPITE as CODECESPITE, ");
							SQL.append("  A.DESCR_CESPITE as DESCRICESPIT ");
							SQL.append("from ");
							SQL.append("  CES_ANAGRAFICA A ");
							SQL.append("where (A.ID_CESPITE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCODECESPITE = QV.Get("CODECESPITE", 5);
								v_VDESCRICESPI = QV.Get("DESCRICESPIT", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCODECESPITE, v_VDESCRICESPI, new IDVariant(" - "), MainFrm, IMDB));
							break;
						}
					case 38:
						{ //...........> A.PRG_PROGETTI <...
							IDVariant v_VCODPROGETTO = new IDVariant(0, 5);
							IDVariant v_VDESCRPROGET = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COD_PROGETTO as CODPROGETTO, ");
							SQL.append("  A.DESCR_PROGETTO as DESCRPROGETT ");
							SQL.append("from ");
							SQL.append("  PRG_PROGETTI A ");
							SQL.append("where (A.ID_PROGETTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCODPROGETTO = QV.Get("CODPROGETTO", 5);
								v_VDESCRPROGET = QV.Get("DESCRPROGETT", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCODPROGETTO, v_VDESCRPROGET, new IDVariant(" - "), MainFrm, IMDB));
							break;
						}
					case 46:
						{ //...........> A.CIT_ANAGRAFICA <...
							IDVariant v_VCOGNOME = new IDVariant(0, 5);
							IDVariant v_VNOME = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COGNOME as COGNOCITANAG, ");
							SQL.append("  A.NOME as NOMECITANAGR ");
							SQL.append("from ");
							SQL.append("  CIT_ANAGRAFICA A ");
							SQL.append("where (A.ID_CITTADINI = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCOGNOME = QV.Get("COGNOCITANAG", 5);
								v_VNOME = QV.Get("NOMECITANAGR", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCOGNOME, v_VNOME, new IDVariant(" "), MainFrm, IMDB));
							break;
						}
					// Kinds with no case get a fixed placeholder text instead of a lookup.
					default:
						PropertyValue.set(new IDVariant("Riferimento Description To Be Done"));
						break;
				}
			}else if (IDL.Find(PropertyName, new IDVariant("REFCDATA"), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0)
			{
				IDVariant S = null;  // STRING
				// This branch handles names containing "REFCDATA". The two characters after the
				// prefix give the position, e.g. "REFCDATA02" selects entry 2 of GetInfoCdataRef.
				S = IDL.SubStr(PropertyName, new IDVariant(9L), new IDVariant(2L));
				IDVariant v_INDOFRUNTIPR = null; // INTEGER
				v_INDOFRUNTIPR = IDL.ToInteger(S);
				IDMap v_IDM = null;
				v_IDM = GetInfoCdataRef(getIDTIPORIFERI(), MainFrm, IMDB);
				// A position with no active definition returns before the cache write at the end,
				// leaving PropertyValue as the caller passed it.
				if (! v_IDM.ContainsKey(v_INDOFRUNTIPR) )
				{
					return ;
				}
				IDArray v_IDA = null;
				v_IDA = (IDArray) v_IDM.get_Object(v_INDOFRUNTIPR) ;
				IDVariant v_CURREFCDFIID = null;
				v_CURREFCDFIID = v_IDA.get_Value(new IDVariant(0L));
				IDVariant v_VREFCDATA1 = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.EVA_REF_CDATA_TYPE as DATAREFECDAT ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_CDATA A ");
				SQL.append("where (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
				QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if(!QV.EOF() )
					QV.MoveNext();
				if(!QV.EOF())
					{
					v_VREFCDATA1 = QV.Get("DATAREFECDAT", 1);
					}
				QV.Close();
				// Reads from the value table for the stored type. The boolean query returns -1 for
				// 'Y' and 0 for anything else, the reverse of the Y/N write in
				// saveNamedProperties. Unknown types leave PropertyValue unchanged.
				switch (v_VREFCDATA1.intValue())
				{
					case 1://REF_INTEGER
						{ //.....> A.REFDATA_INTEGER_VALUES <...
							IDVariant v_VREFCDATAVAL = null; // VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFINTVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_INTEGER_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");                        
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+ IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFINTVAL", 1);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 2: //REF_FLOAT
					case 16:
						{ //.....> A.REFDATA_FLOAT_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_FLOAT_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 4);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 3://REF_BOOLEAN
						{ //...........> A.REFDATA_BOOLEAN_VALUES <...
							IDVariant v_VREFCDATVALU = null; //VARIANT
							v_VREFCDATVALU = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  CASE WHEN A.VALUE = 'Y' THEN -1 ELSE 0 END as IFVAREBOVYTF ");
							SQL.append("from ");
							SQL.append("  REFDATA_BOOLEAN_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATVALU = QV.Get("IFVAREBOVYTF", 1);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATVALU);
							break;
						}
					case 4://REF_COMBO
						{ //...........> A.REFDATA_COMBO_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_COMBO_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 5);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 5://REF_TEXT_VALUE
						{ //.....> A.REFDATA_TEXT_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_TEXT_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 5);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 6://REF_MEMO_VALUE
						{ //............> A.REFDATA_MEMO_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_MEMO_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 5);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 7: //REF_DATE
						{ //...........> A.REFDATA_DATE_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_DATE_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 3);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
				}
			}
			// Caches the result for every name, including names matched by no branch, which store
			// the caller's value. An empty result is stored too, and the check at the top treats
			// it as a miss.
			NAMEDPROPERT.set_Value(PropertyName, PropertyValue);
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Riferimento","OnGetNamedPropertyValue",_e);
		}
		return ;
	}


    /* OnGetNamedPropertyDefinition (event callback) */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // The helper runs first. The assignments below then override its DataType for
            // REF_NAME, DESCRIPTION and REFCDATA names.
            if (MainFrm.DocHelper != null) {
                MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
            }
            if (PropertyName.equals(new IDVariant("REF_NAME"), true)) {
                PropertyDefinition.DataType = new IDVariant(5L).intValue();
            }
            if (PropertyName.equals(new IDVariant("DESCRIPTION"), true)) {
                PropertyDefinition.DataType = new IDVariant(5L).intValue();
            }
            if (IDL.Find(PropertyName, new IDVariant("REFCDATA"), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0) {
                // Two-digit index following the "REFCDATA" prefix
                IDVariant indexString = null;
                // As in OnGetNamedPropertyValue, the two characters after "REFCDATA" give the
                // position, e.g. "REFCDATA05" gives 5.
                indexString = IDL.SubStr(PropertyName, new IDVariant(9L), new IDVariant(2L));
                IDVariant referenceTypeIndex = null;
                referenceTypeIndex = IDL.ToInteger(indexString);
                IDVariant cdataType = null;
                cdataType = new IDVariant(0L);
                // Uses the reference type id held on the application frame, not this document's
                // IDTIPORIFERI. When that id is not positive, the type stays 0 and falls to the
                // default case.
                if (MainFrm.MainFrm.IDTIPORIFERI.compareTo(new IDVariant(0L), true) > 0) {
                    cdataType = GetDataType(MainFrm.MainFrm.IDTIPORIFERI, referenceTypeIndex);
                }
                // Maps custom-data type 1 to 1, types 2 and 16 to 2, type 3 to 11 and type 7 to 6.
                // Combo, text, memo and unknown types all get 5, the same value REF_NAME and
                // DESCRIPTION get.
                switch (cdataType.intValue()) {
                    case 1:
                        PropertyDefinition.DataType = new IDVariant(1L).intValue();
                        break;
                    case 2:
                    case 16:
                        PropertyDefinition.DataType = new IDVariant(2L).intValue();
                        break;
                    case 3:
                        PropertyDefinition.DataType = new IDVariant(11L).intValue();
                        break;
                    case 7:
                        PropertyDefinition.DataType = new IDVariant(6L).intValue();
                        break;
                    default:
                        PropertyDefinition.DataType = new IDVariant(5L).intValue();
                        break;
                }
            }
            
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnGetNamedPropertyDefinition",e);
        }
    }

    /* OnSetNamedPropertyValue (event callback) */
    public void OnSetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Works only for a reference with a positive IDFORALL, otherwise the set is silently
            // ignored. It stores the value returned by GetNamedPropertyValue before the change
            // under "O_"+name, then the new value.
            if (getIDFORALL().compareTo(new IDVariant(0L), true) > 0) {
                // Because this runs on every set, the "O_" entry holds the value from just before
                // the latest change, not the first one. Its presence is what saveNamedProperties
                // checks.
                NAMEDPROPERT.set_Value(IDL.Add(new IDVariant("O_"), PropertyName), GetNamedPropertyValue(PropertyName.stringValue()));
                NAMEDPROPERT.set_Value(PropertyName, PropertyValue);
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnSetNamedPropertyValue",e);
        }
    }

    /* OnValidate (event callback) */
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Logs each custom-data entry's id, caption and modified flag. Error is set to -1 if
            // any entry fails its own Validate, and the loop still visits every entry.
            ListIterator iterator = RDATIPERSONA.GetLoopCollection().listIterator();
            while(iterator.hasNext()) {
                DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato)iterator.next();
                DatoPersonalizzatoInfo info = null;
                info = datoPersonalizzato.getCustomDataInfo();
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Id: |1, caption: |2, modified: |3"),info.getFieldID(),info.getCaption(),new IDVariant(datoPersonalizzato.Updated())).stringValue(), new IDVariant(14141414L).intValue(), new IDVariant(2L).intValue());
                if (datoPersonalizzato.Validate()==false) {
                    Error.set(new IDVariant(-1L));
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnValidate",e);
        }
    }

    /* OnGetLKE (event callback) */
    public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Only logs the caller's type name, a second time when the caller is a Riferimento
            // with a parent. None of the output parameters are changed.
            if (CallerDocument != null) {
                MainFrm.DTTObj.Add(new IDVariant(CallerDocument.TypeName()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                if (IsMyInstance(CallerDocument) && CallerDocument.Parent() != null) {
                    MainFrm.DTTObj.Add(new IDVariant(CallerDocument.TypeName()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnGetSmartLookup",e);
        }
    }

    /* AfterLoad (event callback) */
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // computeDestination runs before SetOriginal, so the kind 7 ADDIMODUVALU it sets is in
            // place by then. getDestinationDescription then reuses the DESTINATION just loaded,
            // reloading only if it stayed null.
            computeDestination();
            SetOriginal();
            setDESTINDESCRI(getDestinationDescription());
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","AfterLoad",e);
        }
    }

    /* BeforeSave (event callback) */
    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // For a deleted reference, and only in phase 0, removes its custom-data values and
            // snapshot history before the row goes. Errors are rethrown as RuntimeException
            // instead of being logged as in the other callbacks.
            if (Deleted() && Phase.equals(new IDVariant(0L), true)) {
                /* customdata */
                DeleteOwnedDatoPersonalizzatoData();
            }
            return;
        }
        catch (Exception e) {
            throw new RuntimeException("BeforeSave - " + e.getMessage(), e);
        }
    }

    /* OnEndTransaction (event callback) */
    public void OnEndTrans() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // For each bound VALUEn slot whose property was modified, pushes its value into the
            // custom data. With 3 mappings it checks VALUE1 to VALUE3, at property indices 7 to 9.
            if (new IDVariant(RDATAIMAPPIN.Size()).compareTo(new IDVariant(0L), true) > 0) {
                IDVariant i = new IDVariant(0, 1);
                for (i=new IDVariant(1L); i.compareTo(new IDVariant(RDATAIMAPPIN.Size()), true)<=0; i=IDL.Add(i,new IDVariant(1L))) {
                    IDVariant valueFieldName = null;
                    valueFieldName = IDL.FormatMessage(new IDVariant("VALUE|1"),i);
                    IDVariant valueIndex = null;
                    valueIndex = new IDVariant(GetPropertyIndex(valueFieldName.stringValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue()));
                    if (WasModified(valueIndex.intValue())) {
                        updateDatoPersonalizzato(valueIndex,valueFieldName);
                    }
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnEndTransaction",e);
        }
    }

    /* BeforeLoadCollection (event callback) */
    public void BeforeLoadCollection(IDDocument Parent, IDCollection Collection, IDVariant Skip) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Takes over loading of a MainModule parent's reference collection and ignores other
            // parents. An already loaded collection is left alone and Skip stays unset.
            if (!MainModule.IsMyInstance(Parent)) return;
            if (Collection.Loaded()) return;
            // Setting Skip to -1 stops the default loading, so the query below is the only source
            // of rows.
            Skip.set(new IDVariant(-1L));
            MainModule mainModule = null;
            mainModule = (MainModule)Parent;
            IDVariant isModello = null;
            isModello = ModelloEvento.IsMyInstance(mainModule)?new IDVariant("Y"):new IDVariant("N");
            IDVariant mainId = null;
            mainId = mainModule.getMainID();
            IDVariant kordApp = null;
            kordApp = mainModule.getKordApp();
            if (isModello.equals(new IDVariant("Y"), true)) {
                // A ModelloEvento parent loads its model references with the kind forced to 14,
                // the event kind, whatever its own getKordApp returns.
                kordApp = new IDVariant(14L);
            }
            IDCollection references = new IDCollection();
            references.Clear();
            references.ClearSort();
            Riferimento doc = new Riferimento(MainFrm,IMDB);
            SQL = new StringBuffer();
            // The filter keeps references whose type belongs to the module's kind, whose ID_EVENTO
            // is the module's main id and whose IS_MODELLO matches the parent's model flag.
            SQL.append("(ID_EVA_REFERENCE_TYPES IN    (");
            SQL.append("   select     ");
            SQL.append("A.ID_EVA_REFERENCE_TYPES");
            SQL.append("   from     ");
            SQL.append("EVA_REFERENCE_TYPES A");
            SQL.append("   where (A.MODULE_KORD_ID = "+IDL.CSql(kordApp,1,MainFrm.QualibusDBObject.DBO())+")");
            SQL.append("   ");
            SQL.append(")) and (ID_EVENTO = "+IDL.CSql(mainId,1,MainFrm.QualibusDBObject.DBO())+") and (IS_MODELLO = "+IDL.CSql(isModello,0,MainFrm.QualibusDBObject.DBO())+")");
            doc.LoadCollectionBE(references,false,0,SQL.toString());
            // Rows are copied in, then the collection is marked loaded and original, so a second
            // call returns early at the Loaded check.
            Collection.AddAll(references,new IDVariant(-1L).booleanValue());
            Collection.set_Loaded(new IDVariant(-1L).booleanValue());
            Collection.SetOriginal();
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","BeforeLoadCollection",e);
        }
    }

    /* AfterSave (event callback) */
    public void AfterSave(IDVariant Cancel) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Deleted references skip history. Others reach SaveCustomDataHistory, which snapshots
            // only when history is enabled and a value changed, and errors are rethrown.
            if (Deleted()) {
                return;
            }
            /* customdata */
            SaveCustomDataHistory();
            return;
        }
        catch (Exception e) {
            throw new RuntimeException("AfterSave - " + e.getMessage(), e);
        }
    }

    /**
     * Builds a fresh, unloaded custom-data entry for every definition of this reference type, with
     * no ATTIVO filter unlike GetInfoCdataRef. Returns null on failure.
     */
    @Override
    public IDCollection GetNonInitializedDatoPersonalizzatoCollection() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCollection collection = null;
            collection = new IDCollection();
            /* Populate DatoPersonalizzato objects collection. */
            IDCollection refDataInfoCollection = new IDCollection();
            refDataInfoCollection.Clear();
            refDataInfoCollection.ClearSort();
            RiferimentoDatoPersonalizzatoInfo doc = new RiferimentoDatoPersonalizzatoInfo(MainFrm,IMDB);
            SQL = new StringBuffer();
            SQL.append("("+IDL.CSql(getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO())+" = EVA_REFERENCE_CDATA.ID_EVA_REFERENCE_TYPES)");
            doc.LoadCollectionBE(refDataInfoCollection,false,0,SQL.toString());
            ListIterator iterator = refDataInfoCollection.GetLoopCollection().listIterator();
            while(iterator.hasNext()) {
                RiferimentoDatoPersonalizzatoInfo refDataInfo = (RiferimentoDatoPersonalizzatoInfo)iterator.next();
                // Parses each definition's combo values before the factory runs, so the entry is
                // built with its options already available.
                refDataInfo.parseCmbValue();
                DatoPersonalizzato rp = null;
                rp = DatoPersonalizzato.factory(this,refDataInfo,MainFrm,IMDB);
                collection.Add(rp);
            }
            return collection;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","GetNonInitializedDatoPersonalizzatoCollection",e);
            return null;
        }
    }
    @Override
    public IDCollection GetDatoPersonalizzatoCollection() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            return RDATIPERSONA;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","GetDatoPersonalizzatoCollection",e);
            return null;
        }
    }
    /**
     * Replaces the contents rather than the collection object, so code holding RDATIPERSONA keeps
     * a valid reference. The collection is then marked loaded.
     */
    @Override
    public int SetDatoPersonalizzatoCollection(IDCollection datopersonalizzatocollection) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            RDATIPERSONA.Clear();
            RDATIPERSONA.AddAll(datopersonalizzatocollection,new IDVariant(-1L).booleanValue());
            RDATIPERSONA.set_Loaded(new IDVariant(-1L).booleanValue());
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","SetDatoPersonalizzatoCollection",e);
            return -1;
        }
    }
    @Override
    public int SetCustomData(IDVariant value, IDDocument customDataInfo) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Returns 0 whatever setRDatoPersonalizzato returns. A non-reference info object fails
            // the cast and returns -1.
            setRDatoPersonalizzato((RiferimentoDatoPersonalizzatoInfo)customDataInfo,value);
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","SetCustomData",e);
            return -1;
        }
    }
    @Override
    public int SetRenderingHelper(IDDocument renderingHelper) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            RIFERENDHELP = (RiferimentoRenderingHelper)renderingHelper;
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","SetRenderingHelper",e);
            return -1;
        }
    }
    @Override
    public IDDocument GetRenderingHelper() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            return RIFERENDHELP;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","GetRenderingHelper",e);
            return null;
        }
    }
    /**
     * History is enabled when CDATA_REVISIONI_OPTIONS has REFCDATA_HIST = "Y" for the type's
     * DESTINKORDAP. No row, or any error such as a type that cannot be fetched, gives false.
     */
    @Override
    public boolean CustomdataHistoryToBeSaved() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            ReferenceType referenceType = null;
            referenceType = ReferenceType.get(getIDTIPORIFERI(),MainFrm,IMDB);
            IDVariant currentKordApp = null;
            currentKordApp = referenceType.getDESTINKORDAP();
            IDVariant refHistoryOption = new IDVariant(0,5);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.REFCDATA_HIST as REFHISCDREOP ");
            SQL.append("from ");
            SQL.append("  CDATA_REVISIONI_OPTIONS A ");
            SQL.append("where (A.KORD_APP = "+IDL.CSql(currentKordApp,1,MainFrm.QualibusDBObject.DBO())+") ");
            IDCachedRowSet qv = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (qv.EOF()==false) {
                qv.MoveNext();
            }
            if (qv.EOF()==false) {
                refHistoryOption = qv.Get("REFHISCDREOP",5);
            }
            qv.Close();
            IDVariant refCdataEnabled = null;
            refCdataEnabled = new IDVariant(refHistoryOption);
            return refCdataEnabled.equals(new IDVariant("Y"), true);
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","CustomdataHistoryToBeSaved",e);
            return false;
        }
    }
    @Override
    public int SaveCustomDataHistory() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Passes 0 as skipSaveToDb, so a snapshot made here is written to the database.
            if (CustomdataHistoryToBeSaved()) {
                createAndSaveCdataSnapshots(new IDVariant(0L));
            }
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","SaveCustomDataHistory",e);
            return -1;
        }
    }
    /**
     * Force-reloads the snapshot list so that rows saved earlier are included, deletes each
     * snapshot's history values and then the snapshots, and finally deletes every custom-data
     * entry one by one.
     */
    @Override
    public int DeleteOwnedDatoPersonalizzatoData() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            loadRDatiPersonalizzati();
            loadRefCdSnapshotCollection(new IDVariant(-1L));
            ListIterator iterator = REFCDSNAPSHO.GetLoopCollection().listIterator();
            while(iterator.hasNext()) {
                RefCDSnapshot refCdSnapshot = (RefCDSnapshot)iterator.next();
                ListIterator iterator3 = refCdSnapshot.REFCDHISTVAL.GetLoopCollection().listIterator();
                while(iterator3.hasNext()) {
                    RefCDHistoryValue refCdHistoryValue = (RefCDHistoryValue)iterator3.next();
                    refCdHistoryValue.set_Deleted(new IDVariant(-1L).booleanValue());
                }
                // History values are saved as deleted before REFCDSNAPSHO.SaveToDB removes the
                // snapshots that own them.
                refCdSnapshot.REFCDHISTVAL.SaveToDB();
                refCdSnapshot.set_Deleted(new IDVariant(-1L).booleanValue());
            }
            REFCDSNAPSHO.SaveToDB();
            ListIterator iterator4 = RDATIPERSONA.GetLoopCollection().listIterator();
            while(iterator4.hasNext()) {
                DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato)iterator4.next();
                datoPersonalizzato.set_Deleted(new IDVariant(-1L).booleanValue());
                datoPersonalizzato.SaveToDB();
            }
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","DeleteOwnedDatoPersonalizzatoData",e);
            return -1;
        }
    }
}
