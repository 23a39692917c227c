/*
 * Maps one row of the dbo.NGT_ONE_WAY_UPGRADER table, identified by a step id, and tracks a
 * one-way data conversion through a result code and a child collection of OneWayUpgraderProgress
 * records. The static factories getRtfToHtmlInstance and getXmlToDiagramInstance build an
 * instance, set its step id and load it from the database. initializeProgressElements then fills
 * and saves the progress collection through createElementsToBeConverted, which calls
 * handleAspecificInfo, which in turn calls the two fetch methods. Instances must be attached
 * through SetMainFrm, which the constructor does for a non-null frame, before the database, error
 * object or collections are used. The metadata object and ClassName are static and so are shared
 * by every instance.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

//--------------------------------------------------------------------
//Class: OneWayUpgrader
//--------------------------------------------------------------------

public class OneWayUpgrader extends IDDocument 
{
    /**
     * Assigned only while still null, so later SetMainFrm calls keep the first frame even when
     * passed a different one; it supplies the doc helper, modified list, schema cache, error
     * object and database object.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever a non-null imdb is passed and either none is held yet or the new one
     * reports a larger DBSize.
     */
    private IMDBObj IMDB;
    /**
     * When null, CreateOneWayUpgrader builds this class directly; once SetClassName stores a name,
     * the factory delegates creation to the application or a component instead, for every caller.
     */
    private static String ClassName = null;

    //Property indexes
    public static int ONEWAYUPGRAD_IDONEWAYUPGR = 1;
    public static int ONEWAYUPGRAD_STEPID = 2;
    public static int ONEWAYUPGRAD_UPDATETIMEST = 3;
    public static int ONEWAYUPGRAD_RESULT = 4;
    public static int ONEWAYUPGRAD_INFO = 5;
    /**
     * Counted among other properties and collections, not ordinary properties, so sharing the
     * value 1 with IDONEWAYUPGR does not clash.
     */
    public static int ONEWAYUPGRAD_NGTONEWAUPPR = 1;
    public static int ONEWAYUPGRAD_CONVERCOUNTE = 6;
    public static int ONEWAYUPGRAD_CONVERSUCCES = 7;
    /**
     * Sizes the aVars array allocated in SetMainFrm, together with BASE_VARS; it equals the
     * highest ordinary property index, 7.
     */
    public static int MAX_VARS = 7;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    
     //Variables declarations. 
