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
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

/**
 *Logica della classe ProgrammaInterventoChecklistTemplate
 */
@SuppressWarnings("unchecked")
public class ProgrammaInterventoChecklistTemplate extends Checklist {

    /** Class autoimplementations: Instance Memory Definition Object */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    private static String ClassName = null;
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 3;
	public static int BASE_COLLS = 1;

    public ProgrammaIntervento PROGRAINTERV = null;

    public static void ImdbInit(IMDBObj IMDB)
    {
    }
 	/**
 	 * Default constructor.
 	 */
 	public ProgrammaInterventoChecklistTemplate()
 	{
 	}

    /** Class autoimplementations: Constructors */
    public ProgrammaInterventoChecklistTemplate(MyWebEntryPoint W, IMDBObj IMDB)
    {
        if (W != null)
            SetMainFrm(W, IMDB);
    }

    /** Class autoimplementations: MainFrm setting */
    @Override
    public void SetMainFrm(Object MainFrm, Object IMDB)
    {
        // A new IMDB counts as changed only when none was held yet or it reports a larger DBSize;
        // for example, a held size of 10 and a new size of 12 re-run the setup, while equal or
        // smaller sizes return at the next check.
        boolean IMDBChanged = IMDB != null && (this.IMDB == null || ((IMDBObj)IMDB).DBSize() > this.IMDB.DBSize());
        
        // Do the initialization only if the MainFrm value was null or if the IMDB value is changed.
        if (this.MainFrm != null && !IMDBChanged)
        	return;

        // The first non-null frame is kept for good: later calls may replace IMDB but never
        // MainFrm.
        if (this.MainFrm == null)
        	this.MainFrm = (MyWebEntryPoint)MainFrm;
        this.IMDB = (IMDBObj)IMDB;
        
        // The variant array is allocated once per instance, MAX_VARS + BASE_VARS = 0 + 3 = 3
        // slots, and MyMDOInit fills it only on that first pass.
        if (aVars == null)
        {
        	aVars = new IDVariant[MAX_VARS + BASE_VARS];
        	MyMDOInit.Initialize(this);
        }
        
        DOMDObj MD = GetMD();

        // Collection indexes are 1-based, up to GetNumColl inclusive.
        for(int i=1; i<=MD.GetNumColl(); i++)
        {
        	IDCollection c = GetCollByIndex(i);
        	c.set_MainFrm(this.MainFrm);
        	c.set_imdb(IMDB);
        }
        
        // The base class is called last, so it sees this class's collections already bound to the
        // frame and IMDB.
        super.SetMainFrm(MainFrm, IMDB);
    }
    
    public Object GetMainFrm() {
        return MainFrm;
    }

    public IDDocHelper GetDocHelper()
    {
        // Returns null when no frame has been set.
        return MainFrm!=null? MainFrm.DocHelper : null;
    }

    /** Class autoimplementations: IMDB reference */
    public Object GetIMDB()
    {
        return IMDB;
    }

    /** Class autoimplementations: refresh UI */
    public void RefreshUI()
    {
    	if (MainFrm!=null)
    		MainFrm.set_RefreshUI(true);
    }

    /** Class autoimplementations: get the modified list */
    @SuppressWarnings("unchecked")
	public LinkedList GetModifiedList()
    {
    	// Returns null when no frame has been set.
    	if(MainFrm!=null)
    		return MainFrm.DOModifiedList;
    	return null;
    }

    /** Class autoimplementations: get the schema cache */
    @SuppressWarnings("unchecked")
	public HashMap GetSchemaCache()
    {
    	if(MainFrm!=null)
    		return MainFrm.SchemaCache;
    	return null;
    }

    /** Class autoimplementations: get DBObj typed */
    public IDConnection GetDBObj(boolean ForceConnect)
    {
    	return super.GetDBObj(ForceConnect);
    }

    /** Class autoimplementations: Instance Metadata Definition Object */
    private static DOMDObj MDOProgrammaInterventoChecklistTemplate = null;

