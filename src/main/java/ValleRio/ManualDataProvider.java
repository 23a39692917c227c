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
import java.util.ListIterator;

/**
 * @generated
 */
public class ManualDataProvider extends IndicatorDataProvider {

// Properties

    /**
     * @generated
     */
    private MyWebEntryPoint MainFrm;

    /**
     * @generated
     */
    private IMDBObj IMDB;

    /**
     * @generated
     */
    private static String ClassName = null;

    /**
     * @generated
     */
    public static int MANUDATAPROV_INDIMANUREQU = 1;

    /**
     * @generated
     */
    public static int MAX_VARS = 0 ;   // 0 (properties) + 0 (other properties) +  0 inherited from base

    /**
     * @generated
     */
    public static int BASE_VARS = 2 ;

    /**
     * @generated
     */
    public static int BASE_COLLS = 0 ;
    
    /**
     * @generated
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

// Other properties

    /**
     * @generated
     */
    public IDCollection INDIMANUREQU = new IDCollection();

    /**
     * @generated
     */
    private static DOMDObj MDOManualDataProvider;

//
// Constructors
//

    /**
     * @generated
     */
    public ManualDataProvider() {
    }

    /**
     * @generated
     */
    public ManualDataProvider(MyWebEntryPoint w, IMDBObj imdb) {

        // Set MainFrm/IMDB first!
        if (w != null)
            this.SetMainFrm(w, imdb);
    }



    // Accessors

    /**
     * @generated
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        //Se è già settato il main frm passato l'imdb controlla se l'imdb passato
        //è + grande di quello già settato, in tal caso viene aggiornato anche l'imdb
        // all'interno della classe
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());

        if (MainFrm == null || IMDBChanged) {

            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }

            IMDB = (IMDBObj) imdb;

            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            //  Inits collections
            DOMDObj MD = GetMD();

            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = this.GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    
    /**
     * @generated
     */
    public Object GetMainFrm() {
        return this.MainFrm;
    }