public IDCollection NGTONEWAUPPR = new IDCollection();  
//Methods to access properties
              public com.progamma.IDVariant getIDONEWAYUPGR(){return GetPropDirect(ONEWAYUPGRAD_IDONEWAYUPGR);} 
                             public void setIDONEWAYUPGR(com.progamma.IDVariant NewValue){ChangePropDirect(ONEWAYUPGRAD_IDONEWAYUPGR,NewValue,false);}        
                            public com.progamma.IDVariant getSTEPID(){return GetPropDirect(ONEWAYUPGRAD_STEPID);} 
                             public void setSTEPID(com.progamma.IDVariant NewValue){ChangePropDirect(ONEWAYUPGRAD_STEPID,NewValue,false);}        
                                         public com.progamma.IDVariant getUPDATETIMEST(){return GetPropDirect(ONEWAYUPGRAD_UPDATETIMEST);} 
                             public void setUPDATETIMEST(com.progamma.IDVariant NewValue){ChangePropDirect(ONEWAYUPGRAD_UPDATETIMEST,NewValue,false);}        
                                         public com.progamma.IDVariant getRESULT(){return GetPropDirect(ONEWAYUPGRAD_RESULT);} 
                             public void setRESULT(com.progamma.IDVariant NewValue){ChangePropDirect(ONEWAYUPGRAD_RESULT,NewValue,false);}        
                                         public com.progamma.IDVariant getINFO(){return GetPropDirect(ONEWAYUPGRAD_INFO);} 
                             public void setINFO(com.progamma.IDVariant NewValue){ChangePropDirect(ONEWAYUPGRAD_INFO,NewValue,false);}        
                                         public com.progamma.IDVariant getCONVERCOUNTE(){return GetPropDirect(ONEWAYUPGRAD_CONVERCOUNTE);} 
                             public void setCONVERCOUNTE(com.progamma.IDVariant NewValue){ChangePropDirect(ONEWAYUPGRAD_CONVERCOUNTE,NewValue,false);}        
                                         public com.progamma.IDVariant getCONVERSUCCES(){return GetPropDirect(ONEWAYUPGRAD_CONVERSUCCES);} 
                             public void setCONVERSUCCES(com.progamma.IDVariant NewValue){ChangePropDirect(ONEWAYUPGRAD_CONVERSUCCES,NewValue,false);}        
                    public static  void ImdbInit(IMDBObj IMDB){
        
        
    } //ENDOF: ImdbInit
    
    /**
     * Leaves MainFrm, IMDB and aVars unset until SetMainFrm is called.
     */
    public OneWayUpgrader ()
    {
        super();
    }
    
    /** Creates a new instance of OneWayUpgrader */
    public OneWayUpgrader (MyWebEntryPoint mainfrm,IMDBObj imdb)
    {
        super();
        // With a null frame nothing is attached, so aVars stays unallocated until a later
        // SetMainFrm.
        if (mainfrm != null)
            SetMainFrm(mainfrm,imdb);
    }

    @Override
    public void SetMainFrm(Object mainfrm,Object imdb)
    {
        //Determine if the IMDB has been changed

        boolean IMDBChanged = false;
        // For example, holding an IMDB of DBSize 10 and receiving one of DBSize 12 marks a change,
        // while receiving one of size 10 does not.
        if (imdb != null)
        {
            if (IMDB == null)
                IMDBChanged = true;
            else //Check if it's a newer version...
                if (((IMDBObj)imdb).DBSize() > IMDB.DBSize())
                    IMDBChanged = true;
        }

        // Runs on first attachment, or when only the IMDB has changed, in which case MainFrm keeps
        // its old value.
        if (MainFrm == null || IMDBChanged)
        {
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            //Allocate variables array
            if (this.aVars == null)
            {
                // Allocated once per instance; MyMDOInit.Initialize runs only on this first
                // allocation.
                this.aVars = new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            IDCollection c;
            DOMDObj MD = this.GetMD();
            // Collections are numbered from 1 to GetNumColl, which is 1 here, so this reaches
            // NGTONEWAUPPR and passes it the same frame and imdb.
            for (int i=1;i<=MD.GetNumColl();++i)
            {
                c=this.GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            } //ENDFOR: i

            // The base class is informed last, after the local fields, variables and collections
            // are in place.
            super.SetMainFrm(mainfrm,imdb);
        }
    }

    public Object GetMainFrm()
    {
    	return this.MainFrm;
    }

    public IDDocHelper GetDocHelper()
    {
        // Without an attached frame there is no helper, and callers get null; GetModifiedList and
        // GetSchemaCache below follow the same rule.
        if (this.MainFrm != null)
            return this.MainFrm.DocHelper;
        return null;
    }

    public Object GetIMDB()
    {
        return this.IMDB;
    }

    public void RefreshUI()
    {
        if (this.MainFrm != null)
            this.MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList()
    {
        if (this.MainFrm != null)
            return MainFrm.DOModifiedList;
        return null;
    }

    public HashMap GetSchemaCache()
    {
        if (this.MainFrm != null)
            return MainFrm.SchemaCache;
        return null;
    }

    @Override
    public IDConnection GetDBObj(boolean Open)
    {
        try
        {
            // Open true asks for the opened connection through DBO(), false for GetDB(); any
            // exception, including one from an unattached frame, falls back to the base class
            // connection.
            return ((Open) ? this.MainFrm.QualibusDBObject.DBO() : this.MainFrm.QualibusDBObject.GetDB());
        }
        catch (Exception e)
        {
            return super.GetDBObj(Open);
        }
    }

    //**********************
    //Metadata initialization
   private static  DOMDObj MDOOneWayUpgrader = null;
    /**
     * Built lazily once and then shared by all instances; the class lock makes concurrent first
     * callers wait for the finished object.
     */
    public static synchronized DOMDObj GetDOMD_OneWayUpgrader()
    {
        if (MDOOneWayUpgrader != null)
            return MDOOneWayUpgrader;

        DOMDObj MD = new DOMDObj();
        // Cached before its fields are filled; the synchronized method keeps other threads from
        // reading it until the block ends.
        MDOOneWayUpgrader = MD;
     {
            DOMDProp MDP; //Reusable property variable

	        MD.ObjTag = "OneWayUpgrader";
	        MD.ObjGUID = "D5437C69-03DB-466A-A7F5-EDFBED52AEA7";
	        MD.UIName = "One Way Upgrader";

	        MD.Services = 0;
	        MD.BaseProps = 0;
	        MD.BaseOtherProps = 0;
	        MD.BaseColls = 0;
	        MD.DBCode = "dbo.NGT_ONE_WAY_UPGRADER"; //Table name
	        MD.DBSchema = "QassenzeUnitTests."; //DB user name
	        MD.SequenceCode = "NGT_ONE_WAY_UPGRADER_ID_ONE_WAY_UPGRADER"; //Sequence name
	        MD.DBType = 256;
	        // Registers a named query selecting a row by ID_ONE_WAY_UPGRADER, with the
	        // IDONEWAYUPGRADER property between the ~~ markers as placeholder.
	        MD.AddQuery("A5E130F8-C455-4BA3-8CBE-459432B998C1","NGTONEWAYUPGRADER_PK","select 1 from dbo.NGT_ONE_WAY_UPGRADER where ID_ONE_WAY_UPGRADER=~~IDONEWAYUPGRADER~~","~~!IDONEWAYUPGRADER~~=~~IDONEWAYUPGRADER~~",1);
	        
	        // The counts must cover the indexes used below: seven ordinary properties and one
	        // other property.
	        MD.SetNumProp(7);
	        MD.SetNumOtherProp(1);
	    
			MDP = new DOMDProp(); 
				MD.SetProp(ONEWAYUPGRAD_IDONEWAYUPGR,MDP);
				MDP.Index = ONEWAYUPGRAD_IDONEWAYUPGR;
				MDP.ObjTag = "IDONEWAYUPGR";
				MDP.Name = "IDONEWAYUPGRADER";
				MDP.UIName = "ID ONE WAY UPGRADER";
				MDP.GUID = "0A9DECD4-C925-4068-A43A-F5914F08EA49";
				MDP.Visible = true;
				MDP.DataType = 1;
				MDP.MaxLength =  10;
				MDP.vScale = 0;
				MDP.DBCode = "ID_ONE_WAY_UPGRADER";
				MDP.PK = true;
				MDP.Nullable = false;
				// The primary key is also marked as a counter, and MD.SequenceCode names the
				// sequence tied to this table.
				MDP.Counter = true;

			MDP = new DOMDProp(); 
				MD.SetProp(ONEWAYUPGRAD_STEPID,MDP);
				MDP.Index = ONEWAYUPGRAD_STEPID;
				MDP.ObjTag = "STEPID";
				MDP.Name = "STEPID";
				MDP.UIName = "STEP ID";
				MDP.GUID = "A142DF4A-2C9A-4A77-82F2-65FAF2578B7D";
				MDP.Visible = true;
				MDP.DataType = 1;
				MDP.MaxLength =  10;
				MDP.vScale = 0;
				MDP.DBCode = "STEP_ID";
				MDP.Nullable = false;

			MDP = new DOMDProp(); 
				MD.SetProp(ONEWAYUPGRAD_UPDATETIMEST,MDP);
				MDP.Index = ONEWAYUPGRAD_UPDATETIMEST;
				MDP.ObjTag = "UPDATETIMEST";
				MDP.Name = "UPDATETIMESTAMP";
				MDP.UIName = "UPDATE TIMESTAMP";
				MDP.GUID = "6761DD94-F6F5-459D-B32F-CE7BFB5F9848";
				MDP.Visible = true;
				MDP.DataType = 8;
				MDP.MaxLength =  27;
				MDP.vScale = 0;
				MDP.DBCode = "UPDATE_TIMESTAMP";
				MDP.Nullable = false;
				MDP.HasDefault = true;

			MDP = new DOMDProp(); 
				MD.SetProp(ONEWAYUPGRAD_RESULT,MDP);
				MDP.Index = ONEWAYUPGRAD_RESULT;
				MDP.ObjTag = "RESULT";
				MDP.Name = "RESULT";
				MDP.UIName = "RESULT";
				MDP.GUID = "38D5F00D-DAB1-4E94-AEA8-4A87174E2BA7";
				MDP.Visible = true;
				// Pairs labels with stored values: Success 1, Failure 0, Initialization Done -2,
				// in progress -3; InitDefaults stores 1 and dataConversionNeedsToBePerfomed tests
				// for -2.
				MDP.Domain = "\"Success\",\"1\",\"Failure\",\"0\",\"Initialization Done\",\"-2\",\"in progress\",\"-3\"";
				MDP.DataType = 1;
				MDP.MaxLength =  10;
				MDP.vScale = 0;
				MDP.DBCode = "RESULT";
				MDP.Nullable = false;
				MDP.HasDefault = true;

			MDP = new DOMDProp(); 
				MD.SetProp(ONEWAYUPGRAD_INFO,MDP);
				MDP.Index = ONEWAYUPGRAD_INFO;
				MDP.ObjTag = "INFO";
				MDP.Name = "INFO";
				MDP.UIName = "INFO";
				MDP.GUID = "5A72FBC1-6864-4CBA-8497-E985C56D8EC9";
				MDP.Visible = true;
				MDP.DataType = 5;
				MDP.MaxLength =  1024;
				MDP.vScale = 0;
				MDP.DBCode = "INFO";

				// The progress collection is registered both as other property 1 and, further
				// down, as collection 1; both use the same index constant.
				MDP = new DOMDProp(); 
				MD.SetOtherProp(ONEWAYUPGRAD_NGTONEWAUPPR,MDP);
				MDP.Index = ONEWAYUPGRAD_NGTONEWAUPPR;
				MDP.ObjTag = "NGTONEWAUPPR";
				MDP.Name = "NGTONEWAYUPGRADERPROGRESS";
				MDP.UIName = "NGT ONE WAY UPGRADER PROGRESS";
				MDP.GUID = "D05C50EC-F106-4BBF-8A1F-22434E8CBCC7";
				// Marked transient, as is the collection entry below.
				MDP.Transient = true;
				MDP.Visible = true;
				MDP.DataType = 13;
				MDP.DataTypeName = "IDCollection";
				MDP.ChildrenName = "OneWayUpgraderProgress";
				MDP.MaxLength =  9;
				MDP.vScale = 0;

				MDP = new DOMDProp(); 
				MD.SetProp(ONEWAYUPGRAD_CONVERCOUNTE,MDP);
				MDP.Index = ONEWAYUPGRAD_CONVERCOUNTE;
				MDP.ObjTag = "CONVERCOUNTE";
				MDP.Name = "ConversionCounter";
				MDP.UIName = "Conversion Counter";
				MDP.GUID = "446027F7-863E-42AE-B604-D0235B3BCCCA";
				MDP.DataType = 1;
				MDP.MaxLength =  9;
				MDP.vScale = 0;
				MDP.Nullable = false;

				MDP = new DOMDProp(); 
				MD.SetProp(ONEWAYUPGRAD_CONVERSUCCES,MDP);
				MDP.Index = ONEWAYUPGRAD_CONVERSUCCES;
				MDP.ObjTag = "CONVERSUCCES";
				MDP.Name = "ConversionSuccess";
				MDP.UIName = "Conversion Success";
				MDP.GUID = "ABDEBE56-CE57-4F68-BD1C-C33BC088D88B";
				MDP.DataType = 11;
				MDP.MaxLength =  9;
				MDP.vScale = 0;					
        
        // One collection only, matching the single case handled in GetCollByIndex and the
        // other-property methods.
        MD.SetNumColl(1);
        DOMDColl MDC;

			MDC = new DOMDColl(); 
				MD.SetColl(ONEWAYUPGRAD_NGTONEWAUPPR,MDC);
				MDC.Index = ONEWAYUPGRAD_NGTONEWAUPPR;
				MDC.Name = "NGTONEWAYUPGRADERPROGRESS";
				MDC.ChildrenName = "OneWayUpgraderProgress";
				MDC.Transient = true;
				MDC.Visible = true;
					}

        return MDOOneWayUpgrader;
    }
    
    //Returns the metadata info related to this class
    @Override
    public DOMDObj GetMD()
    {
        // The metadata is shared, but InitMetadata runs with this instance's frame on every call.
        DOMDObj md = GetDOMD_OneWayUpgrader();
        IOTConnector.InitMetadata(this.GetMainFrm(),md);
        return md;
    }

    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            // Resolves metadata by class name; any failure is printed to standard error and gives
            // null.
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[OneWayUpgrader.GetMD] Exception while computing MetaData: "+e);
        }
        return null;
    }

    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            // MyMDOInit is tried first, then the frame; the new document is attached to this
            // instance's frame and imdb. If neither finds the class, the exception from the null
            // document is caught and null is returned.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && this.MainFrm != null)
                d = this.MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(this.MainFrm,this.IMDB);
            return d;
        }
        catch (Exception e)
        {
            System.err.println("[OneWayUpgrader.CreateDocument] Exception while creating document: "+e);
        }
        return null;
    }

     @Override
    public void InitDefaults()
    {
            // Initialize Property: "UPDATETIMEST"
            setUPDATETIMEST(new IDVariant("1999/12/31 02:00:00",3));


            //Initialize Property: "RESULT"
            setRESULT(new IDVariant(1L));

            //Now call the base class function

     super.InitDefaults();

    } //ENDOF: InitDefaults


    @Override
    public void Init() throws Exception
    {
        // Defaults are set before MDOInit.Init runs.
        InitDefaults();

        MDOInit.Init(this);
    }


    @Override
    public void SetPropByIndex(int Idx,IDVariant NewValue)
    {
        // Each known index goes to its named setter and returns; any other index, including the
        // other-property index, falls through to the base class.
        if (Idx==ONEWAYUPGRAD_IDONEWAYUPGR)
        {
            this.setIDONEWAYUPGR(NewValue);
            return;
        }
        if (Idx==ONEWAYUPGRAD_STEPID)
        {
            this.setSTEPID(NewValue);
            return;
        }
        if (Idx==ONEWAYUPGRAD_UPDATETIMEST)
        {
            this.setUPDATETIMEST(NewValue);
            return;
        }
        if (Idx==ONEWAYUPGRAD_RESULT)
        {
            this.setRESULT(NewValue);
            return;
        }
        if (Idx==ONEWAYUPGRAD_INFO)
        {
            this.setINFO(NewValue);
            return;
        }
		 if (Idx==ONEWAYUPGRAD_CONVERCOUNTE)
        {
            this.setCONVERCOUNTE(NewValue);
            return;
        }
		if (Idx==ONEWAYUPGRAD_CONVERSUCCES)
        {
            this.setCONVERSUCCES(NewValue);
            return;
        }

	     super.SetPropByIndex(Idx,NewValue);
    }

    @Override
    public Object GetOtherPropByIndex(int Idx)
    {
        // Only index 1, the progress collection, is held here; other indexes come from the base
        // class.
        switch (Idx)
{

	    case 1:return NGTONEWAUPPR;
}
        return super.GetOtherPropByIndex(Idx);
    }

    @Override
    public void SetOtherPropByIndex(int Idx,Object NewValue)
    {
        switch (Idx)
{

	    // The collection is stored locally and the same value is still passed on to the base
	    // class.
	    case 1:NGTONEWAUPPR = (IDCollection) NewValue;break;
}
        super.SetOtherPropByIndex(Idx,NewValue);
    }

    @Override
    public IDCollection GetCollByIndex(int Idx)
    {
        // With BASE_COLLS 0 this matches index 1 only.
        if (Idx == 1+BASE_COLLS)
        return NGTONEWAUPPR ;

        return super.GetCollByIndex(Idx);
    }

