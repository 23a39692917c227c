/*
 * Defines the data object for one row of the CIT_TIPI_ANAGR table, with four properties held by
 * index in an IDVariant array and described by lazily built static metadata. A new instance gets
 * its frame and in-memory database through SetMainFrm, which allocates the property array and runs
 * metadata initialization once. InitDefaults and OnInit then fill in starting values, and
 * InternalValidate checks the description before the shared MDOInit rules run. The static factory
 * either constructs the object directly or, once SetClassName has been called, asks the
 * application or a named component to create it.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

@SuppressWarnings({"unchecked"})
public class PrivatiTipoAnagrafica extends ModuleType 
{ 
	// Set only by the first SetMainFrm call that reaches the assignment; later calls keep it even
	// when the database object changes.
	private MyWebEntryPoint MainFrm = null;
	private IMDBObj IMDB = null;

	// Stays null unless SetClassName is called; while null, the factory builds this exact class
	// instead of looking a document up by name.
	private static String ClassName = null;
	// Property indexer
	public static int PRIVTIPOANAG_IDTIPOANAGR = 1;
	public static int PRIVTIPOANAG_DESCTIPOANAG = 2;
	public static int PRIVTIPOANAG_STATOATTIVO = 3;
	public static int PRIVTIPOANAG_MATRICOLA = 4;
	// Sizes the property array in SetMainFrm: MAX_VARS + BASE_VARS gives 4 slots for the four
	// property indexes.
	public static int MAX_VARS               = 4;
	public static int BASE_VARS              = 0;
	public static int BASE_COLLS             = 0;

	// Shared by every instance and built only once, so changes made through SetPropertyConcept are
	// seen class-wide.
	private static DOMDObj MDOPrivatiTipoAnagrafica=null;

	// Property IDTIPOANAGR stored in index PRIVTIPOANAG_IDTIPOANAGR
	public IDVariant getIDTIPOANAGR() {return(GetPropDirect(PRIVTIPOANAG_IDTIPOANAGR));}
	public void setIDTIPOANAGR(IDVariant NewValue){ChangePropDirect(PRIVTIPOANAG_IDTIPOANAGR, NewValue,false);}
	// Property DESCTIPOANAG stored in index PRIVTIPOANAG_DESCTIPOANAG
	public IDVariant getDESCTIPOANAG() {return(GetPropDirect(PRIVTIPOANAG_DESCTIPOANAG));}
	public void setDESCTIPOANAG(IDVariant NewValue){ChangePropDirect(PRIVTIPOANAG_DESCTIPOANAG, NewValue,false);}
	// Property STATOATTIVO stored in index PRIVTIPOANAG_STATOATTIVO
	public IDVariant getSTATOATTIVO() {return(GetPropDirect(PRIVTIPOANAG_STATOATTIVO));}
	public void setSTATOATTIVO(IDVariant NewValue){ChangePropDirect(PRIVTIPOANAG_STATOATTIVO, NewValue,false);}
	// Property MATRICOLA stored in index PRIVTIPOANAG_MATRICOLA
	public IDVariant getMATRICOLA() {return(GetPropDirect(PRIVTIPOANAG_MATRICOLA));}
	public void setMATRICOLA(IDVariant NewValue){ChangePropDirect(PRIVTIPOANAG_MATRICOLA, NewValue,false);}
	public static void ImdbInit(IMDBObj IMDB) {}
			
	public PrivatiTipoAnagrafica(){ super();}
	// With a null frame nothing is attached, and the property array stays unallocated until
	// SetMainFrm runs.
	public PrivatiTipoAnagrafica(MyWebEntryPoint w,IMDBObj imdb){
		super();
                if (w != null) SetMainFrm(w,imdb);
	}
	
	@Override
	public void SetMainFrm(Object mainfrm,Object imdb){
		// A new database object counts as a change only when it is non-null and there is no
		// current one, or it reports a larger DBSize than the current one.
		boolean IMDBChanged = imdb != null && (IMDB==null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		
		// Repeated calls with the same or a smaller database return here, so collections are not
		// reattached needlessly.
		if (MainFrm != null && !IMDBChanged) return; // No changes
		if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;

		IMDB = (IMDBObj)imdb;

		// Allocation and MyMDOInit.Initialize happen only once per instance, so stored property
		// values survive later SetMainFrm calls.
		if (aVars==null){
                    aVars = new IDVariant[MAX_VARS + BASE_VARS];
                    MyMDOInit.Initialize(this);
		}
		
		// Refresh main frame for all collections
		DOMDObj MD = GetMD();
		// Collection indexes start at 1; the metadata declares zero collections, so this loop does
		// nothing unless InitMetadata adds some.
		for(int i=1;i<=MD.GetNumColl(); i++){
                    IDCollection c = GetCollByIndex(i);
                    c.set_MainFrm(MainFrm);
		    c.set_imdb(imdb);
		}
		super.SetMainFrm(mainfrm,imdb);
	}
	public Object GetMainFrm(){	return MainFrm;	}

	public IDDocHelper GetDocHelper(){ if (MainFrm != null) return MainFrm.DocHelper; else return null;}
	public Object GetIMDB(){return IMDB;}
	public void RefreshUI(){if (MainFrm != null) MainFrm.set_RefreshUI(true);}
	public LinkedList GetModifiedList(){if (MainFrm!= null) return MainFrm.DOModifiedList; else return null;}
	public HashMap GetSchemaCache(){if (MainFrm != null) return MainFrm.SchemaCache; else return null;}
	@Override
	public IDConnection GetDBObj(boolean Open){
		try{
			// Open selects DBO() over GetDB(); a null MainFrm throws here and is caught by the
			// handler below.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch(Exception e){ // Falls back to the base connection
                    return super.GetDBObj(Open);
		}
	}	

	// Ritorna il MetaData nella sua forma built-in (per la classe)
	public static synchronized DOMDObj GetDOMD_PrivatiTipoAnagrafica()
	{
		// Verifica immediata che il MDO non sia stato creato in un altro thread
		if (MDOPrivatiTipoAnagrafica != null) return MDOPrivatiTipoAnagrafica;
		MDOPrivatiTipoAnagrafica = new DOMDObj();
		MDOPrivatiTipoAnagrafica.ObjTag = "PrivatiTipoAnagrafica"; 
		MDOPrivatiTipoAnagrafica.ObjGUID = "3C55FD57-4C94-4806-A7FE-86B1424FAC35"; 
		MDOPrivatiTipoAnagrafica.UIName = "Privati Tipo Anagrafica"; 
		MDOPrivatiTipoAnagrafica.Services = 0;
		MDOPrivatiTipoAnagrafica.BaseProps = 0;
		MDOPrivatiTipoAnagrafica.BaseOtherProps = 0;
		MDOPrivatiTipoAnagrafica.BaseColls = 0;
		// If the base-class lookup throws, the exception is dropped and BaseMD stays unset.
		try {MDOPrivatiTipoAnagrafica.BaseMD = MyMDOInit.GetMetaData("ModuleType");} catch(Exception e){}
		MDOPrivatiTipoAnagrafica.DBCode = "CIT_TIPI_ANAGR"; 
		MDOPrivatiTipoAnagrafica.DBSchema = "QassenzeUnitTests.."; 
		MDOPrivatiTipoAnagrafica.SequenceCode = "CIT_TIPI_ANAGR_$F"; 
		MDOPrivatiTipoAnagrafica.DBType = 256; 
		// Both queries use ~~IDTIPOANAGR~~ placeholders: the first looks for this row by its key,
		// the second for CIT_ANAGRAFICA rows that point to this type.
		MDOPrivatiTipoAnagrafica.AddQuery("B015FCB4-869E-43B7-A914-0EABA68E295E","CITTIPIANAGR_PK","select 1 from CIT_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~","~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",1);
		MDOPrivatiTipoAnagrafica.AddQuery("B0963304-8EBB-4364-8422-F263A3D2DA29","Privati_FK_CIT_TIPI_ANAGR_ID_TIPO_ANAGR","select 1 from CIT_ANAGRAFICA where ID_TIPO_ANAGR=~~IDTIPOANAGR~~","CIT ANAGRAFICA\u00a7~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",4);
		// The count must match the SetProp slots 1 to 4 below and the PRIVTIPOANAG_ index
		// constants.
		MDOPrivatiTipoAnagrafica.SetNumProp(4);
		MDOPrivatiTipoAnagrafica.SetNumOtherProp(0);

		DOMDProp MDP;
		// DOMDProp creation for property IDTIPOANAGR of class PrivatiTipoAnagrafica
		MDP = new DOMDProp();
		// Slot 1 matches PRIVTIPOANAG_IDTIPOANAGR; this is the only property marked as primary
		// key.
		MDOPrivatiTipoAnagrafica.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDTIPOANAGR"; 
		MDP.Name = "IDTIPOANAGR"; 
		MDP.UIName = "ID TIPO ANAGR"; 
		MDP.GUID = "D99B0A77-048B-4B5B-BF7E-C74144BC0F03"; 
		MDP.Visible = true; 
		MDP.DataType = 1; 
		MDP.MaxLength = 10; 
		MDP.vScale = 0; 
		MDP.DBCode = "ID_TIPO_ANAGR"; 
		MDP.PK = true; 
		MDP.Nullable = false; 

		// DOMDProp creation for property DESCTIPOANAG of class PrivatiTipoAnagrafica
		MDP = new DOMDProp();
		MDOPrivatiTipoAnagrafica.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCTIPOANAG"; 
		// Name differs from ObjTag here while DBCode maps to the DESCR_TIPO_ANAGR column; the
		// getters and setters use the index, not either name.
		MDP.Name = "DESCRTIPOANAGR"; 
		MDP.UIName = "DESCR TIPO ANAGR"; 
		MDP.GUID = "8B62CF61-CA3C-4D4E-B936-49BCF4B4471D"; 
		MDP.Visible = true; 
		MDP.DataType = 5; 
		MDP.MaxLength = 50; 
		MDP.vScale = 0; 
		MDP.DBCode = "DESCR_TIPO_ANAGR"; 
		MDP.Nullable = false; 
		// Marks the description as the property that describes the row.
		MDP.DescribeRow = true;

		// DOMDProp creation for property STATOATTIVO of class PrivatiTipoAnagrafica
		MDP = new DOMDProp();
		MDOPrivatiTipoAnagrafica.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "STATOATTIVO"; 
		MDP.Name = "STATOATTIVO"; 
		MDP.UIName = "STATO ATTIVO"; 
		MDP.GUID = "16A34FB3-2208-41D7-8050-B9655A105520"; 
		MDP.Visible = true; 
		MDP.Concept = "YESNODOMAIN"; 
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\""; 
		MDP.DataType = 5; 
		MDP.MaxLength = 1; 
		MDP.vScale = 0; 
		MDP.DBCode = "STATO_ATTIVO"; 
		MDP.Nullable = false; 

		// DOMDProp creation for property MATRICOLA of class PrivatiTipoAnagrafica
		MDP = new DOMDProp();
		MDOPrivatiTipoAnagrafica.SetProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "MATRICOLA"; 
		MDP.Name = "MATRICOLA"; 
		MDP.UIName = "MATRICOLA"; 
		MDP.GUID = "75700A18-CE96-4469-ACDB-B305C23073FD"; 
		MDP.Visible = true; 
		MDP.Concept = "FLAGYNDEFANO"; 
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\""; 
		MDP.DataType = 5; 
		MDP.MaxLength = 1; 
		MDP.vScale = 0; 
		MDP.DBCode = "MATRICOLA"; 
		MDP.Nullable = false; 
		// The default value "N" is assigned in InitDefaults, not in this metadata.
		MDP.HasDefault = true;

		// Zero collections, so GetCollByIndex is never called from SetMainFrm for this class.
		MDOPrivatiTipoAnagrafica.SetNumColl(0);
		
		return MDOPrivatiTipoAnagrafica;
	}
	
	public DOMDObj GetMD(){ // Metadata instance 
            DOMDObj md = GetDOMD_PrivatiTipoAnagrafica();
            // Runs on every call, passing the current frame, which may still be null.
            IOTConnector.InitMetadata(GetMainFrm(), md);
            return md;
	}

	public DOMDObj GetMD(String ClassName){ // Any class Metadata 
            try{
                return MyMDOInit.GetMetaData(ClassName);
            } catch (Exception e){
                System.err.println("["+"PrivatiTipoAnagrafica"+".GetMD] Exception while computing MetaData: "+e);
                return null;
            }
	}
	public IDDocument CreateDocument(String ClassName){//Any class CreateDocument method
            try{
                IDDocument d = MyMDOInit.CreateDocument(ClassName);
                // The module-level factory is tried first; the frame is asked only when that
                // returns null.
                if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
                d.SetMainFrm(MainFrm,IMDB);
                return d;
            } catch(Exception e){
                System.err.println("["+"PrivatiTipoAnagrafica"+".CreateDocument] Exception while creating document: "+e);
		return null;
            }
	}
	// MATRICOLA is set before the base defaults run, so a base-class default for the same index
	// would overwrite it.
	public void InitDefaults(){
		setMATRICOLA(new IDVariant("N"));
		super.InitDefaults();
	}
	// Defaults are set before MDOInit.Init so that initialization sees them.
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}
	// Indexes outside 1 to 4 are passed to the base class.
	public void SetPropByIndex(int Idx,IDVariant NewValue){
		if (Idx==PRIVTIPOANAG_IDTIPOANAGR) setIDTIPOANAGR(NewValue);
		else if (Idx==PRIVTIPOANAG_DESCTIPOANAG) setDESCTIPOANAG(NewValue);
		else if (Idx==PRIVTIPOANAG_STATOATTIVO) setSTATOATTIVO(NewValue);
		else if (Idx==PRIVTIPOANAG_MATRICOLA) setMATRICOLA(NewValue);
		else super.SetPropByIndex(Idx,NewValue);
	}
	public Object GetOtherPropByIndex(int Idx){return super.GetOtherPropByIndex(Idx);}
	public void SetOtherPropByIndex(int Idx,Object NewValue){super.SetOtherPropByIndex(Idx,NewValue);}
	public IDCollection GetCollByIndex(int Idx){
		IDCollection ret=super.GetCollByIndex(Idx); return ret;
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
		String[] SqlText = new String[6]; // 0=SELECT CLAUSE; 1=FROM CLAUSE; 2=WHERE CLAUSE; 3=GROUP BY CLAUSE; 4=HAVING CLAUSE; 5=ORDER BY CLAUSE
		if (SqlText[0]== null){
                    super.GetValueSource(SQLStmt,ColAssignment, Coll,DummyDoc);
                    return;
		}
		StringBuffer SQL = new StringBuffer(); 
		for(int i=0;i<6;i++) { // Composes clauses
			if (SqlText[i] != null){
				SQL.append(SqlText[i]);
				// Appends whatever OnSQLQuery adds to the where clause, with " where " or " and "
				if (i==2){ 
					IDVariant AddWC = new IDVariant();
					// The clause text built so far is passed with type 2, and anything returned in
					// AddWC is appended to it.
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if (AddWC.stringValue().length()>0){
						if (SqlText[i].length()==0) SQL.append(" where "); 
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	public void InternalValidate(int Reason,  IDVariant bError){
            // Only a non-null description equal to the empty string raises the error; a null value
            // passes this check.
            if (!IDL.IsNull(getDESCTIPOANAG()) && getDESCTIPOANAG().compareTo(new IDVariant(""),true)==0){
		bError.set(IDVariant.TRUE); 
		SetPropError(PRIVTIPOANAG_DESCTIPOANAG,"([DESCR_TIPO_ANAGR]<>'')");
		}
		// The shared validation runs after the local check, so both can set bError in the same
		// call.
		MDOInit.InternalValidate(this,Reason,bError);
	}
	public String GetDBExpr(int PropIdx){	return "";}
	public static PrivatiTipoAnagrafica CreatePrivatiTipoAnagrafica(){return CreatePrivatiTipoAnagrafica(null,null);}
	public static PrivatiTipoAnagrafica CreatePrivatiTipoAnagrafica(Object mainfrm,Object imdb){return CreatePrivatiTipoAnagrafica(mainfrm,imdb,null);}
	// Returns null when ClassName is set but neither mainfrm nor mainfrmCF is given, or when the
	// named component cannot be found.
	public static PrivatiTipoAnagrafica CreatePrivatiTipoAnagrafica(Object mainfrm,Object imdb,Object mainfrmCF){
		PrivatiTipoAnagrafica newobj = null;
		if (ClassName == null) newobj = new PrivatiTipoAnagrafica((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else {
			// mainfrmCF is only used as a fallback frame in the named-class path.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null){
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.')==-1) newobj = (PrivatiTipoAnagrafica)app.CreateDocument(ClassName);
			        else {
					// For a dotted name such as "Comp.Doc", "Comp" picks the component and "Doc"
					// is the document it creates.
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) newobj = (PrivatiTipoAnagrafica)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else{
						// Logs the missing component and the requested class name, then returns
						// null.
						app.getDTTObj().AddMsg(1,"",191,"CreatePrivatiTipoAnagrafica","Can't find component "+CompNameSpace+" while handling PrivatiTipoAnagrafica class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}
	// Synchronized with the class lock, the same lock that guards the metadata builder.
	public static synchronized void SetClassName(String cn){ClassName=cn;}
	// Changes the concept on the shared metadata, so every instance sees it; the index is the
	// 1-based property slot.
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept){
		DOMDObj MD = GetDOMD_PrivatiTipoAnagrafica();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locking the property object keeps two concurrent callers from writing the same concept
		// at once.
		synchronized(MPR){ MPR.Concept = Concept.stringValue();}
	}
	public WebForm	Show(int OpenAs){
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may replace the form name; an empty result means no form is opened and null is
		// returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0) return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		else return null;
	}
	public static boolean IsMyInstance(Object obj){
		if (obj instanceof PrivatiTipoAnagrafica) return true; else return false;
	}
	public static String GetClassName(boolean FullName){
		// Inside a package the short name drops the prefix, so "ValleRio.PrivatiTipoAnagrafica"
		// becomes "PrivatiTipoAnagrafica".
		return (FullName ? PrivatiTipoAnagrafica.class.getName() : 
                    (Glb.ClassWithPackage(PrivatiTipoAnagrafica.class) ? 
                            PrivatiTipoAnagrafica.class.getName().substring(PrivatiTipoAnagrafica.class.getPackage().getName().length()+1) : 
                            PrivatiTipoAnagrafica.class.getName()));
	}
	
        @Override
	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
	{ 
	
            super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error); 

        }	 
        @Override
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
	{ 
	
            super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition); 

        }	 
	//Init properties of class privati tipo anagrafica
    public void OnInit() { 
    		StringBuffer ErrMsg = new StringBuffer();		
    		int TransCount=0;
    		int ReturnStatus=0;
    		try {
    			
    			TransCount=0;
    			//Assegna valori di default alle proprietà
    			setIDTIPOANAGR(Sequence.getNextSequence(new IDVariant("CITT_ID_ANAGR"), new IDVariant(-1L), MainFrm, IMDB));
    			setDESCTIPOANAG(new IDVariant("Nuovo tipo anagrafica"));
    			setSTATOATTIVO(new IDVariant("Y"));
    			// Repeats the InitDefaults value so OnInit leaves MATRICOLA at "N" either way.
    			setMATRICOLA(new IDVariant("N"));
    		}
    		catch (Exception exc)
    		{
    			// Any failure, including one from the sequence call, is reported through the
    			// frame's error object instead of being thrown.
    			MainFrm.ErrObj.ProcError("PrivatiTipoAnagrafica", "OnInit", exc);		
    		}
	}
	

} // Class PrivatiTipoAnagrafica
