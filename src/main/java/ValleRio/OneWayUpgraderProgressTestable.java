/*
 * A test double of the one-way upgrader progress document that replaces its converter, sleep,
 * update, query and save hooks with fakes. Each fake's outcome is set by nine extra properties,
 * and the fakes count their own calls in those same properties. The properties live in the
 * inherited variant array at indices 14 to 22, and a lazily built static metadata object describes
 * them. SetMainFrm allocates that array when it is still null, so it must run before any getter or
 * setter. executeQuery hands back recordsets from FAKEQUERRESU in call order, and the two build
 * methods create such recordsets.
 */
package ValleRio;

import com.progamma.Collection;
import com.progamma.IDArray;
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

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class OneWayUpgraderProgressTestable extends OneWayUpgraderProgress  {

    /**
     * Main frame, assigned only on the first effective SetMainFrm call; later calls never replace
     * it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database object, replaced whenever SetMainFrm receives one whose DBSize is larger
     * than the current one.
     */
    private IMDBObj         IMDB;
    
    /**
     * When non-null, the factory creates instances by this name through the application or a
     * component instead of constructing this class directly; set by SetClassName.
     */
    private static String ClassName = null;

    /**
     * Property indices continue after the base slots; each value must match the Index written in
     * the metadata and the dispatch in SetPropByIndex.
     */
    public static int ONEWAYUPPRTE_FAKCONCALCOU = 14;
    public static int ONEWAYUPPRTE_FACOSHSUATAT = 15;
    public static int ONEWAYUPPRTE_FAKEHTMLRESU = 16;
    public static int ONEWAYUPPRTE_FAKQUECALCOU = 17;
    public static int ONEWAYUPPRTE_FAKUPDSHOFAI = 18;
    public static int ONEWAYUPPRTE_FAKUPDCALCOU = 19;
    public static int ONEWAYUPPRTE_FASATODBCACO = 20;
    public static int ONEWAYUPPRTE_FAKNULSHOFAI = 21;
    public static int ONEWAYUPPRTE_FAKDIACOSHSU = 22;
    /**
     * MAX_VARS counts this class's nine own properties and BASE_VARS the thirteen inherited ones;
     * together they size the property array allocated in SetMainFrm.
     */
    public static int MAX_VARS = 9;

    public static int BASE_VARS = 13;
    /**
     * No collections are declared here, matching SetNumColl(0) in the metadata.
     */
    public static int BASE_COLLS = 0;

    /**
     * Each getter and setter pair reads or writes one slot of the property array through its index
     * constant, so it needs the array allocated by SetMainFrm.
     */
    public IDVariant getFAKCONCALCOU() {
        return GetPropDirect(ONEWAYUPPRTE_FAKCONCALCOU);
    }
    public void setFAKCONCALCOU(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FAKCONCALCOU, NewValue, false);
    }
    public IDVariant getFACOSHSUATAT() {
        return GetPropDirect(ONEWAYUPPRTE_FACOSHSUATAT);
    }
    public void setFACOSHSUATAT(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FACOSHSUATAT, NewValue, false);
    }
    public IDVariant getFAKEHTMLRESU() {
        return GetPropDirect(ONEWAYUPPRTE_FAKEHTMLRESU);
    }
    public void setFAKEHTMLRESU(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FAKEHTMLRESU, NewValue, false);
    }
    public IDVariant getFAKQUECALCOU() {
        return GetPropDirect(ONEWAYUPPRTE_FAKQUECALCOU);
    }
    public void setFAKQUECALCOU(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FAKQUECALCOU, NewValue, false);
    }
    public IDVariant getFAKUPDSHOFAI() {
        return GetPropDirect(ONEWAYUPPRTE_FAKUPDSHOFAI);
    }
    public void setFAKUPDSHOFAI(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FAKUPDSHOFAI, NewValue, false);
    }
    public IDVariant getFAKUPDCALCOU() {
        return GetPropDirect(ONEWAYUPPRTE_FAKUPDCALCOU);
    }
    public void setFAKUPDCALCOU(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FAKUPDCALCOU, NewValue, false);
    }
    public IDVariant getFASATODBCACO() {
        return GetPropDirect(ONEWAYUPPRTE_FASATODBCACO);
    }
    public void setFASATODBCACO(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FASATODBCACO, NewValue, false);
    }
    public IDVariant getFAKNULSHOFAI() {
        return GetPropDirect(ONEWAYUPPRTE_FAKNULSHOFAI);
    }
    public void setFAKNULSHOFAI(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FAKNULSHOFAI, NewValue, false);
    }
    public IDVariant getFAKDIACOSHSU() {
        return GetPropDirect(ONEWAYUPPRTE_FAKDIACOSHSU);
    }
    public void setFAKDIACOSHSU(IDVariant NewValue) {
        ChangePropDirect(ONEWAYUPPRTE_FAKDIACOSHSU, NewValue, false);
    }

    /**
     * Nothing is registered with the in-memory database for this class.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves the frame, database and property array unset; SetMainFrm has to be called before
     * properties are touched.
     */
    public OneWayUpgraderProgressTestable() {
    }

    /**
     * With a null frame nothing is wired and the property array stays unallocated.
     */
    public OneWayUpgraderProgressTestable(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) SetMainFrm(w, imdb);
    }

    /**
     * Runs its body only when no frame is set yet or a larger database arrives. For example, with
     * a current DBSize of 10, an incoming size of 12 re-wires and 8 is ignored. The frame is kept
     * from the first call, while the database is replaced, pushed to each metadata collection
     * (indexed from 1) and then passed to the base class.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // Allocation and MyMDOInit initialization happen once per instance, so a later
            // database change keeps the current property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            for (int i=1; i<=MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is told last so that it sees the fields already set here.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    public Object GetMainFrm() {
        return MainFrm;
    }
    /**
     * The getters that depend on the frame return null until a frame is set.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        }
        return null;
    }
    public Object GetIMDB() {
        return IMDB;
    }
    public void RefreshUI() {
        if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }
    public LinkedList GetModifiedList() {
        if (MainFrm != null) return MainFrm.DOModifiedList;
        return null;
    }
    public HashMap GetSchemaCache() {
        if (MainFrm != null) return MainFrm.SchemaCache;
        return null;
    }
    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    /**
     * Shared metadata for every instance, built on first request and then reused.
     */
    private static DOMDObj MDOOneWayUpgraderProgressTestable;

    /**
     * Synchronized so that concurrent first calls build a single object; every later call returns
     * the cached instance unchanged.
     */
    public static synchronized DOMDObj GetDOMD_OneWayUpgraderProgressTestable() {
        if (MDOOneWayUpgraderProgressTestable != null) return MDOOneWayUpgraderProgressTestable;

        MDOOneWayUpgraderProgressTestable = new DOMDObj();
        MDOOneWayUpgraderProgressTestable.ObjTag = "OneWayUpgraderProgressTestable";
        MDOOneWayUpgraderProgressTestable.ObjGUID = "F7F6D561-C4BD-4D5A-BC63-36211EB5AB90";
        MDOOneWayUpgraderProgressTestable.UIName = "One Way Upgrader Progress Testable";
        MDOOneWayUpgraderProgressTestable.Services = 0;
        MDOOneWayUpgraderProgressTestable.BaseProps = 13;
        MDOOneWayUpgraderProgressTestable.BaseOtherProps = 1;
        MDOOneWayUpgraderProgressTestable.BaseColls = 0;
        // If the base metadata lookup throws, the exception is swallowed and BaseMD stays unset,
        // while this class's own properties are still defined.
        try {
            MDOOneWayUpgraderProgressTestable.BaseMD = MyMDOInit.GetMetaData("OneWayUpgraderProgress");
        } catch (Exception e) {
        }
        // Nine ordinary properties at positions 1 to 9, plus one object-valued property held
        // outside the variant array.
        MDOOneWayUpgraderProgressTestable.SetNumProp(9);
        MDOOneWayUpgraderProgressTestable.SetNumOtherProp(1);

        // Position in the metadata (1 to 9) differs from Index (14 to 22), which is the slot used
        // by the getters and setters. The counters share DataType 1, and the three flags read with
        // booleanValue share DataType 11.
        DOMDProp MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(1, MDP);
        MDP.Index = 14;
        MDP.ObjTag = "FAKCONCALCOU";
        MDP.Name = "FakeConverterCallCount";
        MDP.UIName = "Fake Converter Call Count";
        MDP.GUID = "FA089387-D5D4-4DF0-B956-09EE17EE39E5";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(2, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "FACOSHSUATAT";
        MDP.Name = "FakeConverterShuoldSucceedAtAttempt";
        MDP.UIName = "Fake Converter Shuold Succeed At Attempt";
        MDP.GUID = "164ED1ED-3D00-4D76-9E6D-0E917AA36B26";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(3, MDP);
        MDP.Index = 16;
        MDP.ObjTag = "FAKEHTMLRESU";
        MDP.Name = "FakeHtmlResult";
        MDP.UIName = "Fake Html Result";
        MDP.GUID = "EFB4A330-F182-47E4-8245-39B93C26AF33";
        MDP.DataType = 5;
        MDP.MaxLength = 2048;
        MDP.vScale = 0;

        // Index 2 here is the other-property index answered by GetOtherPropByIndex, backed by the
        // FAKEQUERRESU field.
        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetOtherProp(1, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "FAKEQUERRESU";
        MDP.Name = "FakeQueryResults";
        MDP.UIName = "Fake Query Results";
        MDP.Description = "array of recordsets";
        MDP.GUID = "13B6AF6E-F847-4F8E-AD76-4C60B7B28FAC";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDArray";
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(4, MDP);
        MDP.Index = 17;
        MDP.ObjTag = "FAKQUECALCOU";
        MDP.Name = "FakeQueryCallCount";
        MDP.UIName = "Fake Query Call Count";
        MDP.GUID = "BBC852F7-9270-4A46-9658-8808FE3B7110";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(5, MDP);
        MDP.Index = 18;
        MDP.ObjTag = "FAKUPDSHOFAI";
        MDP.Name = "FakeUpdateShouldFail";
        MDP.UIName = "Fake Update Should Fail";
        MDP.GUID = "24B5CE46-7B53-4C54-BF22-F3BF4AC1B966";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(6, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "FAKUPDCALCOU";
        MDP.Name = "FakeUpdateCallCount";
        MDP.UIName = "Fake Update Call Count";
        MDP.GUID = "AC821815-3D37-401E-BA2B-1134F4DB0409";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(7, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "FASATODBCACO";
        MDP.Name = "FakeSaveToDbCallCount";
        MDP.UIName = "Fake Save To Db Call Count";
        MDP.GUID = "16059647-3D9B-413F-BC00-7E939E3CDE68";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(8, MDP);
        MDP.Index = 21;
        MDP.ObjTag = "FAKNULSHOFAI";
        MDP.Name = "FakeNullifyShouldFail";
        MDP.UIName = "Fake Nullify Should Fail";
        MDP.GUID = "F84E93A1-DEFC-4F35-82E1-675827E3B01B";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOOneWayUpgraderProgressTestable.SetProp(9, MDP);
        MDP.Index = 22;
        MDP.ObjTag = "FAKDIACOSHSU";
        MDP.Name = "FakeDiagramConversionShouldSucceed";
        MDP.UIName = "Fake Diagram Conversion Should Succeed";
        MDP.GUID = "722EC6CB-A3CE-4B3C-850A-B08D7CCA09D6";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDOOneWayUpgraderProgressTestable.SetNumColl(0);

        return MDOOneWayUpgraderProgressTestable;
    }

    /**
     * Re-runs IOTConnector.InitMetadata with the current frame on every call, while the metadata
     * object itself stays cached.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_OneWayUpgraderProgressTestable();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
    
    /**
     * Returns null after logging to stderr when the lookup throws.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[OneWayUpgraderProgressTestable.GetMD] Exception while computing MetaData: " + e);
            return null;        
        }
    }
    
    /**
     * Tries MyMDOInit first and falls back to the frame only when that returns null and a frame
     * exists. If both yield null, the SetMainFrm call throws, and the catch logs the error and
     * returns null.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[OneWayUpgraderProgressTestable.CreateDocument] Exception while creating document: " + e);
            return null;        
        }
    }

    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init, so that initialization can override them.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * The nine own indices route to their setters, and any other index goes to the base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == ONEWAYUPPRTE_FAKCONCALCOU) setFAKCONCALCOU(NewValue);
        else if (Idx == ONEWAYUPPRTE_FACOSHSUATAT) setFACOSHSUATAT(NewValue);
        else if (Idx == ONEWAYUPPRTE_FAKEHTMLRESU) setFAKEHTMLRESU(NewValue);
        else if (Idx == ONEWAYUPPRTE_FAKQUECALCOU) setFAKQUECALCOU(NewValue);
        else if (Idx == ONEWAYUPPRTE_FAKUPDSHOFAI) setFAKUPDSHOFAI(NewValue);
        else if (Idx == ONEWAYUPPRTE_FAKUPDCALCOU) setFAKUPDCALCOU(NewValue);
        else if (Idx == ONEWAYUPPRTE_FASATODBCACO) setFASATODBCACO(NewValue);
        else if (Idx == ONEWAYUPPRTE_FAKNULSHOFAI) setFAKNULSHOFAI(NewValue);
        else if (Idx == ONEWAYUPPRTE_FAKDIACOSHSU) setFAKDIACOSHSU(NewValue);
        else super.SetPropByIndex(Idx, NewValue);
    }
    /**
     * Recordsets that executeQuery returns in order: the nth call reads element n minus 1.
     */
    public IDArray FAKEQUERRESU = new IDArray();
    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case 2: return FAKEQUERRESU;
            default: return super.GetOtherPropByIndex(Idx);
        }
    }
    /**
     * Index 2 replaces the field, and the base class is then called for every index, including 2.
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch (Idx) {
            case 2: FAKEQUERRESU = (IDArray)NewValue; break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
        super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }
    /**
     * SqlText is freshly allocated, so its first entry is null and the base class builds the
     * statement. The loop joins up to six fragments; after fragment 2 it asks OnSQLQuery for extra
     * clause text and adds it with " where " if that fragment is empty, else " and ".
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);    // Intentional no fall through
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i<6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0) SQL.append(" where ");
                        else SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));
    }
    /**
     * Validation is delegated to MDOInit with this document, the reason code and the error flag.
     */
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }
    public String GetDBExpr(int PropIdx) {
        return super.GetDBExpr(PropIdx);
    }

    public static OneWayUpgraderProgressTestable CreateOneWayUpgraderProgressTestable() {
        return CreateOneWayUpgraderProgressTestable(null, null);
    }
    /**
     * Passes null for mainfrmCF, so only mainfrm can supply the application.
     */
    public static OneWayUpgraderProgressTestable CreateOneWayUpgraderProgressTestable(Object mainfrm, Object imdb) {
        return CreateOneWayUpgraderProgressTestable(mainfrm, imdb, null);
    }
    /**
     * Without a class name the instance is built directly, which casts mainfrm and imdb. Otherwise
     * mainfrmCF stands in for a null mainfrm, and with neither present the result is null. A name
     * without a dot is created by the application. A name such as "Comp.Sub.Doc" splits at the
     * last dot into namespace "Comp.Sub" and name "Doc".
     */
    public static OneWayUpgraderProgressTestable CreateOneWayUpgraderProgressTestable(Object mainfrm, Object imdb, Object mainfrmCF) {
        OneWayUpgraderProgressTestable newobj = null;
        if (ClassName == null) {
            newobj = new OneWayUpgraderProgressTestable( (MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        } else {
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (OneWayUpgraderProgressTestable)app.CreateDocument(ClassName);
                } else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (OneWayUpgraderProgressTestable)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // A missing component is reported through the application's DTT object
                        // with the class name as a parameter, and the method returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateOneWayUpgraderProgressTestable", "Can't find component " + CompNameSpace + " while handling OneWayUpgraderProgressTestable class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }
    
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * PropIdx is the metadata position (1 to 9), not the slot index. The lock is taken on the
     * property object because the metadata is shared by all instances.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_OneWayUpgraderProgressTestable();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) { MPR.Concept = Concept.stringValue(); }
    }

    /**
     * OnShow may change the form name; an empty name shows nothing and returns null.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance( (WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof OneWayUpgraderProgressTestable);
    }
    public static String GetClassName(boolean FullName) {
        // With FullName true the result is "ValleRio.OneWayUpgraderProgressTestable". With false,
        // and a class that has a package, the result is "OneWayUpgraderProgressTestable".
        return FullName?OneWayUpgraderProgressTestable.class.getName():Glb.ClassWithPackage(OneWayUpgraderProgressTestable.class)?OneWayUpgraderProgressTestable.class.getName().substring(OneWayUpgraderProgressTestable.class.getPackage().getName().length()+1):OneWayUpgraderProgressTestable.class.getName();
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    /**
     * Increments the converter call count, then reports success by comparing that count with the
     * configured attempt. With the attempt set to 3, calls 1 and 2 report failure and call 3
     * reports success. FakeHtmlResult is returned in both cases. On an exception the error goes to
     * the frame's error object and an empty variant is returned.
     */
    public IDVariant invokeRtfConverter(IDVariant rtfValue, IDVariant conversionSuccess) {
        StringBuffer sbuf = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            
            setFAKCONCALCOU(IDL.Add(getFAKCONCALCOU(), new IDVariant(1L)));
            
            // succeeds once the call count reaches the configured attempt
            conversionSuccess.set(new IDVariant(getFAKCONCALCOU().compareTo(getFACOSHSUATAT(), true) >= 0));
            return getFAKEHTMLRESU();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("OneWayUpgraderProgressTestable", "invokeRtfConverter", e);
            return new IDVariant();
        }
    }

    /**
     * Does not wait at all: it only adds a "fake sleep" entry to the frame's DTT object and
     * returns 0, whatever the requested seconds.
     */
    public int invokeSleep(IDVariant seconds) {
        StringBuffer sbuf = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            MainFrm.DTTObj.Add(new IDVariant("fake sleep").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("OneWayUpgraderProgressTestable", "invokeSleep", e);
            return -1;
        }
    }

    /**
     * Counts calls and ignores the SQL text. With the update flag false and the nullify flag true,
     * call 1 reports success, call 2 reports failure and call 3 reports success again. Returns 0
     * normally, or -1 after reporting an exception.
     */
    public int executeUpdate(IDVariant sql, IDVariant success) {
        StringBuffer sbuf = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            
            setFAKUPDCALCOU(IDL.Add(getFAKUPDCALCOU(), new IDVariant(1L)));
            
            if (IDL.Mod(getFAKUPDCALCOU(), new IDVariant(2L)).equals(new IDVariant(1L), true))
                // odd calls use the update failure flag, even calls the nullify one
                success.set(new IDVariant(!getFAKUPDSHOFAI().booleanValue()));
            else 
                success.set(new IDVariant(!getFAKNULSHOFAI().booleanValue()));
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("OneWayUpgraderProgressTestable", "executeUpdate", e);
            return -1;
        }
    }
    /**
     * Ignores the SQL text; the incremented call count minus one picks the recordset, so the first
     * call reads element 0 and the second reads element 1. Any exception is reported and null is
     * returned.
     */
    public IDCachedRowSet executeQuery(IDVariant sql) {
        StringBuffer sbuf = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            setFAKQUECALCOU(IDL.Add(getFAKQUECALCOU(), new IDVariant(1L)));
            IDCachedRowSet fakeRecordSet = null;
            fakeRecordSet = (IDCachedRowSet)FAKEQUERRESU.get_Object(IDL.Sub(getFAKQUECALCOU(), new IDVariant(1L)));
            return fakeRecordSet;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("OneWayUpgraderProgressTestable", "executeQuery", e);
            return null;
        }
    }
    /**
     * Only counts the call; nothing is written. Returns 0, or -1 after reporting an exception.
     */
    public int persistProgress() {
        StringBuffer sbuf = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            setFASATODBCACO(IDL.Add(getFASATODBCACO(), new IDVariant(1L)));
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("OneWayUpgraderProgressTestable", "persistProgress", e);
            return -1;
        }
    }
    /**
     * Returns the configured diagram flag whatever the id passed in.
     */
    public boolean invokeXmlConverter(IDVariant idModelloEvento) {
        StringBuffer sbuf = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            return getFAKDIACOSHSU().booleanValue();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("OneWayUpgraderProgressTestable", "invokeXmlConverter", e);
            return false;
        }
    }

    /**
     * Builds a one-column recordset named VALUE whose type comes from DT2Type(5). It holds a
     * single row with the argument's string form, and the cursor is left on that row so callers
     * can read it at once.
     */
    public IDCachedRowSet buildSingleColumnRecordset(IDVariant columnValue) {
        StringBuffer sbuf = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCachedRowSet rs = null;
            rs = new IDCachedRowSet();
            RowSetMetaDataImpl rowSetMetaData = null;
            rowSetMetaData = new RowSetMetaDataImpl();
            rowSetMetaData.setColumnCount(new IDVariant(1L).intValue());
            rowSetMetaData.setColumnType(new IDVariant(1L).intValue(), IDL.DT2Type(new IDVariant(5L).intValue()));
            rowSetMetaData.setColumnName(new IDVariant(1L).intValue(), new IDVariant("VALUE").stringValue());
            rowSetMetaData.setColumnLabel(new IDVariant(1L).intValue(), new IDVariant("VALUE").stringValue());
            rs.setMetaData(rowSetMetaData);
            Collection coll = null;
            coll = new Collection();
            coll.Add(columnValue.stringValue());

            rs.AddRow(coll.GetNative());
            rs.MoveFirst();
            return rs;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("OneWayUpgraderProgressTestable", "buildSingleColumnRecordset", e);
            return null;
        }
    }
    /**
     * Builds a one-column recordset named ID with one row per array element, each converted to a
     * string, and moves to the first row. An empty array yields a recordset with no rows.
     */
    public IDCachedRowSet buildIdListRecordset(IDArray idsArray) {
        StringBuffer sbuf = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCachedRowSet rs = null;
            rs = new IDCachedRowSet();
            RowSetMetaDataImpl rowSetMetaData = null;
            rowSetMetaData = new RowSetMetaDataImpl();
            rowSetMetaData.setColumnCount(new IDVariant(1L).intValue());
            rowSetMetaData.setColumnType(new IDVariant(1L).intValue(), IDL.DT2Type(new IDVariant(5L).intValue()));
            rowSetMetaData.setColumnName(new IDVariant(1L).intValue(), new IDVariant("ID").stringValue());
            rowSetMetaData.setColumnLabel(new IDVariant(1L).intValue(), new IDVariant("ID").stringValue());
            rs.setMetaData(rowSetMetaData);
            IDVariant index = null;
            // IDVariant arithmetic walks indices from 0 up to Size minus 1; for a size of 3 that
            // is 0, 1 and 2.
            for (index = new IDVariant(0L); index.compareTo(new IDVariant(idsArray.Size()), true) < 0; index = IDL.Add(index, new IDVariant(1L))) {
                Collection coll = null;
                coll = new Collection();
                coll.Add(IDL.ToString(idsArray.get_Value(index)).stringValue());

                rs.AddRow(coll.GetNative());
            }
            rs.MoveFirst();
            return rs;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("OneWayUpgraderProgressTestable", "buildIdListRecordset", e);
            return null;
        }
    }

}