public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
{
    
} //ENDOF: GetMasterQuery

@Override
public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
{

        String[] SqlText = new String[6];

	    if (SqlText[0]==null)
	    {
		    super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
		    return;
	    }

        StringBuffer SQL = new StringBuffer();
        for (int i = 0;i < 6;++i)
        {
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);                
                if (i == 2) 
                { // WHERE CONDITION						
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                                            new IDVariant(2L),
                                            AddWC);

						if (AddWC.stringValue().length()>0) 
						{ // Not empty WHERECLAUSE							
							if (SqlText[i].length() == 0) 
                                SQL.append(" where ");
                            else 
                                SQL.append(" and ");
							// Add filter conditions
                            SQL.append(AddWC);
						}
					} // WHERE condition
                }
            } // Loop

        SQLStmt.set(new IDVariant(SQL.toString()));       
        } //ENDOF: GetValueSource
    public void InternalValidate(int Reason, IDVariant bError)
    {
        // Validation is delegated entirely to MDOInit with the reason code and the error flag
        // passed in.
        MDOInit.InternalValidate(this,Reason,bError);
    } //ENDOF: InternalValidate

    public String GetDBExpr(int PropIdx)
    {
        return "";
    } //ENDOF: GetDBExpr

     public static OneWayUpgrader CreateOneWayUpgrader()
        {
            // With no frame or imdb and ClassName null, the instance returned has no frame
            // attached.
            return CreateOneWayUpgrader(null,null);
        } //ENDOF: CreateOneWayUpgrader

    public static OneWayUpgrader CreateOneWayUpgrader(Object mainfrm,Object imdb)
        {
            return CreateOneWayUpgrader(mainfrm,imdb,null);
        } //ENDOF: CreateOneWayUpgrader

      /** Creates a new instance of OneWayUpgrader */
        public static OneWayUpgrader CreateOneWayUpgrader(Object mainfrm,Object imdb,Object mainfrmCF)
        {
            OneWayUpgrader newobj = null;
            // The direct path casts the frame to MyWebEntryPoint; the factory path below needs a
            // frame and otherwise returns null.
            if (ClassName == null)
                newobj = new OneWayUpgrader((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
            else
            {
                // The third argument only stands in when the second is null.
                if (mainfrm == null)
                    mainfrm = mainfrmCF;
                if (mainfrm != null)
                {
                    IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                    // A name without a dot is created by the application; for "Comp.Upgrader" the
                    // component with namespace "Comp" creates "Upgrader".
                    if (ClassName.lastIndexOf('.') == -1)
                        newobj = (OneWayUpgrader) app.CreateDocument(ClassName);                    	
                    else
                    {
                        String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                        if (cmp != null)
                            newobj = (OneWayUpgrader) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                        else
                        {						    
                            // When the component is missing a message is logged with the class
                            // name and null is returned.
                            app.getDTTObj().AddMsg(1, "", 191, "CreateOneWayUpgrader", "Can't find component " + CompNameSpace + " while handling OneWayUpgrader class factory");
                            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                        }
                    }
                }
            }  
            return newobj;
        }	
        
        /**
         * Affects every later CreateOneWayUpgrader call, for all callers.
         */
        public static synchronized void SetClassName(String cn)
	    {
		    ClassName = cn;
	    }

	// Sets the concept related with a certain property
	    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	    {
		    DOMDObj MD = GetDOMD_OneWayUpgrader();
			DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		    // The property metadata is shared by all instances, so the write happens under that
		    // property's lock.
		    synchronized (MPR)
            {
			    MPR.Concept = Concept.stringValue();
            }
	    }

 public WebForm Show(int OpenAs)
	{
		    // OnShow may change or clear the form class name taken from the metadata.
		    DOMDObj MD = GetMD();
		    // Allow the document to modify the form class name
		    IDVariant ClassName = new IDVariant(MD.FormName);	    
		    OnShow(ClassName);
		    // An empty name opens no form and returns null.
		    if (ClassName.stringValue().length()>0) 
			    return WebForm.NewInstance(((WebEntryPoint)this.GetMainFrm()),
                                                      ((IMDBObj)this.GetIMDB()),
                                                      ClassName.stringValue(), 
                                                      OpenAs, this);
		    return null;
	} //ENDOF: Show

    static public boolean IsMyInstance(Object obj)
	{
		return (obj instanceof OneWayUpgrader);
	} //ENDOF: IsMyInstance

    static public String GetClassName(boolean FullName)
	{
        // For the short name, the package prefix and its dot are stripped when
        // Glb.ClassWithPackage is true. "ValleRio.OneWayUpgrader" becomes "OneWayUpgrader".
        return (FullName ? OneWayUpgrader.class.getName() :
                           (Glb.ClassWithPackage(OneWayUpgrader.class) ? 
                            OneWayUpgrader.class.getName().substring(OneWayUpgrader.class.getPackage().getName().length()+1) : 
                            OneWayUpgrader.class.getName()));
	} //ENDOF: GetClassName

    //**********************
    //Method AfterSQLQuery
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        // The query result is forwarded to the frame's doc helper when one is set; otherwise
        // nothing happens.
        if (this.MainFrm.DocHelper != null)
            this.MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery, Type, RecordSet, Error);    
    }

     //**********************
    //Method for helps to access named properties
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        // Lets the frame's doc helper fill in the definition of a named property.
        if (this.MainFrm.DocHelper != null)
            this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    } //ENDOF: OnGetNamedPropertyDefinition


