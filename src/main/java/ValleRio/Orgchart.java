/*
 * Models one MSQ_ORGANIGRAMMI row as a MainModule. Its own property, the chart id, sits after the
 * property and other properties that the MainModule metadata supplies. getMainID answers with that
 * id and getKordApp answers with the fixed code 8. SetMainFrm binds the entry point, imdb, value
 * slots and collections before the base class does. GetMD returns the shared metadata after
 * IOTConnector adjusts it for the current entry point, and that metadata declares a key check plus
 * a check for MSQ_ORG_FUNZIONI rows that point at the chart.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * An organisation chart as a module (kordApp 8, "Organigrammi"), one MSQ_ORGANIGRAMMI row; the
 * functions placed on it are MSQ_ORG_FUNZIONI rows (OrgchartNode).
 */
public class Orgchart extends MainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Index 2 rather than 1: BASE_VARS 1 takes the first slot, so aVars gets MAX_VARS 1 plus
     * BASE_VARS 1 = 2 slots and the chart id uses the second.
     */
    public static int ORGCHART_IDORGANIGRAM = 2;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 1;
    public static int BASE_COLLS = 12;

    public IDVariant getIDORGANIGRAM() {
        return GetPropDirect(ORGCHART_IDORGANIGRAM);
    }

    public void setIDORGANIGRAM(IDVariant NewValue) {
        ChangePropDirect(ORGCHART_IDORGANIGRAM, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Orgchart() {
        super();
    }

    public Orgchart(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A second imdb replaces the held one only when its DBSize is larger; a null imdb never
        // counts as a change.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Each collection the metadata counts is given the new session and imdb before
            // super.SetMainFrm runs.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        // Only delegates to the base class; it does not go to MainFrm.QualibusDBObject as the
        // other documents here do.
        return super.GetDBObj(Open);
    }

    private static DOMDObj MDOOrgchart = null;

    public static synchronized DOMDObj GetDOMD_Orgchart() {
        if (MDOOrgchart != null) {
            return MDOOrgchart;
        }
        MDOOrgchart = new DOMDObj();
        MDOOrgchart.ObjTag = "Orgchart";
        MDOOrgchart.ObjGUID = "1DBC234D-A278-556A-89DF-05A742A0F831";
        MDOOrgchart.UIName = "Orgchart";
        MDOOrgchart.Services = 0;
        // These counts stand beside BaseMD from MainModule; BASE_VARS 1 and BASE_COLLS 12 match
        // BaseProps and BaseColls.
        MDOOrgchart.BaseProps = 1;
        MDOOrgchart.BaseOtherProps = 18;
        MDOOrgchart.BaseColls = 12;
        // If MainModule's metadata cannot be fetched, the exception is swallowed and BaseMD stays
        // unset, yet the rest is still built and cached.
        try {
            MDOOrgchart.BaseMD = MyMDOInit.GetMetaData("MainModule");
        } catch (Exception e) {
        }
        MDOOrgchart.DBCode = "MSQ_ORGANIGRAMMI";
        MDOOrgchart.DBSchema = "QassenzeUnitTests..";
        MDOOrgchart.SequenceCode = "MSQ_ORGANIGRAMMI_$F";
        MDOOrgchart.DBType = 256;
        // The placeholders use the property's Name, IDORGANIGRAMMA, not its ObjTag, IDORGANIGRAM.
        // The second query finds MSQ_ORG_FUNZIONI rows that refer to this chart under the link
        // name FK_MSQ_ORG_FUNZIONI02, the same name OrgchartNode gives its link.
        MDOOrgchart.AddQuery("9979156A-F4FB-5F51-AC50-B1019D00A6C1", "Orgcharts_PK", "select 1 from MSQ_ORGANIGRAMMI where ID_ORGANIGRAMMA=~~IDORGANIGRAMMA~~", "~~!IDORGANIGRAMMA~~=~~IDORGANIGRAMMA~~", 1);
        MDOOrgchart.AddQuery("2D3A8CBD-97AA-5893-83A2-2AF377D04707", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI02", "select 1 from MSQ_ORG_FUNZIONI where ID_ORGANIGRAMMA=~~IDORGANIGRAMMA~~", "Orgchart Node§~~!IDORGANIGRAMMA~~=~~IDORGANIGRAMMA~~", 4);
        MDOOrgchart.SetNumProp(1);
        MDOOrgchart.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOOrgchart.SetProp(1, MDP);
        MDP.Index = ORGCHART_IDORGANIGRAM;
        MDP.ObjTag = "IDORGANIGRAM";
        MDP.Name = "IDORGANIGRAMMA";
        MDP.UIName = "ID ORGANIGRAMMA";
        MDP.GUID = "3E3FA525-14E7-5A7A-B2C3-99907C3B828D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ORGANIGRAMMA";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOOrgchart.SetNumColl(0);
        return MDOOrgchart;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Orgchart();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // When both lookups give null, this call throws and the catch turns that into a null
            // result rather than an exception.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Orgchart.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public IDVariant getMainID() {
        try {
            // An exception is reported to the session's error object, and an empty IDVariant is
            // returned in its place.
            return getIDORGANIGRAM();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Orgchart", "getMainID", e);
            return new IDVariant();
        }
    }

    @Override
    public IDVariant getKordApp() {
        try {
            // The same code 8 is returned for every chart, whatever the row holds.
            return new IDVariant(8L);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Orgchart", "getKordApp", e);
            return new IDVariant();
        }
    }
}
