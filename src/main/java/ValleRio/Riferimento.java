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

/**
 * This document keeps its values in an indexed variant array and its child data in collections.
 * Both depend on SetMainFrm having run with a frame.
 */
public class Riferimento extends IDDocument implements IDatoPersonalizzatoOwner {
 
// MainModule related fields
	private MyWebEntryPoint MainFrm = null;
	private IMDBObj IMDB=null;
	
// Class Name related fields
	private static String ClassName = null;
  
// Class functions
	public static void ImdbInit(IMDBObj iDB) 
	{
	}
	
	public Riferimento(MyWebEntryPoint mainFrm, IMDBObj iDB)
	{
		// With a null frame the object is left without its variant array or wired collections
		// until SetMainFrm is called.
		if(mainFrm!=null)
		  this.SetMainFrm(mainFrm, iDB);
	}
	
	/**
	 * This can be called many times. Once a frame is set, a call does nothing unless it brings a
	 * non-null IMDB with a larger DBSize than the current one.
	 */
	@Override
	public void SetMainFrm(Object mainFrm, Object iDB)
	{
		// Reinitialize only when no main frame is set yet or a larger IMDB is supplied
		boolean IMDBChanged = ((iDB!=null) && ((IMDB==null) || (((IMDBObj)iDB).DBSize() > IMDB.DBSize())));
		if((MainFrm==null) || IMDBChanged) {
			// Only the first frame is kept. Later calls that pass a different frame still replace
			// a smaller IMDB, but MainFrm stays as it was.
			if(MainFrm==null)
			  MainFrm = (MyWebEntryPoint)mainFrm;
			// On the first call with a null iDB, IMDB stays null, and the next non-null IMDB will
			// trigger the setup again.
			IMDB=(IMDBObj) iDB;
			// The variant array and MyMDOInit.Initialize run only once. A later call with a larger
			// IMDB rewires the frame and collections but keeps the property values already held.
			if (aVars==null) {
				// The array holds MAX_VARS + BASE_VARS slots, which is 40 + 0 = 40. Property
				// indices run from 1 to 40.
				aVars=new IDVariant[MAX_VARS+Riferimento.BASE_VARS];
				MyMDOInit.Initialize(this);
				
			}
			DOMDObj md = GetMD();  // Associate MainFrame to this object's aggregates
			// Collections are numbered from 1 to GetNumColl() inclusive. Each one gets the same
			// frame and IMDB as the document, so they use the same connection.
			for (int c=1 ; c<=md.GetNumColl() ; c++ ) {
				IDCollection d = GetCollByIndex(c);
				d.set_MainFrm(MainFrm);
				d.set_imdb(iDB);
			}
			// The base class gets the mainFrm argument, not the stored MainFrm field, so after the
			// first call it can see a different frame than the collections do.
			super.SetMainFrm(mainFrm, iDB);
		}
	}
	
	public Object GetMainFrm()
	{
		return MainFrm;
	}
	
	public IDDocHelper GetDocHelper() {
		// Returns null until a frame is set, so callers must handle null.
		return MainFrm!=null?MainFrm.DocHelper:null;
	}
	
	public Object GetIMDB()
	{
		return IMDB;
	}
	
	public void RefreshUI() {
      // Does nothing when no frame is set yet.
      if(MainFrm!=null) MainFrm.set_RefreshUI(true);		
	}
	
	public LinkedList GetModifiedList() {
      // Returns null when no frame is set. The list belongs to the frame and is shared, not owned
      // by this document.
      return MainFrm!=null?MainFrm.DOModifiedList:null;		
	}
	
	public HashMap GetSchemaCache() {
      // Returns null when no frame is set. The cache belongs to the frame.
      return MainFrm!=null?MainFrm.SchemaCache:null;		
	}

	@Override
	public IDConnection GetDBObj(boolean open) {
	  try {
	    // If MainFrm is null, this line throws a NullPointerException. That exception, and any
	    // failure from DBO() or GetDB(), falls back to the base implementation instead of
	    // propagating.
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
	 * These two reuse the values 1 and 2 and match the collection fields RDATIPERSONA and
	 * REFCDSNAPSHO declared below. They are not property indices, so they do not clash with
	 * RIFERIMENTO_IDRIFERIMENT or RIFERIMENTO_IDTIPORIFERI.
	 */
	public static int RIFERIMENTO_RDATIPERSONA = 1;
	public static int RIFERIMENTO_REFCDSNAPSHO = 2;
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
	 * This must be at least the highest property index (RIFERIMENTO_DESTINDESCRI = 40) because it
	 * sizes aVars. A new property needs this raised as well.
	 */
	public static int MAX_VARS = 40;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	private static DOMDObj MDORiferimento=null;

// Properties for Riferimento

	public IDVariant getIDRIFERIMENT() { return GetPropDirect(RIFERIMENTO_IDRIFERIMENT);}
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
	private MainModule DESTINATION=null;
	public IDMap NAMEDPROPERT = new IDMap();
	public IDCollection RDATIPERSONA = new IDCollection();
	private IDVariant REFECDISMODI = new IDVariant(0,1);
	private IDCollection REFCDSNAPSHO = new IDCollection();
	public IDMap RDATAIMAPPIN = new IDMap();
	private RiferimentoRenderingHelper RIFERENDHELP = null;
	
	public ReferenceType REFERENCTYPE=null;

}