public boolean dataConversionNeedsToBePerfomed(){ // dataConversionNeedsToBePerfomed ()xBoolean
boolean wxReturn = false; 
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{


// True only when RESULT holds -2, the Initialization Done value; any exception is logged and gives
// false.
return ((this.getRESULT().equals(new IDVariant(-2L), true))?true:false);

} catch (Exception _e ) {
this.MainFrm.ErrObj.ProcError("OneWayUpgrader","dataConversionNeedsToBePerfomed",_e);
return wxReturn;
}
}//ENDOF: dataConversionNeedsToBePerfomed()

public static boolean dedicatedServerSessionShouldBeStarted(MyWebEntryPoint MainFrm,IMDBObj IMDB){ // dedicatedServerSessionShouldBeStarted ()xBoolean
boolean wxReturn = false; 
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{
IDVariant startSession = new IDVariant(0, 1);
IDVariant isQualibus = null;


// IDL.Find on the lowercased caption yields a position above zero only when the text is found, so
// the match ignores case.
isQualibus = new IDVariant(((IDL.Find(IDL.Lower(MainFrm.Caption()),new IDVariant("qualibus")).compareTo(new IDVariant(0L),true)>0)?true:false));

startSession = new IDVariant(isQualibus);

return startSession.booleanValue();

} catch (Exception _e ) {
MainFrm.ErrObj.ProcError("OneWayUpgrader","dedicatedServerSessionShouldBeStarted",_e);
return wxReturn;
}
}//ENDOF: dedicatedServerSessionShouldBeStarted()