	/**
	 * The metadata is built once and then shared by every instance; synchronized keeps two threads
	 * from building it at the same time.
	 */
	public static synchronized DOMDObj GetDOMD_ProgrammaInterventoChecklistTemplate()
	{
	  if (MDOProgrammaInterventoChecklistTemplate != null)
	    return MDOProgrammaInterventoChecklistTemplate;

	  MDOProgrammaInterventoChecklistTemplate = new DOMDObj();
	  MDOProgrammaInterventoChecklistTemplate.ObjTag = "ProgrammaInterventoChecklistTemplate";
      MDOProgrammaInterventoChecklistTemplate.ObjGUID = "51468023-6D8F-44B9-A551-B9E85311AC44";
	  MDOProgrammaInterventoChecklistTemplate.UIName = "Programma Intervento Checklist Template";
      MDOProgrammaInterventoChecklistTemplate.Services = 0;

      // These counts describe the Checklist base: 3 properties, 3 other properties and 1
      // collection, which this class's indexes follow on from.
      MDOProgrammaInterventoChecklistTemplate.BaseProps = 3;
      MDOProgrammaInterventoChecklistTemplate.BaseOtherProps = 3;
      MDOProgrammaInterventoChecklistTemplate.BaseColls = 1;
      
      // Calculate the base object MetaData object
      try { MDOProgrammaInterventoChecklistTemplate.BaseMD = MyMDOInit.GetMetaData("Checklist"); } catch (Exception E) {}

      // Initialize the number of properties
      MDOProgrammaInterventoChecklistTemplate.SetNumProp(0);


      // Initialize Other properties
	  MDOProgrammaInterventoChecklistTemplate.SetNumOtherProp(1);
	  DOMDProp MDP;

      MDP = new DOMDProp();
      MDOProgrammaInterventoChecklistTemplate.SetOtherProp(1, MDP);
      // Index 4 comes right after the 3 base other properties and must match case 4 in
      // GetOtherPropByIndex and SetOtherPropByIndex.
      MDP.Index = 4;
      MDP.ObjTag = "PROGRAINTERV";
      MDP.Name = "ProgrammaIntervento";
      MDP.UIName = "Programma Intervento";
      MDP.GUID = "FE62674B-068E-4F06-806E-BED4AA25A095";
      MDP.DataType = 13 /*_OBJ*/;
      MDP.DataTypeName = "ProgrammaIntervento" ;
      MDP.MaxLength = 10;
      MDP.vScale = 0;

      // Initialize Collections
	  MDOProgrammaInterventoChecklistTemplate.SetNumColl(0);

	  return MDOProgrammaInterventoChecklistTemplate;
	}

