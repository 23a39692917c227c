/*
 * Maps one row of the DOC_TIPI_DOCUMENTO table onto a document object with 37 indexed properties,
 * each read and written through GetPropDirect and ChangePropDirect by its DOCTIPIDOCUM_ constant.
 * The static metadata built once in GetDOMD_DOCTIPIDOCUMENTO describes every property's column,
 * flags, key role and links to other documents; GetMD hands it out and SetMainFrm wires an
 * instance to a main form and an in-memory database before the framework uses it. New records get
 * values from InitDefaults and OnInit. Edits are reconciled by validateOnEdit, which OnEndTrans
 * calls, and OnValidate and InternalValidate report property errors before saving. Static
 * factories, a loader by ID and helper hooks complete the class.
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
 * DOC TIPI DOCUMENTO
 */

public class DOCTIPIDOCUMENTO extends IDDocument
{
	/**
	 * Main form this document works with. SetMainFrm assigns it only while it is still null, so
	 * the first main form passed in stays for the life of the instance. It supplies the document
	 * helper, the modified list, the schema cache, the database object and the error reporter, and
	 * several methods below dereference it without a null check.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database handed on to collections and to documents created from this one;
	 * SetMainFrm replaces it whenever it is given one with a larger DBSize.
	 */
	private IMDBObj IMDB;
	
	/**
	 * Class name used by the CreateDOCTIPIDOCUMENTO factory; while null the factory builds this
	 * class directly, once set through SetClassName it resolves the class by name through the
	 * application. It is static, so one setting applies to every caller.
	 */
	private static String ClassName=null;
	/**
	 * Property indexes 1 to 37. Each equals the MDP.Index given to the same property in
	 * GetDOMD_DOCTIPIDOCUMENTO, and the getters, setters, SetPropByIndex, SetPropError and
	 * WasModified calls all address properties through them, so renumbering one means changing the
	 * metadata block as well.
	 */
	public static int DOCTIPIDOCUM_IDTIPODOCUME=1;
	public static int DOCTIPIDOCUM_DESCTIPODOCU=2;
	public static int DOCTIPIDOCUM_INTERNO=3;
	public static int DOCTIPIDOCUM_MODELLO=4;
	public static int DOCTIPIDOCUM_MODIFICABILE=5;
	public static int DOCTIPIDOCUM_REVISIONI=6;
	public static int DOCTIPIDOCUM_IDUBICAZIONE=7;
	public static int DOCTIPIDOCUM_CODICEOBBLIG=8;
	public static int DOCTIPIDOCUM_CODICEPREFIS=9;
	public static int DOCTIPIDOCUM_IDLISTADISTR=10;
	public static int DOCTIPIDOCUM_ATTIVO=11;
	public static int DOCTIPIDOCUM_DESCNUOVDOCU=12;
	public static int DOCTIPIDOCUM_VERIFIEAPPRO=13;
	public static int DOCTIPIDOCUM_DUPLICCODICE=14;
	public static int DOCTIPIDOCUM_NROVERIFICHE=15;
	public static int DOCTIPIDOCUM_MESICONSERVA=16;
	public static int DOCTIPIDOCUM_CONFERNOTIFI=17;
	public static int DOCTIPIDOCUM_IDTIPOSUPPOR=18;
	public static int DOCTIPIDOCUM_IDTEMPLATE=19;
	public static int DOCTIPIDOCUM_TEMPLATE=20;
	public static int DOCTIPIDOCUM_IDPARETEMREM=21;
	public static int DOCTIPIDOCUM_CREAZIONEPDF=22;
	public static int DOCTIPIDOCUM_AUTOSUBSTITU=23;
	public static int DOCTIPIDOCUM_USEROLFOMUVE=24;
	public static int DOCTIPIDOCUM_VERIAUTOMESS=25;
	public static int DOCTIPIDOCUM_NOTIFYRESPON=26;
	public static int DOCTIPIDOCUM_NOTIFYEXECUT=27;
	public static int DOCTIPIDOCUM_NOTIFYOTHERS=28;
	public static int DOCTIPIDOCUM_NOTIFYINADVA=29;
	public static int DOCTIPIDOCUM_NOTIADVADAYS=30;
	public static int DOCTIPIDOCUM_NOTIFYONEXEC=31;
	public static int DOCTIPIDOCUM_NOTIFYONCLOS=32;
	public static int DOCTIPIDOCUM_NOTIFYDELAYS=33;
	public static int DOCTIPIDOCUM_NOTIDELADAYS=34;
	public static int DOCTIPIDOCUM_NOTIFINSUSER=35;
	public static int DOCTIPIDOCUM_NOTIDELACONT=36;
	public static int DOCTIPIDOCUM_NOTDELCONDAY=37;
	
	/**
	 * Highest property index, 37. It sizes the aVars array in SetMainFrm and the metadata property
	 * table, so a new property must be added after NOTDELCONDAY and this value moved to it.
	 */
	public static int MAX_VARS=DOCTIPIDOCUM_NOTDELCONDAY;
	
	/**
	 * Both are zero, so no inherited properties or collections come before this class's own: aVars
	 * has 37 + 0 slots and the metadata declares no collections.
	 */
	public static int BASE_VARS=0;
	public static int BASE_COLLS=0;
	
	
	
	/** Getter for property IDTIPODOCUME. */
	public IDVariant getIDTIPODOCUME() { return GetPropDirect(DOCTIPIDOCUM_IDTIPODOCUME); }