public static OneWayUpgrader getRtfToHtmlInstance(MyWebEntryPoint MainFrm,IMDBObj IMDB){ // getRtfToHtmlInstance ()OneWayUpgrader
OneWayUpgrader wxReturn = null; 
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{
OneWayUpgrader owu = null;

// Constructing with the frame attaches it; step 4 is set before loading and matches the branch in
// createElementsToBeConverted that queues five info types.
owu = new OneWayUpgrader(MainFrm,IMDB);
owu.setSTEPID(new IDVariant(4L));
try{
// A failed load returns null rather than a partly filled object; only an error outside this block
// is reported through the frame.
owu.LoadFromDB();

} catch (Exception _e ) {
owu = null;
}/* ENDTRY *///ENDOF: Try ,catch 

return owu;



} catch (Exception _e ) {
MainFrm.ErrObj.ProcError("OneWayUpgrader","getRtfToHtmlInstance",_e);
return wxReturn;
}
}//ENDOF: getRtfToHtmlInstance()

public IDCollection createElementsToBeConverted(){ // createElementsToBeConverted ()xUnknown
IDCollection wxReturn = null; 
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{
IDCollection elementsToConvert = null;

elementsToConvert = new IDCollection();


// Step 6 queues one info type and step 4 queues five; any other step returns an empty collection.
if (this.getSTEPID().equals(new IDVariant(6L), true)){
handleAspecificInfo(new IDVariant("Diagrammi Modello Evento"),elementsToConvert);
} else
if (this.getSTEPID().equals(new IDVariant(4L), true)){
handleAspecificInfo(new IDVariant("Clifor Notes"),elementsToConvert);
handleAspecificInfo(new IDVariant("Personale Notes"),elementsToConvert);
handleAspecificInfo(new IDVariant("Eventi description"),elementsToConvert);
handleAspecificInfo(new IDVariant("Modelli Evento descriptions"),elementsToConvert);
handleAspecificInfo(new IDVariant("Modelli Evento instructions"),elementsToConvert);
}

return elementsToConvert;

} catch (Exception _e ) {
MainFrm.ErrObj.ProcError("OneWayUpgrader","createElementsToBeConverted",_e);
return wxReturn;
}
}//ENDOF: createElementsToBeConverted()