    @SuppressWarnings("rawtypes")
	public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        } else
            return null;
    }

    /**
     * @generated
     */
    public Object GetIMDB() {
        return this.IMDB;
    }

    
    /**
     * @generated
     */
    public void RefreshUI() {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }

    /**
     * @generated
     */
    public LinkedList GetModifiedList() {
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return null;
    }

    @SuppressWarnings("rawtypes")
	public HashMap GetSchemaCache() {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return null;
    }

    public IDConnection GetDBObj(boolean Open) {
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e1) {
        }
        return super.GetDBObj(Open);
    }

    public static synchronized DOMDObj GetDOMD_ManualDataProvider() {
        if (MDOManualDataProvider != null) {
            return MDOManualDataProvider;
        }

        MDOManualDataProvider = new DOMDObj();

        MDOManualDataProvider.ObjTag = "ManualDataProvider";
        MDOManualDataProvider.ObjGUID = "5F95C68E-1FA0-405D-BA7E-980BD05B7383";
        MDOManualDataProvider.UIName = "Manual Data Provider";
        MDOManualDataProvider.Services = 0;
        MDOManualDataProvider.BaseProps = 2;
        MDOManualDataProvider.BaseOtherProps = 1;
        MDOManualDataProvider.BaseColls = 0;

        MDOManualDataProvider.FormName = "ManualDataProviderForm";


        try {
            MDOManualDataProvider.BaseMD = MyMDOInit.GetMetaData("IndicatorDataProvider");
        } catch (Exception _e) {
        }

        MDOManualDataProvider.DBCode = "IND_MANUAL_DATA_PROVIDERS";
        MDOManualDataProvider.DBSchema = "QassenzeUnitTests..";
        MDOManualDataProvider.SequenceCode = "IND_MANUAL_DATA_PROVIDERS_$F";
        MDOManualDataProvider.DBType = 256;
        MDOManualDataProvider.AddFieldConversion(IndicatorDataProvider.INDIDATAPROV_IDINDIDATPRO, "ID_INDICATOR_DATA_PROVIDER");

        //
        // No variables 
        //

        MDOManualDataProvider.SetNumProp(0);

        //
        // Other Props
        //
        MDOManualDataProvider.SetNumOtherProp(1);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOManualDataProvider.SetOtherProp(1, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "INDIMANUREQU";
        MDP.Name = "INDICATORSMANUALREQUESTS";
        MDP.UIName = "INDICATORS MANUAL REQUESTS";
        MDP.GUID = "BA063DC8-64CD-435C-9282-37D91EA0CED8";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "IndicatorManualRequest";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        //
        // Collections
        //
        MDOManualDataProvider.SetNumColl(1);
        DOMDColl MDC;

        MDC = new DOMDColl();
        MDOManualDataProvider.SetColl(1, MDC);
        MDC.Index = 1;
        MDC.Name = "INDICATORSMANUALREQUESTS";
        MDC.ChildrenName = "IndicatorManualRequest";
        MDC.Visible = true;
        MDC.PKColl.add("IDINDIDATPRO");
        MDC.FKColl.add("IDMANUDATPRO");

        return MDOManualDataProvider;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ManualDataProvider();

        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

	public DOMDObj GetMD(String ClassName) {
        DOMDObj md = null;
        try {
            md = MyMDOInit.GetMetaData(ClassName);
        } catch (Exception _e) {
            System.err.println(
                    "[ManualDataProvider.GetMD] Exception while computing MetaData: " + _e);
            md = null;
        }
        return md;
    }

    /**
     * @generated
     */
    public IDDocument CreateDocument(String ClassName) {
        IDDocument d = null;
        try {
            d = MyMDOInit.CreateDocument(ClassName);

            if (d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);

            d.SetMainFrm(MainFrm, IMDB);
        } catch (Exception _e) {
            System.err.println("[ManualDataProvider.CreateDocument] Exception while creating document: " + _e);
            d = null;
        }
        return d;
    }

    /**
     * @generated
     */
    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     * @generated
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * @generated
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        super.SetPropByIndex(Idx, NewValue);
    }

    /**
     * @generated
     */
    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case 2:
                return INDIMANUREQU;
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }

    /**
     * @generated
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch (Idx) {
            case 2:
                INDIMANUREQU = (IDCollection) NewValue;
                break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    /**
     * @generated
     */
    public IDCollection GetCollByIndex(int Idx) {
        if (Idx == 1 + ManualDataProvider.BASE_COLLS) {
            return INDIMANUREQU;
        }
        return super.GetCollByIndex(Idx);
    }



    /**
     * @generated
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }

    /**
     * @generated
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        int i;
        IDVariant AddWC;

        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();

        for (i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    AddWC = new IDVariant();
                    //
                    // We check for the WHERE extension only after the SQL command has been assembled
                    //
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
     * @generated
     */
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * @generated
     */
    public String GetDBExpr(int PropIdx) {
        return "";
    }


    public static ManualDataProvider CreateManualDataProvider() {
        return ManualDataProvider.CreateManualDataProvider(null, null);
    }

    public static ManualDataProvider CreateManualDataProvider(Object mainfrm, Object imdb) {
        return ManualDataProvider.CreateManualDataProvider(mainfrm, imdb, null);
    }

    public static ManualDataProvider CreateManualDataProvider(Object mainfrm, Object imdb, Object mainfrmCF) {
        ManualDataProvider newobj = null;
        if (ClassName == null) {
            newobj = new ManualDataProvider((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            if (mainfrm == null)
                mainfrm = mainfrmCF;

            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (ManualDataProvider) app.CreateDocument(ClassName);
                } else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (ManualDataProvider) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateManualDataProvider", "Can't find component " + CompNameSpace + " while handling ManualDataProvider class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * @generated
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * @generated
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_ManualDataProvider();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * @generated
     */
    public WebForm Show(final int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    /**
     * @generated
     */
    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof ManualDataProvider);
    }

    /**
     * @generated
     */
    public static String GetClassName(boolean FullName) {
        return (FullName ? ManualDataProvider.class.getName() : ((Glb.ClassWithPackage(ManualDataProvider.class)) ? ManualDataProvider.class.getName().substring(ManualDataProvider.class.getPackage().getName().length() + 1) : ManualDataProvider.class.getName()));
    }



    /**
     * @generated
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    /**
     * @generated
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

// Methods
    public IDVariant getValue(GetValueInformation information) {
        StringBuffer Err = new StringBuffer();
        int TransCount = 0; int ReturnStatus = 0;
        try {

            TransCount = 0;
            //TODO: implementare il get del valore in base all'oggetto informazioni che viene passato
            if(information != null) {
                createManualRequest(information.getFROMRANGE(), information.getTORANGE());
            }
            else {
                createManualRequest(new IDVariant("1899/12/30# 00:00:00",3), new IDVariant("1899/12/30# 00:00:00",3));
            }

            return new IDVariant();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ManualDataProvider", "getValue", _e);
            return new IDVariant();
        }
    }

    public WebForm getSubform() {
        StringBuffer Err = new StringBuffer();
        int TransCount = 0; int ReturnStatus = 0;
        try {
            TransCount = 0;
            ManualDataProviderForm v_MDPLF = (ManualDataProviderForm) null;
            v_MDPLF = (ManualDataProviderForm) WebForm.NewInstance(MainFrm, IMDB, "ManualDataProviderForm", new IDVariant(-3L).intValue());
            return v_MDPLF;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ManualDataProvider", "getSubform", _e);
            return null;
        }
    }

    public boolean saveDataProvider() {
        StringBuffer Err = new StringBuffer();
        int TransCount = 0; int ReturnStatus = 0;
        try {
            TransCount = 0;
            if(SaveToDB(new IDVariant(0L).intValue())) {
                for (ListIterator L3=INDIMANUREQU.GetLoopCollection().listIterator(); L3.hasNext();)
                {
                    IndicatorManualRequest C3_INDIMANUREQU=(IndicatorManualRequest)L3.next();
                    if(!C3_INDIMANUREQU.SaveToDB()) {
                        MainFrm.DTTObj.Add(new IDVariant("Errore nel salvataggio di una delle richieste.").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
                        return new IDVariant(0L).booleanValue();
                    }
                }
                return new IDVariant(-1L).booleanValue();
            }
            else {
                MainFrm.DTTObj.Add(new IDVariant("Errore nel salvataggio del Manual Data Provider.").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
                return new IDVariant(0L).booleanValue();
            }
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ManualDataProvider", "saveDataProvider", _e);
            return false;
        }
    }

    public static ManualDataProvider create(IndicatorDataProvider dataProvider, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer Err = new StringBuffer();
        int TransCount = 0; int ReturnStatus = 0;
        try {
            TransCount = 0;
            ManualDataProvider v_MDP = (ManualDataProvider) null;
            v_MDP = new ManualDataProvider(MainFrm, IMDB);
            v_MDP.Init();
            v_MDP.setIDINDIDATPRO(dataProvider.getIDINDIDATPRO());
            v_MDP.setIDINDICATOR(dataProvider.getIDINDICATOR());
            return v_MDP;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ManualDataProvider", "create", _e);
            return null;
        }
    }

    public IndicatorManualRequest createManualRequest(IDVariant rangeFrom, IDVariant rangeTo) {
        StringBuffer Err = new StringBuffer();
        int TransCount = 0; int ReturnStatus = 0;
        try {
            TransCount = 0;
            IndicatorManualRequest v_IMR = (IndicatorManualRequest) null;
            v_IMR = IndicatorManualRequest.create(ManualDataProvider.this, IDL.Now(), super.INDICATOR, rangeFrom, rangeTo, MainFrm, IMDB);
            if (v_IMR != null){
                INDIMANUREQU.Add(v_IMR);
            }
            return v_IMR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ManualDataProvider", "createManualRequest", _e);
            return null;
        }
    }

    public IDCollection getNotCompletedManualRequests() {
        StringBuffer Err = new StringBuffer();
        int TransCount = 0; int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCollection v_NOTCOMMANREQ = (IDCollection) null;
            v_NOTCOMMANREQ = new IDCollection();
            for (ListIterator L2=INDIMANUREQU.GetLoopCollection().listIterator(); L2.hasNext();)
            {
                IndicatorManualRequest C2_INDIMANUREQU=(IndicatorManualRequest)L2.next();
                if(C2_INDIMANUREQU.getCOMPLETED().equals(new IDVariant("N"),true)) {
                    v_NOTCOMMANREQ.Add(C2_INDIMANUREQU,null,true,false);
                }
            }
            return v_NOTCOMMANREQ;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ManualDataProvider", "getNotCompletedManualRequests", _e);
            return null;
        }
    }

    public static ManualDataProvider getManualDataProviderFromDb(Indicator indicator, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer Err = new StringBuffer();
        int TransCount = 0; int ReturnStatus = 0;
        try {
            TransCount = 0;
            ManualDataProvider v_MDP = (ManualDataProvider) null;
            v_MDP = new ManualDataProvider(MainFrm, IMDB);
            v_MDP.setIDINDICATOR(indicator.getIDINDICATOR());
            try {
                v_MDP.LoadFromDB();
            } catch (Exception e3) {
                v_MDP = null;
                MainFrm.DTTObj.Add(new IDVariant("Error on loading Manual Data Provider").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
            }
            return v_MDP;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ManualDataProvider", "getManualDataProviderFromDb", _e);
            return null;
        }
    }

    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
        StringBuffer Err = new StringBuffer();
        int TransCount = 0; int ReturnStatus = 0;
        try {
            TransCount = 0;
            if(Deleted() && Phase.equals(new IDVariant(0L),true))
            {
                for (ListIterator L3=INDIMANUREQU.GetLoopCollection().listIterator(); L3.hasNext();)
                {
                    IndicatorManualRequest C3_INDIMANUREQU=(IndicatorManualRequest)L3.next();
                    C3_INDIMANUREQU.set_Deleted(new IDVariant(-1L).booleanValue());
                    C3_INDIMANUREQU.SaveToDB();
                }
            }
        } catch (Exception _e) {
            throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
        }
    }
}