	/** Setter for property IDTIPODOCUME. */
	public void setIDTIPODOCUME(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_IDTIPODOCUME, NewValue, false); }

	/** Getter for property DESCTIPODOCU. */
	public IDVariant getDESCTIPODOCU() { return GetPropDirect(DOCTIPIDOCUM_DESCTIPODOCU); }

	/** Setter for property DESCTIPODOCU. */
	public void setDESCTIPODOCU(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_DESCTIPODOCU, NewValue, false); }

	/** Getter for property INTERNO. */
	public IDVariant getINTERNO() { return GetPropDirect(DOCTIPIDOCUM_INTERNO); }

	/** Setter for property INTERNO. */
	public void setINTERNO(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_INTERNO, NewValue, false); }

	/** Getter for property MODELLO. */
	public IDVariant getMODELLO() { return GetPropDirect(DOCTIPIDOCUM_MODELLO); }

	/** Setter for property MODELLO. */
	public void setMODELLO(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_MODELLO, NewValue, false); }

	/** Getter for property MODIFICABILE. */
	public IDVariant getMODIFICABILE() { return GetPropDirect(DOCTIPIDOCUM_MODIFICABILE); }

	/** Setter for property MODIFICABILE. */
	public void setMODIFICABILE(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_MODIFICABILE, NewValue, false); }

	/** Getter for property REVISIONI. */
	public IDVariant getREVISIONI() { return GetPropDirect(DOCTIPIDOCUM_REVISIONI); }

	/** Setter for property REVISIONI. */
	public void setREVISIONI(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_REVISIONI, NewValue, false); }

	/** Getter for property IDUBICAZIONE. */
	public IDVariant getIDUBICAZIONE() { return GetPropDirect(DOCTIPIDOCUM_IDUBICAZIONE); }

	/** Setter for property IDUBICAZIONE. */
	public void setIDUBICAZIONE(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_IDUBICAZIONE, NewValue, false); }

	/** Getter for property CODICEOBBLIG. */
	public IDVariant getCODICEOBBLIG() { return GetPropDirect(DOCTIPIDOCUM_CODICEOBBLIG); }

	/** Setter for property CODICEOBBLIG. */
	public void setCODICEOBBLIG(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_CODICEOBBLIG, NewValue, false); }

	/** Getter for property CODICEPREFIS. */
	public IDVariant getCODICEPREFIS() { return GetPropDirect(DOCTIPIDOCUM_CODICEPREFIS); }

	/** Setter for property CODICEPREFIS. */
	public void setCODICEPREFIS(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_CODICEPREFIS, NewValue, false); }

	/** Getter for property IDLISTADISTR. */
	public IDVariant getIDLISTADISTR() { return GetPropDirect(DOCTIPIDOCUM_IDLISTADISTR); }

	/** Setter for property IDLISTADISTR. */
	public void setIDLISTADISTR(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_IDLISTADISTR, NewValue, false); }

	/** Getter for property ATTIVO. */
	public IDVariant getATTIVO() { return GetPropDirect(DOCTIPIDOCUM_ATTIVO); }

	/** Setter for property ATTIVO. */
	public void setATTIVO(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_ATTIVO, NewValue, false); }

	/** Getter for property DESCNUOVDOCU. */
	public IDVariant getDESCNUOVDOCU() { return GetPropDirect(DOCTIPIDOCUM_DESCNUOVDOCU); }

	/** Setter for property DESCNUOVDOCU. */
	public void setDESCNUOVDOCU(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_DESCNUOVDOCU, NewValue, false); }

	/** Getter for property VERIFIEAPPRO. */
	public IDVariant getVERIFIEAPPRO() { return GetPropDirect(DOCTIPIDOCUM_VERIFIEAPPRO); }

	/** Setter for property VERIFIEAPPRO. */
	public void setVERIFIEAPPRO(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_VERIFIEAPPRO, NewValue, false); }

	/** Getter for property DUPLICCODICE. */
	public IDVariant getDUPLICCODICE() { return GetPropDirect(DOCTIPIDOCUM_DUPLICCODICE); }

	/** Setter for property DUPLICCODICE. */
	public void setDUPLICCODICE(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_DUPLICCODICE, NewValue, false); }

	/** Getter for property NROVERIFICHE. */
	public IDVariant getNROVERIFICHE() { return GetPropDirect(DOCTIPIDOCUM_NROVERIFICHE); }

	/** Setter for property NROVERIFICHE. */
	public void setNROVERIFICHE(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NROVERIFICHE, NewValue, false); }

	/** Getter for property MESICONSERVA. */
	public IDVariant getMESICONSERVA() { return GetPropDirect(DOCTIPIDOCUM_MESICONSERVA); }

	/** Setter for property MESICONSERVA. */
	public void setMESICONSERVA(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_MESICONSERVA, NewValue, false); }

	/** Getter for property CONFERNOTIFI. */
	public IDVariant getCONFERNOTIFI() { return GetPropDirect(DOCTIPIDOCUM_CONFERNOTIFI); }

	/** Setter for property CONFERNOTIFI. */
	public void setCONFERNOTIFI(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_CONFERNOTIFI, NewValue, false); }

	/** Getter for property IDTIPOSUPPOR. */
	public IDVariant getIDTIPOSUPPOR() { return GetPropDirect(DOCTIPIDOCUM_IDTIPOSUPPOR); }

	/** Setter for property IDTIPOSUPPOR. */
	public void setIDTIPOSUPPOR(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_IDTIPOSUPPOR, NewValue, false); }

	/** Getter for property IDTEMPLATE. */
	public IDVariant getIDTEMPLATE() { return GetPropDirect(DOCTIPIDOCUM_IDTEMPLATE); }

	/** Setter for property IDTEMPLATE. */
	public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_IDTEMPLATE, NewValue, false); }

	/** Getter for property TEMPLATE. */
	public IDVariant getTEMPLATE() { return GetPropDirect(DOCTIPIDOCUM_TEMPLATE); }

	/** Setter for property TEMPLATE. */
	public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_TEMPLATE, NewValue, false); }

	/** Getter for property IDPARETEMREM. */
	public IDVariant getIDPARETEMREM() { return GetPropDirect(DOCTIPIDOCUM_IDPARETEMREM); }

	/** Setter for property IDPARETEMREM. */
	public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_IDPARETEMREM, NewValue, false); }

	/** Getter for property CREAZIONEPDF. */
	public IDVariant getCREAZIONEPDF() { return GetPropDirect(DOCTIPIDOCUM_CREAZIONEPDF); }

	/** Setter for property CREAZIONEPDF. */
	public void setCREAZIONEPDF(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_CREAZIONEPDF, NewValue, false); }

	/** Getter for property AUTOSUBSTITU. */
	public IDVariant getAUTOSUBSTITU() { return GetPropDirect(DOCTIPIDOCUM_AUTOSUBSTITU); }

	/** Setter for property AUTOSUBSTITU. */
	public void setAUTOSUBSTITU(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_AUTOSUBSTITU, NewValue, false); }

	/** Getter for property USEROLFOMUVE. */
	public IDVariant getUSEROLFOMUVE() { return GetPropDirect(DOCTIPIDOCUM_USEROLFOMUVE); }

	/** Setter for property USEROLFOMUVE. */
	public void setUSEROLFOMUVE(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_USEROLFOMUVE, NewValue, false); }

	/** Getter for property VERIAUTOMESS. */
	public IDVariant getVERIAUTOMESS() { return GetPropDirect(DOCTIPIDOCUM_VERIAUTOMESS); }

	/** Setter for property VERIAUTOMESS. */
	public void setVERIAUTOMESS(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_VERIAUTOMESS, NewValue, false); }

	/** Getter for property NOTIFYRESPON. */
	public IDVariant getNOTIFYRESPON() { return GetPropDirect(DOCTIPIDOCUM_NOTIFYRESPON); }

	/** Setter for property NOTIFYRESPON. */
	public void setNOTIFYRESPON(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIFYRESPON, NewValue, false); }

	/** Getter for property NOTIFYEXECUT. */
	public IDVariant getNOTIFYEXECUT() { return GetPropDirect(DOCTIPIDOCUM_NOTIFYEXECUT); }

	/** Setter for property NOTIFYEXECUT. */
	public void setNOTIFYEXECUT(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIFYEXECUT, NewValue, false); }

	/** Getter for property NOTIFYOTHERS. */
	public IDVariant getNOTIFYOTHERS() { return GetPropDirect(DOCTIPIDOCUM_NOTIFYOTHERS); }

	/** Setter for property NOTIFYOTHERS. */
	public void setNOTIFYOTHERS(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIFYOTHERS, NewValue, false); }

	/** Getter for property NOTIFYINADVA. */
	public IDVariant getNOTIFYINADVA() { return GetPropDirect(DOCTIPIDOCUM_NOTIFYINADVA); }

	/** Setter for property NOTIFYINADVA. */
	public void setNOTIFYINADVA(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIFYINADVA, NewValue, false); }

	/** Getter for property NOTIADVADAYS. */
	public IDVariant getNOTIADVADAYS() { return GetPropDirect(DOCTIPIDOCUM_NOTIADVADAYS); }

	/** Setter for property NOTIADVADAYS. */
	public void setNOTIADVADAYS(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIADVADAYS, NewValue, false); }

	/** Getter for property NOTIFYONEXEC. */
	public IDVariant getNOTIFYONEXEC() { return GetPropDirect(DOCTIPIDOCUM_NOTIFYONEXEC); }

	/** Setter for property NOTIFYONEXEC. */
	public void setNOTIFYONEXEC(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIFYONEXEC, NewValue, false); }

	/** Getter for property NOTIFYONCLOS. */
	public IDVariant getNOTIFYONCLOS() { return GetPropDirect(DOCTIPIDOCUM_NOTIFYONCLOS); }

	/** Setter for property NOTIFYONCLOS. */
	public void setNOTIFYONCLOS(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIFYONCLOS, NewValue, false); }

	/** Getter for property NOTIFYDELAYS. */
	public IDVariant getNOTIFYDELAYS() { return GetPropDirect(DOCTIPIDOCUM_NOTIFYDELAYS); }

	/** Setter for property NOTIFYDELAYS. */
	public void setNOTIFYDELAYS(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIFYDELAYS, NewValue, false); }

	/** Getter for property NOTIDELADAYS. */
	public IDVariant getNOTIDELADAYS() { return GetPropDirect(DOCTIPIDOCUM_NOTIDELADAYS); }

	/** Setter for property NOTIDELADAYS. */
	public void setNOTIDELADAYS(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIDELADAYS, NewValue, false); }

	/** Getter for property NOTIFINSUSER. */
	public IDVariant getNOTIFINSUSER() { return GetPropDirect(DOCTIPIDOCUM_NOTIFINSUSER); }

	/** Setter for property NOTIFINSUSER. */
	public void setNOTIFINSUSER(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIFINSUSER, NewValue, false); }

	/** Getter for property NOTIDELACONT. */
	public IDVariant getNOTIDELACONT() { return GetPropDirect(DOCTIPIDOCUM_NOTIDELACONT); }

	/** Setter for property NOTIDELACONT. */
	public void setNOTIDELACONT(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTIDELACONT, NewValue, false); }

	/** Getter for property NOTDELCONDAY. */
	public IDVariant getNOTDELCONDAY() { return GetPropDirect(DOCTIPIDOCUM_NOTDELCONDAY); }

	/** Setter for property NOTDELCONDAY. */
	public void setNOTDELCONDAY(IDVariant NewValue) { ChangePropDirect(DOCTIPIDOCUM_NOTDELCONDAY, NewValue, false); }

	
	/**
	 * Nothing to register in the in-memory database for this document.
	 */
	public static void ImdbInit(IMDBObj IMDB) {}

	/**
	 * Leaves the document unwired; SetMainFrm must be called before aVars exists and properties
	 * can be stored.
	 */
	public DOCTIPIDOCUMENTO()
	{
	}
	
	/**
	 * With a null main form nothing is wired and aVars stays unallocated until a later SetMainFrm
	 * call.
	 */
	public DOCTIPIDOCUMENTO(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w!=null)
			SetMainFrm(w, imdb);
	}
	
	/**
	 * Wires the document to a main form and in-memory database, and allocates its property storage
	 * on first use. The body runs when no main form is held yet or when the database is judged to
	 * have changed; otherwise the call does nothing, including the call to the base class.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// True only for a non-null new database that is either the first one or bigger by DBSize.
		// Example: after SetMainFrm(w, A) with A.DBSize() of 10, a call with B of size 12 swaps
		// IMDB to B, while a later call with C of size 8 leaves everything as it was.
		boolean IMDBChanged=( (imdb!=null) && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()) );
		if (MainFrm==null || IMDBChanged)
		{
			// The main form is never replaced once set; a second call with another main form but a
			// bigger database updates IMDB only.
			if (MainFrm==null)
				MainFrm=(MyWebEntryPoint)mainfrm;
			IMDB=(IMDBObj)imdb;

			// Property storage is allocated just once, with MAX_VARS + BASE_VARS = 37 slots, so
			// repeated wiring keeps the values already stored.
			if (aVars==null)
			{
				aVars=new IDVariant[MAX_VARS+BASE_VARS];
				
				// Runs only right after the array is created, so initialisation sees empty storage
				// exactly once per instance.
				MyMDOInit.Initialize(this);
			}
			
			// Pushes the main form and database into every collection listed in the metadata.
			// GetDOMD_DOCTIPIDOCUMENTO declares BASE_COLLS, that is zero, collections, so the loop
			// body does not run for this class.
			DOMDObj MD=GetMD();
			for (int i=1; i<=MD.GetNumColl(); i++)
			{
				IDCollection c=GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			
			// The base class is told about the new wiring only on the calls that changed something
			// here.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm()
	{
		return MainFrm;
	}
	
	/**
	 * Returns the main form's document helper, or null while no main form is set.
	 */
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
	
	/**
	 * Only raises a refresh flag on the main form; does nothing when the document is not wired.
	 */
	public void RefreshUI()
	{
		if (MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}
	
	/**
	 * Returns the main form's shared list of modified documents, or null when unwired.
	 */
	public LinkedList GetModifiedList()
	{
		if (MainFrm!=null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}
	
	/**
	 * Returns the main form's schema cache, or null when unwired.
	 */
	public HashMap GetSchemaCache()
	{
		if (MainFrm!=null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	
	/**
	 * With Open true asks the main form's database holder for DBO(), otherwise for GetDB(). Any
	 * exception, including the one raised when MainFrm is null, falls back to the base class
	 * connection.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}
		catch (Exception _f)
		{
			return super.GetDBObj(Open);
		}
	}
	
	/**
	 * Metadata shared by every instance; built lazily by GetDOMD_DOCTIPIDOCUMENTO and then changed
	 * only through SetPropertyConcept.
	 */
	private static DOMDObj MDODOCTIPIDOCUMENTO;
	
	/**
	 * Builds the metadata on the first call and returns the same object afterwards. The method is
	 * synchronized, so concurrent first callers cannot build two copies; the static field is
	 * assigned before its properties are filled, and other synchronized callers wait until the
	 * build finishes.
	 */
	public static synchronized DOMDObj GetDOMD_DOCTIPIDOCUMENTO()
	{
		if (MDODOCTIPIDOCUMENTO!=null)
			return MDODOCTIPIDOCUMENTO;
		
		MDODOCTIPIDOCUMENTO=new DOMDObj();
		MDODOCTIPIDOCUMENTO.ObjTag="DOCTIPIDOCUMENTO";
		MDODOCTIPIDOCUMENTO.ObjGUID="ADB3BF6D-3D34-4DE6-A99E-BBA54B1702CA";
		MDODOCTIPIDOCUMENTO.UIName="DOC TIPI DOCUMENTO";
		MDODOCTIPIDOCUMENTO.Services=0;
		MDODOCTIPIDOCUMENTO.BaseProps=BASE_VARS; 
		MDODOCTIPIDOCUMENTO.BaseOtherProps=0;
		MDODOCTIPIDOCUMENTO.BaseColls=BASE_COLLS; 
		MDODOCTIPIDOCUMENTO.DBCode="DOC_TIPI_DOCUMENTO";
		MDODOCTIPIDOCUMENTO.DBSchema="QassenzeUnitTests..";
		MDODOCTIPIDOCUMENTO.SequenceCode="DOC_TIPI_DOCUMENTO_$F";
		MDODOCTIPIDOCUMENTO.DBType=256;
		// Registers named existence checks of the form select 1 ... where key = ~~placeholder~~:
		// the first tests the primary key of this table, and the next three test that the list,
		// support type and location referenced by this row exist.
		MDODOCTIPIDOCUMENTO.AddQuery("30B2F956-DAC4-49F0-85CE-04D62F2D2E46","DOCTIPIDOCUMENTO_PK","select 1 from DOC_TIPI_DOCUMENTO where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~","~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~",1);
		MDODOCTIPIDOCUMENTO.AddQuery("80681901-F0F8-4316-A4C9-19592B65B34D","DOCTIPIDOCUMENTO_FK_DOC_TIPI_DOCUMENTO01","select 1 from DOC_LISTE_DISTRIB_TESTATA where ID_LISTA_DISTRIB=~~IDLISTADISTRIB~~","DOC LISTE DISTRIB TESTATA§~~!IDLISTADISTRIB~~=~~IDLISTADISTRIB~~",3);
		MDODOCTIPIDOCUMENTO.AddQuery("B89708EA-B5F4-47A8-8A06-2A05F5D82380","DOCTIPIDOCUMENTO_FK_DOC_TIPI_DOCUMENTO02","select 1 from DOC_TIPI_SUPPORTO where ID_TIPO_SUPPORTO=~~IDTIPOSUPPORTO~~","DOC TIPI SUPPORTO§~~!IDTIPOSUPPORTO~~=~~IDTIPOSUPPORTO~~",3);
		MDODOCTIPIDOCUMENTO.AddQuery("CC919799-F09B-42DE-AF56-99D84D4D7B03","DOCTIPIDOCUMENTO_FK_DOC_TIPI_DOCUMENTO03","select 1 from DOC_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~","DOC UBICAZIONI§~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~",3);
		// These three look for rows in other tables whose columns point at this row's
		// ID_TIPO_DOCUMENTO, that is, records that depend on this document type.
		MDODOCTIPIDOCUMENTO.AddQuery("ADCDEFD7-30D8-41A1-B548-1483AC8CB9C0","Documenti_FK_DOC_DOCUMENTI02","select 1 from DOC_DOCUMENTI where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~","Documento§~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~",4);
		MDODOCTIPIDOCUMENTO.AddQuery("527252DC-C514-42CD-825C-D46ECDA46466","DOCPARAMETRI_FK_DOC_PARAMETRI02","select 1 from DOC_PARAMETRI where ID_TIPO_DOC_DEFAULT=~~IDTIPODOCUMENTO~~","DOC PARAMETRI§~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~",4);
		MDODOCTIPIDOCUMENTO.AddQuery("28A56DC6-FE2C-455A-A4D0-3580CB9055D5","DocTipiFile_FK_DOC_TIPI_FILE01","select 1 from DOC_TIPI_FILE where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~","Doc Tipi File§~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~",4);
		
		/*
		 * Props definitions
		*/
		MDODOCTIPIDOCUMENTO.SetNumProp(MAX_VARS);
		// No properties outside the indexed 37, which is why GetOtherPropByIndex and
		// SetOtherPropByIndex only pass through to the base class.
		MDODOCTIPIDOCUMENTO.SetNumOtherProp(0);
		DOMDProp MDP;
		
		// 1
		MDP=new DOMDProp();
		// Each block follows the same pattern: a new DOMDProp is registered under its index
		// constant and its fields are then filled through the same reference, so the order of
		// assignments within a block does not matter. ObjTag is the short name used by the
		// accessors, Name the longer name, DBCode the column.
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_IDTIPODOCUME, MDP);
		MDP.Index= 1 ; // #1
		MDP.ObjTag="IDTIPODOCUME";
		MDP.Name="IDTIPODOCUMENTO"; 
		MDP.UIName="ID TIPO DOCUMENTO";
		MDP.GUID="E8B2534F-8910-4152-9F50-66D15BAAA5CE";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_TIPO_DOCUMENTO";
		// Sole primary key column; the _PK existence query above and the get loader both look rows
		// up by it.
		MDP.PK=true;
		MDP.Nullable=false;
		
		// 2
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_DESCTIPODOCU, MDP);
		MDP.Index= 2 ; // #2
		MDP.ObjTag="DESCTIPODOCU";
		MDP.Name="DESCRTIPODOCUMENTO"; 
		MDP.UIName="Descrizione";
		MDP.GUID="57E88FA7-323D-4687-98F9-402CE5758A4A";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=80;
		MDP.vScale=0;
		MDP.DBCode="DESCR_TIPO_DOCUMENTO";
		MDP.Nullable=false;
		// The description is the property marked DescribeRow; it is also the text checked for
		// emptiness in InternalValidate and OnValidate and quoted in OnValidate's messages.
		MDP.DescribeRow=true;
		
		// 3
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_INTERNO, MDP);
		MDP.Index= 3 ; // #3
		MDP.ObjTag="INTERNO";
		MDP.Name="INTERNO"; 
		MDP.UIName="Interno";
		MDP.GUID="F4FD1B07-AF9F-4448-8390-EC79A21973E8";
		MDP.Visible=true;
		// First of the yes/no flags: each has concept FLAGYNDEFANO, a one-character column and the
		// values Y and N in its domain, which matches the "Y"/"N" strings InitDefaults, OnInit and
		// validateOnEdit write. Each is declared not nullable and with a default.
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="INTERNO";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 4
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_MODELLO, MDP);
		MDP.Index= 4 ; // #4
		MDP.ObjTag="MODELLO";
		MDP.Name="MODELLO"; 
		MDP.UIName="Modello";
		MDP.GUID="8AF2BB24-4F3D-4F2E-8EB8-523AF2005EEB";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="MODELLO";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 5
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_MODIFICABILE, MDP);
		MDP.Index= 5 ; // #5
		MDP.ObjTag="MODIFICABILE";
		MDP.Name="MODIFICABILE"; 
		MDP.UIName="Modificabile";
		MDP.GUID="598B2A97-34B6-4083-926D-CC43AF87AAF6";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="MODIFICABILE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 6
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_REVISIONI, MDP);
		MDP.Index= 6 ; // #6
		MDP.ObjTag="REVISIONI";
		MDP.Name="REVISIONI"; 
		MDP.UIName="Revisioni";
		MDP.GUID="4F35E3EB-E705-45B2-B49D-FFDED268C2C8";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="REVISIONI";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 7
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_IDUBICAZIONE, MDP);
		MDP.Index= 7 ; // #7
		MDP.ObjTag="IDUBICAZIONE";
		MDP.Name="IDUBICAZIONE"; 
		MDP.UIName="Ubicazione";
		MDP.GUID="DC40914B-CAD1-4165-9C0B-BDF3BA4333A9";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Foreign key to the DocUbicazioni document: the linked property at position 0 pairs that
		// document's IDUBICAZIONE with this one's, and the link is named after the
		// FK_DOC_TIPI_DOCUMENTO03 check registered above.
		DOMDLinkedDoc DOC=new DOMDLinkedDoc("DocUbicazioni", 1);
		MDP.LinkedDoc=DOC; 
		DOC.SetName("FK_DOC_TIPI_DOCUMENTO03");
		DOC.SetLinkedProp(0,DocUbicazioni.DOCUBICAZION_IDUBICAZIONE,DOCTIPIDOCUM_IDUBICAZIONE);
		MDP.DBCode="ID_UBICAZIONE";
		MDP.FK=true;
		MDP.Nullable=false;
		
		// 8
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_CODICEOBBLIG, MDP);
		MDP.Index= 8 ; // #8
		MDP.ObjTag="CODICEOBBLIG";
		MDP.Name="CODICEOBBLIGATORIO"; 
		MDP.UIName="Codice obbligatorio";
		MDP.GUID="66D757BB-AFC9-4DF6-9ACB-649F97927C4C";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="CODICE_OBBLIGATORIO";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 9
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_CODICEPREFIS, MDP);
		MDP.Index= 9 ; // #9
		MDP.ObjTag="CODICEPREFIS";
		MDP.Name="CODICEPREFISSO"; 
		MDP.UIName="CODICE PREFISSO";
		MDP.GUID="12451EFF-880D-420E-BEF1-7C37018B29BF";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=80;
		MDP.vScale=0;
		// Unlike the flags, this text column is not marked as not nullable and has no default, so
		// InitDefaults leaves it untouched.
		MDP.DBCode="CODICE_PREFISSO";
		
		// 10
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_IDLISTADISTR, MDP);
		MDP.Index= 10 ; // #10
		MDP.ObjTag="IDLISTADISTR";
		MDP.Name="IDLISTADISTRIB"; 
		MDP.UIName="ID LISTA DISTRIB";
		MDP.GUID="3038931D-ECCB-4047-A229-1BE6317DD7AB";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Same linking pattern as the location, to ListaDiDistribuzione; this key is not marked
		// Nullable=false, unlike IDUBICAZIONE and IDTIPOSUPPOR.
		DOC=new DOMDLinkedDoc("ListaDiDistribuzione", 1);
		MDP.LinkedDoc=DOC; 
		DOC.SetName("FK_DOC_TIPI_DOCUMENTO01");
		DOC.SetLinkedProp(0,ListaDiDistribuzione.LISTADIDISTR_IDLISTADISTR,DOCTIPIDOCUM_IDLISTADISTR);
		MDP.DBCode="ID_LISTA_DISTRIB";
		MDP.FK=true;
		
		// 11
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_ATTIVO, MDP);
		MDP.Index= 11 ; // #11
		MDP.ObjTag="ATTIVO";
		MDP.Name="ATTIVO"; 
		MDP.UIName="Attivo";
		MDP.GUID="3CC11B13-7199-44D0-8633-84EFF510A3AD";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="ATTIVO";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 12
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_DESCNUOVDOCU, MDP);
		MDP.Index= 12 ; // #12
		MDP.ObjTag="DESCNUOVDOCU";
		MDP.Name="DESCRNUOVODOCUMENTO"; 
		MDP.UIName="DESCR NUOVO DOCUMENTO";
		MDP.GUID="729C7454-2A46-44C2-B1B3-E5284F92CAE5";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=80;
		MDP.vScale=0;
		MDP.DBCode="DESCR_NUOVO_DOCUMENTO";
		
		// 13
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_VERIFIEAPPRO, MDP);
		MDP.Index= 13 ; // #13
		MDP.ObjTag="VERIFIEAPPRO";
		MDP.Name="VERIFICAEAPPROVA"; 
		MDP.UIName="Verifica e approva";
		MDP.GUID="75BA29D7-3F46-4AF2-8ECE-EC2F59104068";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="VERIFICA_E_APPROVA";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 14
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_DUPLICCODICE, MDP);
		MDP.Index= 14 ; // #14
		MDP.ObjTag="DUPLICCODICE";
		MDP.Name="DUPLICAZIONECODICE"; 
		MDP.UIName="Duplicazione codice";
		MDP.GUID="9B4DDF4C-D333-4D91-AB65-D443684C9686";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="DUPLICAZIONE_CODICE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 15
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NROVERIFICHE, MDP);
		MDP.Index= 15 ; // #15
		MDP.ObjTag="NROVERIFICHE";
		MDP.Name="NROVERIFICHE"; 
		MDP.UIName="Numero verifiche";
		MDP.GUID="24ECFE2C-D0C6-4FE2-9D07-3A141EE347F2";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Count of verifications; defaults to 1, and validateOnEdit forces it back to 1 when
		// VERIFIEAPPRO is Y or caps it at 99 otherwise.
		MDP.DBCode="NRO_VERIFICHE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 16
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_MESICONSERVA, MDP);
		MDP.Index= 16 ; // #16
		MDP.ObjTag="MESICONSERVA";
		MDP.Name="MESICONSERVAZIONE"; 
		MDP.UIName="Mesi conservazione";
		MDP.GUID="C08A97BD-8156-464E-B92C-201FF47F0917";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Defaults to 120 in InitDefaults but OnInit writes 1, so the value a new record ends with
		// depends on which of the two ran last.
		MDP.DBCode="MESI_CONSERVAZIONE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 17
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_CONFERNOTIFI, MDP);
		MDP.Index= 17 ; // #17
		MDP.ObjTag="CONFERNOTIFI";
		MDP.Name="CONFERMANOTIFICA"; 
		MDP.UIName="Conferma notifica";
		MDP.GUID="F602BA2A-D425-4233-9AFD-D95EB10EFB06";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="CONFERMA_NOTIFICA";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 18
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_IDTIPOSUPPOR, MDP);
		MDP.Index= 18 ; // #18
		MDP.ObjTag="IDTIPOSUPPOR";
		MDP.Name="IDTIPOSUPPORTO"; 
		MDP.UIName="Tipo supporto";
		MDP.GUID="12F99B50-CCD6-48F0-8982-8C844E8D308F";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Third foreign key, to DOCTIPISUPPORTO; OnInit fills it with a fixed value.
		DOC=new DOMDLinkedDoc("DOCTIPISUPPORTO", 1);
		MDP.LinkedDoc=DOC; 
		DOC.SetName("FK_DOC_TIPI_DOCUMENTO02");
		DOC.SetLinkedProp(0,DOCTIPISUPPORTO.DOCTIPISUPPO_IDTIPOSUPPOR,DOCTIPIDOCUM_IDTIPOSUPPOR);
		MDP.DBCode="ID_TIPO_SUPPORTO";
		MDP.FK=true;
		MDP.Nullable=false;
		
		// 19
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_IDTEMPLATE, MDP);
		MDP.Index= 19 ; // #19
		MDP.ObjTag="IDTEMPLATE";
		MDP.Name="IDTEMPLATE"; 
		MDP.UIName="ID TEMPLATE";
		MDP.GUID="A331A5A2-32D7-433C-B727-CE8475ECCD81";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_TEMPLATE";
		
		// 20
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_TEMPLATE, MDP);
		MDP.Index= 20 ; // #20
		MDP.ObjTag="TEMPLATE";
		MDP.Name="TEMPLATE"; 
		MDP.UIName="TEMPLATE";
		MDP.GUID="F7C78261-0D10-4D2B-B3A1-64ECD9E58A2D";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=25;
		MDP.vScale=0;
		MDP.DBCode="TEMPLATE";
		
		// 21
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_IDPARETEMREM, MDP);
		MDP.Index= 21 ; // #21
		MDP.ObjTag="IDPARETEMREM";
		MDP.Name="IDPARENTTEMPLATEREMOTE"; 
		MDP.UIName="ID PARENT TEMPLATE REMOTE";
		MDP.GUID="DAE0B97C-3E7C-4EB2-BA91-5700F54F3477";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_PARENT_TEMPLATE_REMOTE";
		
		// 22
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_CREAZIONEPDF, MDP);
		MDP.Index= 22 ; // #22
		MDP.ObjTag="CREAZIONEPDF";
		MDP.Name="CREAZIONEPDF"; 
		MDP.UIName="Creazione pdf";
		MDP.GUID="BF6972F8-32E6-4EBE-BCB4-418DFD3411F4";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="CREAZIONE_PDF";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 23
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_AUTOSUBSTITU, MDP);
		MDP.Index= 23 ; // #23
		MDP.ObjTag="AUTOSUBSTITU";
		MDP.Name="AUTOSUBSTITUTE"; 
		MDP.UIName="Sostituzione campi automatica";
		MDP.GUID="2CE5BD05-6694-405E-87AF-8862021AE180";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="AUTO_SUBSTITUTE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 24
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_USEROLFOMUVE, MDP);
		MDP.Index= 24 ; // #24
		MDP.ObjTag="USEROLFOMUVE";
		MDP.Name="USEROLESFORMULTIVER"; 
		MDP.UIName="Utilizza ruoli per verifiche multiple";
		MDP.GUID="4B3BB2DC-97FB-4EB4-BF9B-45FF419E4231";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="USE_ROLES_FOR_MULTI_VER";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 25
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_VERIAUTOMESS, MDP);
		MDP.Index= 25 ; // #25
		MDP.ObjTag="VERIAUTOMESS";
		MDP.Name="VERIFICAAUTOMESSAGE"; 
		MDP.UIName="Messaggio automatico ai verificatori";
		MDP.GUID="E7989BC9-F7D3-4733-A467-2905A6620BBE";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="VERIFICA_AUTO_MESSAGE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 26
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIFYRESPON, MDP);
		MDP.Index= 26 ; // #26
		MDP.ObjTag="NOTIFYRESPON";
		MDP.Name="NOTIFYRESPONSIBLE"; 
		MDP.UIName="All'approvatore";
		MDP.GUID="F9FA5AD9-563F-43F7-B368-B934D8843620";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_RESPONSIBLE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 27
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIFYEXECUT, MDP);
		MDP.Index= 27 ; // #27
		MDP.ObjTag="NOTIFYEXECUT";
		MDP.Name="NOTIFYEXECUTOR"; 
		MDP.UIName="All'autore ultima modifica";
		MDP.GUID="6D6C26D7-7EBC-4762-B9A0-A72079604C6F";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_EXECUTOR";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 28
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIFYOTHERS, MDP);
		MDP.Index= 28 ; // #28
		MDP.ObjTag="NOTIFYOTHERS";
		MDP.Name="NOTIFYOTHERS"; 
		MDP.UIName="Ad altri";
		MDP.GUID="2762B7AD-FA12-43DE-881E-6A719A34EBB1";
		MDP.Visible=true;
		// Free text of up to 200 characters; OnValidate counts it as a chosen recipient whenever
		// its length is above zero.
		MDP.DataType=12;
		MDP.MaxLength=200;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_OTHERS";
		
		// 29
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIFYINADVA, MDP);
		MDP.Index= 29 ; // #29
		MDP.ObjTag="NOTIFYINADVA";
		MDP.Name="NOTIFYINADVANCE"; 
		MDP.UIName="Invio anticipato";
		MDP.GUID="95B7A471-F95E-4BDE-B0BF-663CB6109FC6";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_INADVANCE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 30
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIADVADAYS, MDP);
		MDP.Index= 30 ; // #30
		MDP.ObjTag="NOTIADVADAYS";
		MDP.Name="NOTIFYADVANCEDAYS"; 
		MDP.UIName="NOTIFY ADVANCE DAYS";
		MDP.GUID="EEF7911E-FFCC-4D08-BD41-E2264DE236AB";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_ADVANCE_DAYS";
		// One of three day counts (with NOTIDELADAYS and NOTDELCONDAY) that have a default but are
		// not marked Nullable=false; validateOnEdit keeps each at 0 while its controlling flag is
		// N.
		MDP.HasDefault=true;
		
		// 31
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIFYONEXEC, MDP);
		MDP.Index= 31 ; // #31
		MDP.ObjTag="NOTIFYONEXEC";
		MDP.Name="NOTIFYONEXECUTION"; 
		MDP.UIName="Invio in data di scadenza";
		MDP.GUID="1924807B-4200-4200-9455-CAB0681DFA0A";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_ONEXECUTION";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 32
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIFYONCLOS, MDP);
		MDP.Index= 32 ; // #32
		MDP.ObjTag="NOTIFYONCLOS";
		MDP.Name="NOTIFYONCLOSE"; 
		MDP.UIName="NOTIFY ONCLOSE";
		MDP.GUID="7E65A21D-386F-4BAD-8BBF-CFC6FED15D4D";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_ONCLOSE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 33
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIFYDELAYS, MDP);
		MDP.Index= 33 ; // #33
		MDP.ObjTag="NOTIFYDELAYS";
		MDP.Name="NOTIFYDELAYS"; 
		MDP.UIName="Invio ritardo";
		MDP.GUID="3CB680D8-40D6-49BB-AC58-F84BD8AC4619";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_DELAYS";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 34
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIDELADAYS, MDP);
		MDP.Index= 34 ; // #34
		MDP.ObjTag="NOTIDELADAYS";
		MDP.Name="NOTIFYDELAYSDAYS"; 
		MDP.UIName="NOTIFY DELAYS DAYS";
		MDP.GUID="D27C3CC5-C168-45D1-AA5B-D9CA8C9FE626";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_DELAYS_DAYS";
		MDP.HasDefault=true;
		
		// 35
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIFINSUSER, MDP);
		MDP.Index= 35 ; // #35
		MDP.ObjTag="NOTIFINSUSER";
		MDP.Name="NOTIFYINSUSER"; 
		MDP.UIName="All'utente inserimento";
		MDP.GUID="8CB62A5E-17A6-4ADC-B728-EAA8AC76E2F0";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_INS_USER";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 36
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTIDELACONT, MDP);
		MDP.Index= 36 ; // #36
		MDP.ObjTag="NOTIDELACONT";
		MDP.Name="NOTIFYDELAYSCONTINUE"; 
		MDP.UIName="Notifica ripetuta";
		MDP.GUID="48FAFB74-C85A-4CF3-A66C-A4784F558A0D";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_DELAYS_CONTINUE";
		MDP.Nullable=false;
		MDP.HasDefault=true;
		
		// 37
		MDP=new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(DOCTIPIDOCUM_NOTDELCONDAY, MDP);
		MDP.Index= 37 ; // #37
		MDP.ObjTag="NOTDELCONDAY";
		MDP.Name="NOTIFYDELAYSCONTINUEDAYS"; 
		MDP.UIName="NOTIFY DELAYS CONTINUE DAYS";
		MDP.GUID="5544A04D-DBB1-4061-9569-225EACC327A8";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="NOTIFY_DELAYS_CONTINUE_DAYS";
		MDP.HasDefault=true;
		
		
		
		/*
		 * Collection definitions
		*/
		MDODOCTIPIDOCUMENTO.SetNumColl(BASE_COLLS);
		
		// With no collections declared, GetNumColl on this metadata returns zero.
		return MDODOCTIPIDOCUMENTO;
	}

	/**
	 * Returns the shared metadata after IOTConnector.InitMetadata has been applied with the
	 * current main form, a step repeated on every call.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md=GetDOMD_DOCTIPIDOCUMENTO();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Resolves metadata for another class by name; any failure is logged to standard error and
	 * null is returned.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{System.err.println("[DOCTIPIDOCUMENTO.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}
	
	/**
	 * Creates a document of another class by name, looking first in this component and then
	 * through the main form, and wires the result to this document's main form and database.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d=MyMDOInit.CreateDocument(ClassName);
			
			if (d==null)
			{
				// If we haven't found the class in the same component, let's ask the main form:
				// it may have access to another component that can create it.
				if (MainFrm!=null)
					d=MainFrm.CreateDocument(ClassName);
			}
			
			// The new document shares this one's main form and in-memory database. Any exception
			// in lookup or wiring is logged and turns into a null result.
			d.SetMainFrm(MainFrm, IMDB);
			
			return d;
		}
		catch (Exception e)
		{System.err.println("[DOCTIPIDOCUMENTO.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}
	
	/**
	 * Writes a value into each property whose metadata has HasDefault set and into no other: the
	 * yes/no flags get N, NROVERIFICHE 1, MESICONSERVA 120 and the three day counts 0. A new
	 * HasDefault property needs a matching line here.
	 */
	public void InitDefaults()
	{
		setINTERNO(new IDVariant ("N"));
		setMODELLO(new IDVariant ("N"));
		setMODIFICABILE(new IDVariant ("N"));
		setREVISIONI(new IDVariant ("N"));
		setCODICEOBBLIG(new IDVariant ("N"));
		setATTIVO(new IDVariant ("N"));
		setVERIFIEAPPRO(new IDVariant ("N"));
		setDUPLICCODICE(new IDVariant ("N"));
		setNROVERIFICHE(new IDVariant (1L));
		setMESICONSERVA(new IDVariant (120L));
		setCONFERNOTIFI(new IDVariant ("N"));
		setCREAZIONEPDF(new IDVariant ("N"));
		setAUTOSUBSTITU(new IDVariant ("N"));
		setUSEROLFOMUVE(new IDVariant ("N"));
		setVERIAUTOMESS(new IDVariant ("N"));
		setNOTIFYRESPON(new IDVariant ("N"));
		setNOTIFYEXECUT(new IDVariant ("N"));
		setNOTIFYINADVA(new IDVariant ("N"));
		setNOTIADVADAYS(new IDVariant (0L));
		setNOTIFYONEXEC(new IDVariant ("N"));
		setNOTIFYONCLOS(new IDVariant ("N"));
		setNOTIFYDELAYS(new IDVariant ("N"));
		setNOTIDELADAYS(new IDVariant (0L));
		setNOTIFINSUSER(new IDVariant ("N"));
		setNOTIDELACONT(new IDVariant ("N"));
		setNOTDELCONDAY(new IDVariant (0L));
		
		// The base defaults run after this class's own values are set.
		super.InitDefaults();
	}
	
	
	
	/**
	 * Defaults first, then the framework initialisation, so the latter sees the defaulted values.
	 */
	public void Init() throws Exception
	{
		InitDefaults();	
		MDOInit.Init(this);
	}
	
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		
		// Maps an index to its typed setter so writes by index go through the same
		// ChangePropDirect path as named writes; an index outside 1 to 37 is passed to the base
		// class.
		if (Idx==DOCTIPIDOCUM_IDTIPODOCUME)
			setIDTIPODOCUME(NewValue);
		else if (Idx==DOCTIPIDOCUM_DESCTIPODOCU)
			setDESCTIPODOCU(NewValue);
		else if (Idx==DOCTIPIDOCUM_INTERNO)
			setINTERNO(NewValue);
		else if (Idx==DOCTIPIDOCUM_MODELLO)
			setMODELLO(NewValue);
		else if (Idx==DOCTIPIDOCUM_MODIFICABILE)
			setMODIFICABILE(NewValue);
		else if (Idx==DOCTIPIDOCUM_REVISIONI)
			setREVISIONI(NewValue);
		else if (Idx==DOCTIPIDOCUM_IDUBICAZIONE)
			setIDUBICAZIONE(NewValue);
		else if (Idx==DOCTIPIDOCUM_CODICEOBBLIG)
			setCODICEOBBLIG(NewValue);
		else if (Idx==DOCTIPIDOCUM_CODICEPREFIS)
			setCODICEPREFIS(NewValue);
		else if (Idx==DOCTIPIDOCUM_IDLISTADISTR)
			setIDLISTADISTR(NewValue);
		else if (Idx==DOCTIPIDOCUM_ATTIVO)
			setATTIVO(NewValue);
		else if (Idx==DOCTIPIDOCUM_DESCNUOVDOCU)
			setDESCNUOVDOCU(NewValue);
		else if (Idx==DOCTIPIDOCUM_VERIFIEAPPRO)
			setVERIFIEAPPRO(NewValue);
		else if (Idx==DOCTIPIDOCUM_DUPLICCODICE)
			setDUPLICCODICE(NewValue);
		else if (Idx==DOCTIPIDOCUM_NROVERIFICHE)
			setNROVERIFICHE(NewValue);
		else if (Idx==DOCTIPIDOCUM_MESICONSERVA)
			setMESICONSERVA(NewValue);
		else if (Idx==DOCTIPIDOCUM_CONFERNOTIFI)
			setCONFERNOTIFI(NewValue);
		else if (Idx==DOCTIPIDOCUM_IDTIPOSUPPOR)
			setIDTIPOSUPPOR(NewValue);
		else if (Idx==DOCTIPIDOCUM_IDTEMPLATE)
			setIDTEMPLATE(NewValue);
		else if (Idx==DOCTIPIDOCUM_TEMPLATE)
			setTEMPLATE(NewValue);
		else if (Idx==DOCTIPIDOCUM_IDPARETEMREM)
			setIDPARETEMREM(NewValue);
		else if (Idx==DOCTIPIDOCUM_CREAZIONEPDF)
			setCREAZIONEPDF(NewValue);
		else if (Idx==DOCTIPIDOCUM_AUTOSUBSTITU)
			setAUTOSUBSTITU(NewValue);
		else if (Idx==DOCTIPIDOCUM_USEROLFOMUVE)
			setUSEROLFOMUVE(NewValue);
		else if (Idx==DOCTIPIDOCUM_VERIAUTOMESS)
			setVERIAUTOMESS(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIFYRESPON)
			setNOTIFYRESPON(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIFYEXECUT)
			setNOTIFYEXECUT(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIFYOTHERS)
			setNOTIFYOTHERS(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIFYINADVA)
			setNOTIFYINADVA(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIADVADAYS)
			setNOTIADVADAYS(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIFYONEXEC)
			setNOTIFYONEXEC(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIFYONCLOS)
			setNOTIFYONCLOS(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIFYDELAYS)
			setNOTIFYDELAYS(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIDELADAYS)
			setNOTIDELADAYS(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIFINSUSER)
			setNOTIFINSUSER(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTIDELACONT)
			setNOTIDELACONT(NewValue);
		else if (Idx==DOCTIPIDOCUM_NOTDELCONDAY)
			setNOTDELCONDAY(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * No extra properties or collections are defined, so these three only delegate.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx,NewValue);
	}
	
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}
	
	
	
	/**
	 * No master query text is supplied; the array and list are left as received.
	 */
	public void GetMasterQuery(
			String[] SqlText,
			IDVariant MasterTableAlias,
			LinkedList ColAssignment)
	{
	}
	
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// No static value source fragments are defined, so the default implementation is used
		String[] SqlText=new String[6];
		// All six fragments are null here, so the default value source is always built by the base
		// class and the assembly below is not reached.
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		
		StringBuffer SQL=new StringBuffer();
		// Would join the non-null fragments in order; after fragment 2 the dummy document's
		// OnSQLQuery, called with type 2, may return extra conditions, added with " where " when
		// fragment 2 is empty and with " and " otherwise. Example: an empty fragment 2 and the
		// extra text A=1 give "... where A=1".
		for (int i=0; i<6; i++)
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if (i==2)
				{
					// Append the extra where conditions supplied by the document
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0)
					{
						if (SqlText[i].length()==0)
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
	 * Rejects a description that is present but equal to the empty string: sets bError and
	 * attaches an error to that property, then runs the framework's own metadata checks, which
	 * also run when this check passes.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		// Some checks
		if (!IDL.IsNull(getDESCTIPODOCU()))
			if (getDESCTIPODOCU().compareTo(new IDVariant(""), true)==0)
			{
				bError.set(IDVariant.TRUE);
			 	SetPropError(DOCTIPIDOCUM_DESCTIPODOCU, "([DESCR_TIPO_DOCUMENTO]<>'')");
			}
		
		MDOInit.InternalValidate(this, Reason, bError);
	}
	
	/**
	 * No property is computed from a database expression; the empty string is returned for every
	 * index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}

	public static DOCTIPIDOCUMENTO CreateDOCTIPIDOCUMENTO()
	{
		return CreateDOCTIPIDOCUMENTO(null, null);
	}
	
	/**
	 * Same as the three-argument factory with no fallback main form.
	 */
	public static DOCTIPIDOCUMENTO CreateDOCTIPIDOCUMENTO(Object mainfrm, Object imdb)
	{
		return CreateDOCTIPIDOCUMENTO(mainfrm, imdb, null);
	}
	
	/**
	 * When ClassName is null builds this class directly; otherwise asks the application, or the
	 * component named by the part of ClassName before its last dot, to create the registered
	 * class. Returns null when no main form is available or the component is not found.
	 */
	public static DOCTIPIDOCUMENTO CreateDOCTIPIDOCUMENTO(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		DOCTIPIDOCUMENTO newobj = null;
	
		if (ClassName ==null)
		{
			// The casts require mainfrm and imdb to be a MyWebEntryPoint and an IMDBObj, or null.
			newobj=new DOCTIPIDOCUMENTO((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			// mainfrmCF is used only when no main form was passed; with both null and ClassName
			// set, no document is created.
			if (mainfrm==null)
				mainfrm=mainfrmCF;
			
			if (mainfrm!=null)
			{		
				IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
				// Example: ClassName "Comp.Sub.MyDoc" has a dot, so component "Comp.Sub" is looked
				// up and asked for "MyDoc"; a plain "MyDoc" goes straight to the application. The
				// result is cast, so the registered class must extend DOCTIPIDOCUMENTO or a
				// ClassCastException follows.
				if (ClassName.lastIndexOf('.')==-1)
				{
					newobj = (DOCTIPIDOCUMENTO) app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj=(DOCTIPIDOCUMENTO)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// A missing component is logged to the application's debug object with the
						// class name, and null is returned.
						app.getDTTObj().AddMsg(1, "",191, "CreateDOCTIPIDOCUMENTO", "Can't find component " + CompNameSpace + " while handling DOCTIPIDOCUMENTO class factory" );
						app.getDTTObj().AddParameter("", "", "ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	/**
	 * Synchronized so concurrent callers see the stored name; the change affects every later
	 * factory call in the process.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	
	/**
	 * Changes the concept of one property in the shared metadata, so every instance sees it;
	 * PropIdx must be one of the 37 indexes.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_DOCTIPIDOCUMENTO();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The lock is on the property definition itself, serialising concurrent writers to that
		// one property.
		synchronized(MPR)
		{
			MPR.Concept=Concept.stringValue();
		}
	}
	
	//
	// Dynamic Forms support
	public WebForm Show(int OpenAs)
	{
		// Opens a form for this document by class name: the name starts as the metadata's FormName
		// and OnShow may change it.
		DOMDObj MD=GetMD();
		
		IDVariant ClassName=new IDVariant(MD.FormName);
		
		this.OnShow(ClassName);
		
		// An empty name means there is no form to open, and null is returned instead of a form.
		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	/**
	 * True for this class and any subclass, including one created through the ClassName factory.
	 */
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof DOCTIPIDOCUMENTO;
	}

	/**
	 * For example, "ValleRio.DOCTIPIDOCUMENTO" becomes "DOCTIPIDOCUMENTO" when FullName is false.
	 */
	public static String GetClassName(boolean FullName)
	{
		// FullName selects the name including the package; otherwise the
		// package prefix is stripped when the class has one
		return (FullName ? DOCTIPIDOCUMENTO.class.getName() : (Glb.ClassWithPackage(DOCTIPIDOCUMENTO.class) ? DOCTIPIDOCUMENTO.class.getName().substring(DOCTIPIDOCUMENTO.class.getPackage().getName().length()+1) : DOCTIPIDOCUMENTO.class.getName()));
	}

	
	//
	// Document Helper support
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Passes the finished query and its record set to the main form's document helper when
		// there is one; MainFrm must already be set, as it is dereferenced here.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	
	/**
	 * Lets the document helper adjust a named property definition; like the hook above, it needs
	 * MainFrm to be set.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null )
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	
	/**
	 * Loads the document type with the given ID from the database into a new instance wired to
	 * MainFrm and IMDB. Returns null when loading fails, after adding a formatted message with the
	 * ID to the main form's debug object; any other exception is reported through ErrObj and also
	 * gives null.
	 */
	public static DOCTIPIDOCUMENTO get(IDVariant idTipoDocumento, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer sbMethodParams = new StringBuffer();
		int nTransCountStart = 0;
		int ReturnStatus = 0;

		try
		{
			nTransCountStart = 0;
		
			DOCTIPIDOCUMENTO v_TIPODOCUMENT = null;
			
			v_TIPODOCUMENT = new DOCTIPIDOCUMENTO(MainFrm, IMDB);
			// The ID is set before loading because LoadFromDB reads the row by the primary key.
			v_TIPODOCUMENT.setIDTIPODOCUME(new IDVariant(idTipoDocumento));
			
			try 
			{
				v_TIPODOCUMENT.LoadFromDB();
			}
			catch (Exception e) 
			{
				// The half-built instance is dropped so callers can test the result against null.
				v_TIPODOCUMENT = null;
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load tipo documento for idTipoDocumento: |1"), idTipoDocumento).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}
			return v_TIPODOCUMENT;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("DOCTIPIDOCUMENTO","get",_e);
			return null;
		}
	}
	
		/**
		 * Keeps dependent fields consistent after an edit, looking only at properties that
		 * WasModified reports as changed. Returns 0, or -1 after reporting an exception through
		 * ErrObj.
		 */
		public int validateOnEdit()
		{
			StringBuffer sbMethodParams = new StringBuffer();
			int nTransCountStart = 0;
			int ReturnStatus = 0;
	
			try
			{
				nTransCountStart = 0;
				// Turning a notification flag to N resets its day count to 0, and any other value
				// sets it to 1. Example: switching NOTIFYINADVA from N to Y makes NOTIADVADAYS 1
				// even if it was 5 before.
				if (this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYINADVA).intValue()))
				{
					if (this.getNOTIFYINADVA().equals(new IDVariant("N"),true))
					{
						this.setNOTIADVADAYS(new IDVariant (0L));
					} else {
						this.setNOTIADVADAYS(new IDVariant (1L));
					}
				}
				if (this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYDELAYS).intValue()))
				{
					if (this.getNOTIFYDELAYS().equals(new IDVariant("N"),true))
					{
						this.setNOTIDELADAYS(new IDVariant (0L));
					} else {
						this.setNOTIDELADAYS(new IDVariant (1L));
					}
				}
				if (this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIDELACONT).intValue()))
				{
					if (this.getNOTIDELACONT().equals(new IDVariant("N"),true))
					{
						this.setNOTDELCONDAY(new IDVariant (0L));
					} else {
						this.setNOTDELCONDAY(new IDVariant (1L));
					}
				}
				
				// Runs after the flag steps: a day count edited while its flag is N is put back to
				// 0, so a count can be above 0 only with its flag set.
				if (this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIDELADAYS).intValue()) && this.getNOTIFYDELAYS().equals(new IDVariant("N"),true))
				{
					this.setNOTIDELADAYS(new IDVariant (0L));
				}
				if (this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIADVADAYS).intValue()) && this.getNOTIFYINADVA().equals(new IDVariant("N"),true))
				{
					this.setNOTIADVADAYS(new IDVariant (0L));
				}
				if (this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTDELCONDAY).intValue()) && this.getNOTIDELACONT().equals(new IDVariant("N"),true))
				{
					this.setNOTDELCONDAY(new IDVariant (0L));
				}
				
				// When verification and approval is Y the count is forced to 1; otherwise it is
				// capped at 99. Example: VERIFIEAPPRO N with NROVERIFICHE 150 leaves 99, and 40 is
				// kept.
				if (this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NROVERIFICHE).intValue()) || this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_VERIFIEAPPRO).intValue()))
				{
					if (this.getVERIFIEAPPRO().equals(new IDVariant("Y"),true))
					{
						this.setNROVERIFICHE(new IDVariant (1L));						
					} else if (this.getNROVERIFICHE().compareTo(new IDVariant (99L),true) > 0){
						this.setNROVERIFICHE(new IDVariant (99L));
					}
				}
				// Editable types cannot also create PDFs or substitute fields automatically, so
				// both are switched to N.
				if (this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_MODIFICABILE).intValue()) && this.getMODIFICABILE().equals(new IDVariant("Y"),true))
				{
					this.setCREAZIONEPDF(new IDVariant ("N"));
					this.setAUTOSUBSTITU(new IDVariant ("N"));
				}
				// The reverse rule: setting either option to Y makes the type not editable. Just
				// after the step above both options are N, so this test fails on that path and
				// MODIFICABILE stays Y.
				if ((this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_CREAZIONEPDF).intValue()) || this.WasModified(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_AUTOSUBSTITU).intValue())) && (this.getCREAZIONEPDF().equals(new IDVariant("Y"),true) || this.getAUTOSUBSTITU().equals(new IDVariant("Y"),true)))
				{
					this.setMODIFICABILE(new IDVariant ("N"));
				}
			
				// ReturnStatus is never changed, so success always returns 0.
				return ReturnStatus;
			}
			catch (Exception _e)
			{
				MainFrm.ErrObj.ProcError("DOCTIPIDOCUMENTO","validateOnEdit",_e);
				return -1;
			}
		}
	
		/**
		 * Fills a newly created record: a fresh ID, a default description, N on every flag, counts
		 * of 1, the default location when one is configured and a fixed support type. Errors are
		 * reported through ErrObj, leaving whatever values were already set.
		 */
		public void OnInit()
		{
			StringBuffer sbMethodParams = new StringBuffer();
			int nTransCountStart = 0;
			int ReturnStatus = 0;
	
			try
			{
				nTransCountStart = 0;
				
				// The ID is drawn from the shared sequence named DOCN_ID_TABELLE through
				// Sequence.getNextSequence, using this document's main form and database.
				this.setIDTIPODOCUME(Sequence.getNextSequence(new IDVariant("DOCN_ID_TABELLE"), new IDVariant(-1L), MainFrm, IMDB));
			 	this.setDESCTIPODOCU(new IDVariant("Nuovo tipo documento"));
			 	this.setINTERNO(new IDVariant("N"));
				this.setMODELLO(new IDVariant("N"));
				this.setMODIFICABILE(new IDVariant("N"));
				this.setREVISIONI(new IDVariant("N"));
				this.setCODICEOBBLIG(new IDVariant("N"));
				this.setATTIVO(new IDVariant("N"));
				this.setVERIFIEAPPRO(new IDVariant("N"));
				this.setDUPLICCODICE(new IDVariant("N"));
				this.setNROVERIFICHE(new IDVariant (1L));
				// Writes 1 retention month, unlike the 120 set by InitDefaults; the two day-count
				// setters further down use 0, as InitDefaults does.
				this.setMESICONSERVA(new IDVariant (1L));
				this.setCONFERNOTIFI(new IDVariant ("N"));
				this.setCREAZIONEPDF(new IDVariant ("N"));
				this.setAUTOSUBSTITU(new IDVariant ("N"));
				this.setUSEROLFOMUVE(new IDVariant ("N"));
				this.setVERIAUTOMESS(new IDVariant ("N"));
				this.setNOTIFYRESPON(new IDVariant ("N"));
				this.setNOTIFYEXECUT(new IDVariant ("N"));
				this.setNOTIFYINADVA(new IDVariant ("N"));
				this.setNOTIFYONEXEC(new IDVariant ("N"));
				this.setNOTIFYONCLOS(new IDVariant ("N"));
				this.setNOTIFYDELAYS(new IDVariant ("N"));
				this.setNOTIFINSUSER(new IDVariant ("N"));
				this.setNOTIDELACONT(new IDVariant ("N"));
				this.setNOTIDELADAYS(new IDVariant (0L));
				this.setNOTIADVADAYS(new IDVariant (0L));
				this.setNOTDELCONDAY(new IDVariant (0L));
				
				DocUbicazioni v_DU = null;
				// When DOCPARAMETRI has no default location, IDUBICAZIONE is left as it was.
				v_DU = DOCPARAMETRI.getDefaultUbicazione(MainFrm, IMDB);
				if(v_DU != null)				
					this.setIDUBICAZIONE(v_DU.getIDUBICAZIONE());
				// The support type is set to the fixed ID 3 on every new record.
				this.setIDTIPOSUPPOR(new IDVariant (3L));
			}
			catch (Exception _e)
			{
				MainFrm.ErrObj.ProcError("DOCTIPIDOCUMENTO","OnInit",_e);
			}
		}
		
		/**
		 * Checks a record before it is saved; deleted records are skipped. Each failure sets Error
		 * to -1 and attaches a message to the offending property, so several properties can carry
		 * errors at once, and later checks run even when earlier ones failed.
		 */
		public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
		{
			StringBuffer sbMethodParams = new StringBuffer();
			int nTransCountStart = 0;
			int ReturnStatus = 0;
	
			try
			{
				nTransCountStart = 0;
				
				if (this.Deleted() == true)
				{
					return;
				}
				// An empty description is refused with a fill-in message; InternalValidate applies
				// its own empty-string check as well.
				if (this.getDESCTIPODOCU().equals(new IDVariant(""), true)) 
				{
					Error.set(new IDVariant(-1L));
					this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_DESCTIPODOCU).intValue(),new IDVariant("Il campo deve essere compilato. ").stringValue());
				}
				
				IDVariant v_RECEIVSELECT = null;
				// A recipient is chosen when any of the three recipient flags is Y or the
				// other-recipients text is not empty.
				v_RECEIVSELECT = new IDVariant(this.getNOTIFYRESPON().equals(new IDVariant("Y"),true) || this.getNOTIFYEXECUT().equals(new IDVariant("Y"),true) || this.getNOTIFINSUSER().equals(new IDVariant("Y"),true) || IDL.Length(this.getNOTIFYOTHERS()).compareTo(new IDVariant (0L),true)>0);
				IDVariant v_NOTITYPESELE = null;
				// A notification type is chosen when any of these four flags is Y; NOTIFYONCLOS is
				// not one of them, so setting it alone does not count as choosing a type.
				v_NOTITYPESELE = new IDVariant(this.getNOTIDELACONT().equals(new IDVariant("Y"),true) || this.getNOTIFYDELAYS().equals(new IDVariant("Y"),true) || this.getNOTIFYINADVA().equals(new IDVariant("Y"),true) || this.getNOTIFYONEXEC().equals(new IDVariant("Y"),true));
				
				// Types without recipients: each type flag set to Y gets the error asking for at
				// least one recipient. Example: NOTIFYDELAYS Y with no recipient marks
				// NOTIFYDELAYS only.
				if (v_RECEIVSELECT.booleanValue() == false && v_NOTITYPESELE.booleanValue()==true)
				{
					if (this.getNOTIDELACONT().equals(new IDVariant("Y"),true))
					{
						Error.set(new IDVariant(-1L));
						this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIDELACONT).intValue(),IDL.FormatMessage(new IDVariant("Seleziona almeno un destinatario. (Tipo documento: |1)"),this.getDESCTIPODOCU()).stringValue());
					}
					if (this.getNOTIFYDELAYS().equals(new IDVariant("Y"),true))
					{
						Error.set(new IDVariant(-1L));
						this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYDELAYS).intValue(),IDL.FormatMessage(new IDVariant("Seleziona almeno un destinatario. (Tipo documento: |1)"),this.getDESCTIPODOCU()).stringValue());
					}
					if (this.getNOTIFYINADVA().equals(new IDVariant("Y"),true))
					{
						Error.set(new IDVariant(-1L));
						this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYINADVA).intValue(),IDL.FormatMessage(new IDVariant("Seleziona almeno un destinatario. (Tipo documento: |1)"),this.getDESCTIPODOCU()).stringValue());
					}
					if (this.getNOTIFYONEXEC().equals(new IDVariant("Y"),true))
					{
						Error.set(new IDVariant(-1L));
						this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYONEXEC).intValue(),IDL.FormatMessage(new IDVariant("Seleziona almeno un destinatario. (Tipo documento: |1)"),this.getDESCTIPODOCU()).stringValue());
					}
				}
				// Recipients without types: each chosen recipient, including non-empty
				// NOTIFYOTHERS, gets the error asking for a notification type. With both sides
				// chosen, or neither, no error comes from these rules.
				if (v_NOTITYPESELE.booleanValue()==false && v_RECEIVSELECT.booleanValue() == true)
				{		
					if (this.getNOTIFYRESPON().equals(new IDVariant("Y"),true))
					{
						Error.set(new IDVariant(-1L));
						this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYRESPON).intValue(),IDL.FormatMessage(new IDVariant("Imposta un tipo di notifica. (Tipo documento: |1)"),this.getDESCTIPODOCU()).stringValue());
					}
					if (this.getNOTIFYEXECUT().equals(new IDVariant("Y"),true))
					{
						Error.set(new IDVariant(-1L));
						this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYEXECUT).intValue(),IDL.FormatMessage(new IDVariant("Imposta un tipo di notifica. (Tipo documento: |1)"),this.getDESCTIPODOCU()).stringValue());
					}
					if (this.getNOTIFINSUSER().equals(new IDVariant("Y"),true))
					{
						Error.set(new IDVariant(-1L));
						this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFINSUSER).intValue(),IDL.FormatMessage(new IDVariant("Imposta un tipo di notifica. (Tipo documento: |1)"),this.getDESCTIPODOCU()).stringValue());
					}
					if (IDL.Length(this.getNOTIFYOTHERS()).compareTo(new IDVariant (0L),true)>0)
					{
						Error.set(new IDVariant(-1L));
						this.SetPropError(new IDVariant(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYOTHERS).intValue(),IDL.FormatMessage(new IDVariant("Imposta un tipo di notifica. (Tipo documento: |1)"),this.getDESCTIPODOCU()).stringValue());
					}
				}
			}
			catch (Exception _e)
			{
				MainFrm.ErrObj.ProcError("DOCTIPIDOCUMENTO","OnValidate",_e);
			}
		}
		
		
		/**
		 * At the end of a transaction reapplies the field adjustments in validateOnEdit; its
		 * return value is ignored, and its own exceptions are reported inside it.
		 */
		public void OnEndTrans()
		{
			StringBuffer sbMethodParams = new StringBuffer();
			int nTransCountStart = 0;
			int ReturnStatus = 0;
	
			try
			{
				nTransCountStart = 0;
				this.validateOnEdit();
			}
			catch (Exception _e)
			{
				MainFrm.ErrObj.ProcError("DOCTIPIDOCUMENTO","OnEndTransaction",_e);
			}
		}
		
}