public int handleAspecificInfo(IDVariant infoType,IDCollection collection){ // handleAspecificInfo (infoType collection)xInteger
int wxReturn=-1;
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{
IDCollection completedElements = null;

// Each info type is classified by two queries on progress records: completed ones and pending
// ones.
completedElements = fetchCompletedElements(infoType);

IDVariant hasCompleted = null;

hasCompleted = new IDVariant(((new IDVariant(completedElements.Count()).compareTo(new IDVariant(0L),true)>0)?true:false));
IDCollection pendingElements = null;

pendingElements = fetchPendingElements(infoType);

IDVariant hasPending = null;

hasPending = new IDVariant(((new IDVariant(pendingElements.Count()).compareTo(new IDVariant(0L),true)>0)?true:false));
IDVariant noneToBatch = null;

// True only when the info type has no progress record at all.
noneToBatch = new IDVariant(((!hasCompleted.booleanValue() && !hasPending.booleanValue())?true:false));
if (noneToBatch.booleanValue()){
OneWayUpgraderProgress progress = null;

// A new progress record is created for the info type and queued.
progress = OneWayUpgraderProgress.create(infoType,MainFrm,IMDB);
collection.Add(progress);
} else if (!hasCompleted.booleanValue() && hasPending.booleanValue()){
// The cursor must be moved to the first item before GetAt reads it.
pendingElements.MoveFirst();
OneWayUpgraderProgress firstPending = null;

firstPending = (OneWayUpgraderProgress)pendingElements.GetAt();
collection.Add(firstPending);
}


// When any record is already completed nothing is queued; for example, 0 completed and 3 pending
// queues only the first pending record.
return 0;

} catch (Exception _e ) {
MainFrm.ErrObj.ProcError("OneWayUpgrader","handleAspecificInfo",_e);
return wxReturn;
}
}//ENDOF: handleAspecificInfo()