    /** Class autoimplementations: Metadata */
    public DOMDObj GetMD()
    {
    	DOMDObj MD = GetDOMD_ProgrammaInterventoChecklistTemplate();
    	// InitMetadata runs on every call against the shared metadata object, not only when it is
    	// first built.
    	com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), MD);
    	return MD;
    }


    /** Class autoimplementations: Get Metadata of another class */
    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch(Exception E)
        {
            System.err.println("[ProgrammaInterventoChecklistTemplate.GetMD] Exception while computing MetaData: " + E);
            return null;
        }
    }

    /** Class autoimplementations: create a document */
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            IDDocument D = MyMDOInit.CreateDocument(ClassName);
            if (D == null && MainFrm != null)
                D = MainFrm.CreateDocument(ClassName);
            D.SetMainFrm(MainFrm, IMDB);
            return D;
        }
        catch(Exception E)
        {
            System.err.println("[ProgrammaInterventoChecklistTemplate.CreateDocument] Exception while creating document: " + E);
            return null;
        }
    }


	/** Class base property initialization */
 	public void InitDefaults()
	{
		super.InitDefaults();
	    
	}

 	/** Class Initialization: use this instead of constructor */
   	public void Init () throws Exception
   	{
 		// Defaults are set before MDOInit.Init runs.
 		InitDefaults();
   		com.progamma.doc.MDOInit.Init(this);
    }

	/** Class base property value assignment */
 	public void SetPropByIndex(int Idx, IDVariant NewValue)
   	{
 		switch(Idx)
 		{
			default:
				super.SetPropByIndex(Idx, NewValue);
				break;
		}
	}
 	
	/** Class Other Properties get */
 	@Override
	public Object GetOtherPropByIndex(int Idx)
	{
  		switch(Idx)
 		{
	   		case 4: return PROGRAINTERV;
    		default: return super.GetOtherPropByIndex(Idx);
 		}
	}

 	/** Class Other Properties set */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
  		switch(Idx)
 		{
	   		// Index 4 stores the field, and the base class is then told about every index, 4
	   		// included.
	   		case 4: PROGRAINTERV = (ProgrammaIntervento)NewValue; break;
  		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/** Class collections Get */
   	public IDCollection GetCollByIndex(int Idx)
   	{
	   	switch(Idx)
 		{
	   		default: return super.GetCollByIndex(Idx);
	   	}
	}

    /** Class query: get the query specified for this class, if any. */
	public void GetMasterQuery(String SqlText[], IDVariant TableAlias, @SuppressWarnings("rawtypes") LinkedList ColAlias)
	{
		super.GetMasterQuery(SqlText, TableAlias, ColAlias);
	}

    /** Class query value source: this routine gets called to get the Sql text for the value source query. Return empty if no value source needed. */
	public void GetValueSource(IDVariant SQLStmt, @SuppressWarnings("rawtypes") LinkedList ColAlias, IDCollection Coll, IDDocument RefDoc)
    {
        String SqlText[] = new String[6];

        if ( !(SqlText[0] != null))
	        {
	        super.GetValueSource(SQLStmt, ColAlias, Coll, RefDoc);
	        return;
	     	}

		StringBuffer SQL = new StringBuffer();
		for(int i=0; i < 6 ; i++)
        {
        	if ( (SqlText[i] != null))
            {
                SQL.append(SqlText[i]) ;

				// Ask for append text only if in the where clause
                if ( i == 2)
                {
                    IDVariant AddWC = new IDVariant();
                    RefDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0)
                    {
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

	/** Class Validation */
	public void InternalValidate(int Reason, IDVariant bError)
	{
	  	com.progamma.doc.MDOInit.InternalValidate(this, Reason, bError);
 	}

	/** Class expressions */
 	public String GetDBExpr(int PropIdx)
 	{
		switch (PropIdx)
		{
		   	default: return super.GetDBExpr(PropIdx);
		}
 	}

    /** create an instance of the class */
    public static ProgrammaInterventoChecklistTemplate CreateProgrammaInterventoChecklistTemplate()
    {
        return CreateProgrammaInterventoChecklistTemplate(null, null);
    }

    public static ProgrammaInterventoChecklistTemplate CreateProgrammaInterventoChecklistTemplate(Object MainFrm, Object IMDB)
    {
        return CreateProgrammaInterventoChecklistTemplate(MainFrm, IMDB, null);
    }

	public static ProgrammaInterventoChecklistTemplate CreateProgrammaInterventoChecklistTemplate(Object MainFrm, Object IMDB, Object MainFrmCF)
	{
 		ProgrammaInterventoChecklistTemplate NewObj = null;

 		// With no class name set, the plain class is built directly; otherwise the instance comes
 		// from the application's class factory and may be a subclass.
 		if ( ClassName == null)
 		{
        	// No Component files case, use base (object) class name. In this case the ClassName must be am hardcoded class BE
     	 	NewObj = new ProgrammaInterventoChecklistTemplate((MyWebEntryPoint)MainFrm, (IMDBObj)IMDB);
     	} 
        else
        {
            // Component files case, use the class name in this instance. In this case the ClassName may be a dynamic class
            if ( MainFrm == null)
                MainFrm = MainFrmCF;
                
       	  	// If both MainFrm and MainFrmCF are null, nothing is created and null is returned.
       	  	if (MainFrm != null)
	 	      {
                IWebEntryPoint CF = ((IWebEntryPoint)MainFrm).GetApplication();

				// 46 is the character code of '.'; "Ns.Cls" is split into namespace "Ns" and class
				// "Cls", while a name with no dot is looked up in the application itself.
				if (ClassName.lastIndexOf(46) == -1)
				{
                    // NO application namespace, search in MainFrm
					NewObj = (ProgrammaInterventoChecklistTemplate)CF.CreateDocument(ClassName);
				}
	       		 else
                {
                    // Get WebEntryPoint from namespace
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf(46));
					WebEntryPoint CC = CF.GetCompFromNameSpace(CompNameSpace);
					if ( CC != null)
 	    	  			NewObj = (ProgrammaInterventoChecklistTemplate)(CC.CreateDocument(ClassName.substring(ClassName.lastIndexOf(46) + 1)));
					else
					{
                        // A missing component is reported through the application's DTT object,
                        // and null is returned.
                        CF.getDTTObj().AddMsg(1, "", 191, "CreateProgrammaInterventoChecklistTemplate", "Can't find component " + CompNameSpace + " while handling ProgrammaInterventoChecklistTemplate class factory");
						CF.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
     	        }
      	    }
   	    }
  		return NewObj;
    }

	/** set the class name used by the class factory */
   	public static synchronized void SetClassName(String CN)
	{
		ClassName = CN;
	}

    /** set the property concept */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
	 	DOMDObj MD = GetDOMD_ProgrammaInterventoChecklistTemplate();
	 	DOMDProp MPR = MD.GetProp(PropIdx.intValue());

	 	// The property metadata is shared by all instances, so the write is locked on that
	 	// property object.
	 	synchronized(MPR)
	 	{
	  		MPR.Concept = Concept.stringValue();
	 	}
	 	return;
	}

    /** show this document. */
    public WebForm Show(int OpenAs)
   	{
    	DOMDObj MD = GetMD();
 		IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow may change the form name; an empty name means no form opens and null is returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    public static boolean IsMyInstance(Object Obj)
    {
        return Obj instanceof ProgrammaInterventoChecklistTemplate;
    }
    
    public static String GetClassName(boolean Long)
    {
        // With Long, the result is "ValleRio.ProgrammaInterventoChecklistTemplate"; otherwise the
        // package and its dot are cut off, giving "ProgrammaInterventoChecklistTemplate", but only
        // when Glb.ClassWithPackage is true.
        return Long? ProgrammaInterventoChecklistTemplate.class.getName() : 
            Glb.ClassWithPackage(ProgrammaInterventoChecklistTemplate.class)? ProgrammaInterventoChecklistTemplate.class.getName().substring(ProgrammaInterventoChecklistTemplate.class.getPackage().getName().length() + 1) : ProgrammaInterventoChecklistTemplate.class.getName();
    }

    /** some base AfterSQLQuery override */
	public void AfterSQLQuery(IDVariant FunctionName, IDVariant Phase, IDCachedRowSet RR, IDVariant Error)
	{
		super.AfterSQLQuery(FunctionName, Phase, RR, Error);
	}

	/** Named Property Get */
    public void OnGetNamedPropertyDefinition(IDVariant Name, DOMDProp D)
	{
		super.OnGetNamedPropertyDefinition(Name, D);
	}
    
    /** Crea un template di checklist associato al programma di intervento indicato.
     * @param programmaIntervento
     * @param MainFrm
     * @param IMDB
     */
	public static Checklist create(ProgrammaIntervento programmaIntervento, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
        StringBuffer EL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try
        {
            TransCount = 0;

            // inizializza oggetto
            ProgrammaInterventoChecklistTemplate v_PICT = null;
            v_PICT = new ProgrammaInterventoChecklistTemplate(MainFrm, IMDB);
            // Init runs before the programme is assigned, so defaults are set up without it.
            v_PICT.Init();
            
            // assegna programma di intervento
            v_PICT.PROGRAINTERV = programmaIntervento;

            return v_PICT;
        }
        catch(Exception e) // In caso di errore
        {
        	// Error reporting goes through MainFrm, so MainFrm must not be null here; the caller
        	// receives null.
        	MainFrm.ErrObj.ProcError("ProgrammaInterventoChecklistTemplate", "create", e);
        }
        return null;
	}
	
	/**
     * Carica nella checklist gli elementi del template del programma di intervento.
     */
    public int load()
    {
        StringBuffer EL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try
        {
            TransCount = 0;

            // controlla dati passati
            if (this.PROGRAINTERV.getIDPROGOPERAZ().compareTo(new IDVariant(0L), true) <= 0)
            {
            	MainFrm.DTTObj.Add(new IDVariant("Invalid programma intervento passed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            	return 0;
            }
        	
        	//Carica elementi da checklist set
            IDCollection v_PROINTCHEITE = new IDCollection();
        	v_PROINTCHEITE.Clear();
            v_PROINTCHEITE.ClearSort();
            ProgrammaInterventoChecklistTemplateItem doc = new ProgrammaInterventoChecklistTemplateItem(MainFrm, IMDB);
            // Items are filtered on both the asset and the programmed operation of the programme,
            // with each value formatted for SQL by IDL.CSql for the current database.
            String sql = "(A.ID_CESPITE = " + IDL.CSql(PROGRAINTERV.getIDCESPITE(), 1, MainFrm.QualibusDBObject.DBO()) + ")" + 
            		  	 " and " + 
            		  	 "(A.ID_PROG_OPERAZIONE = " + IDL.CSql(PROGRAINTERV.getIDPROGOPERAZ(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
            doc.LoadCollectionBE(v_PROINTCHEITE, false, 0, sql);
            
            //inserisci elementi nel checklist item
        	this.CHEINSITECOL.AddAll(v_PROINTCHEITE, new IDVariant(-1L).booleanValue());
        	
        	return 0;
       }
       catch(Exception e) // In caso di errore
       {
    	   MainFrm.ErrObj.ProcError("ProgrammaInterventoChecklistTemplate", "load", e);
       }
       // -1 is returned only when an exception was raised and reported.
       return -1;
    }

}