public static OneWayUpgrader getXmlToDiagramInstance(MyWebEntryPoint MainFrm,IMDBObj IMDB){ // getXmlToDiagramInstance ()OneWayUpgrader
OneWayUpgrader wxReturn = null; 
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{
OneWayUpgrader owu = null;

owu = new OneWayUpgrader(MainFrm,IMDB);
owu.setSTEPID(new IDVariant(6L));
try{
owu.LoadFromDB();

} catch (Exception _e ) {
owu = null;
}/* ENDTRY *///ENDOF: Try ,catch 

return owu;



} catch (Exception _e ) {
MainFrm.ErrObj.ProcError("OneWayUpgrader","getXmlToDiagramInstance",_e);
return wxReturn;
}
}//ENDOF: getXmlToDiagramInstance()

public IDCollection fetchCompletedElements(IDVariant infoType){ // fetchCompletedElements (infoType)xUnknown
IDCollection wxReturn=null; 
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{
IDCollection result = null;

result = new IDCollection();
result.Clear();
result.ClearSort();
OneWayUpgraderProgress doc = null;

doc = new OneWayUpgraderProgress(MainFrm,IMDB);
String sql = null;

// Selects rows whose COMPLETED_ON is set for this info type; the info type is formatted as an SQL
// literal by IDL.CSql for the open connection.
sql = "(NOT ((COMPLETED_ON IS NULL))) and (TABLE_FIELD_INFO = "+IDL.CSql(infoType,0,MainFrm.QualibusDBObject.DBO())+")";
// The new progress document serves only as the loader that fills the fresh collection.
doc.LoadCollectionBE(result,false,0,sql);

return result;

} catch (Exception _e ) {
MainFrm.ErrObj.ProcError("OneWayUpgrader","fetchCompletedElements",_e);
return wxReturn;
}
}//ENDOF: fetchCompletedElements()

public IDCollection fetchPendingElements(IDVariant infoType){ // fetchPendingElements (infoType)xUnknown
IDCollection wxReturn=null; 
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{
IDCollection result = null;

result = new IDCollection();
result.Clear();
result.ClearSort();
OneWayUpgraderProgress doc = null;

doc = new OneWayUpgraderProgress(MainFrm,IMDB);
String sql = null;

// Same filter as fetchCompletedElements but for rows whose COMPLETED_ON is still null.
sql = "((COMPLETED_ON IS NULL)) and (TABLE_FIELD_INFO = "+IDL.CSql(infoType,0,MainFrm.QualibusDBObject.DBO())+")";
doc.LoadCollectionBE(result,false,0,sql);

return result;

} catch (Exception _e ) {
MainFrm.ErrObj.ProcError("OneWayUpgrader","fetchPendingElements",_e);
return wxReturn;
}
}//ENDOF: fetchPendingElements()

public int initializeProgressElements(){ // initializeProgressElements ()xInteger
int wxReturn=-1; 
StringBuffer GV = new StringBuffer();
int TransCount=0;
int ReturnStatus=0;

try{
// A collection that already holds records is left as it is and reports 0.
if ((new IDVariant(NGTONEWAUPPR.Count()).compareTo(new IDVariant(0L),true)>0)){


return 0;
}
IDCollection elementsToConvert = null;

elementsToConvert = createElementsToBeConverted();
// Queued records are appended to the collection and then saved in one SaveToDB call; an error is
// logged and gives -1.
NGTONEWAUPPR.AddAll(elementsToConvert,new IDVariant(-1L).booleanValue());
NGTONEWAUPPR.SaveToDB();


return 0;

} catch (Exception _e ) {
MainFrm.ErrObj.ProcError("OneWayUpgrader","initializeProgressElements",_e);
return wxReturn;
}
}//ENDOF: initializeProgressElements()
}//ENDOF: OneWayUpgrader
