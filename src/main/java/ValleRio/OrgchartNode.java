/*
 * Describes one MSQ_ORG_FUNZIONI row whose key is the pair of its two columns, the chart id and
 * the function id, and each of them is also a foreign key. The metadata links the first column to
 * Orgchart and the second to Funzione, so each row joins one chart to one function. The class has
 * no getters or setters, so values go through the base class by index. With only a no-argument
 * constructor, SetMainFrm must be called to bind a session.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One MSQ_ORG_FUNZIONI row: a function placed on an organisation chart (the function table checks
 * it as OrgchartNodes_FK_MSQ_ORG_FUNZIONI01). Only the registries name this class.
 */
public class OrgchartNode extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Indexes 1 and 2 match MDP.Index of the two properties and fill the two value slots that
     * MAX_VARS gives.
     */
    public static int ORGCHARTNODE_IDORGANIGRAM = 1;
    public static int ORGCHARTNODE_IDFUNZIONE = 2;

    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public OrgchartNode() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // With a null imdb this is false, so such a call only binds while no entry point is held
        // yet.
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

    private static DOMDObj MDOOrgchartNode = null;

    public static synchronized DOMDObj GetDOMD_OrgchartNode() {
        if (MDOOrgchartNode != null) {
            return MDOOrgchartNode;
        }
        MDOOrgchartNode = new DOMDObj();
        MDOOrgchartNode.ObjTag = "OrgchartNode";
        MDOOrgchartNode.ObjGUID = "E2BECFD8-B74F-5FDB-BF08-9204C289DEEB";
        MDOOrgchartNode.UIName = "Orgchart Node";
        MDOOrgchartNode.Services = 0;
        MDOOrgchartNode.BaseProps = 0;
        MDOOrgchartNode.BaseOtherProps = 0;
        MDOOrgchartNode.BaseColls = 0;
        MDOOrgchartNode.DBCode = "MSQ_ORG_FUNZIONI";
        MDOOrgchartNode.DBSchema = "QassenzeUnitTests..";
        MDOOrgchartNode.SequenceCode = "MSQ_ORG_FUNZIONI_$F";
        MDOOrgchartNode.DBType = 256;
        MDOOrgchartNode.SetNumProp(2);
        MDOOrgchartNode.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(1, MDP);
        MDP.Index = ORGCHARTNODE_IDORGANIGRAM;
        MDP.ObjTag = "IDORGANIGRAM";
        MDP.Name = "IDORGANIGRAMMA";
        MDP.UIName = "ID ORGANIGRAMMA";
        MDP.GUID = "25F11A86-62D9-5FD0-9C18-2248FBBC8995";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The link maps Orgchart's property 2 (ORGCHART_IDORGANIGRAM) onto this class's property
        // 1, and its name FK_MSQ_ORG_FUNZIONI02 is the one Orgchart's second query carries.
        DOC = new DOMDLinkedDoc("Orgchart", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSQ_ORG_FUNZIONI02");
        DOC.SetLinkedProp(0, Orgchart.ORGCHART_IDORGANIGRAM, ORGCHARTNODE_IDORGANIGRAM);
        MDP.DBCode = "ID_ORGANIGRAMMA";
        // PK is set on both columns, so the key is composite: one row per pair of chart and
        // function.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(2, MDP);
        MDP.Index = ORGCHARTNODE_IDFUNZIONE;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "D1AC1632-C999-5195-98BD-D3C62859B6AA";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // A link of the same kind to Funzione, mapping Funzione.FUNZIONE_IDFUNZIONE onto property
        // 2.
        DOC = new DOMDLinkedDoc("Funzione", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSQ_ORG_FUNZIONI01");
        DOC.SetLinkedProp(0, Funzione.FUNZIONE_IDFUNZIONE, ORGCHARTNODE_IDFUNZIONE);
        MDP.DBCode = "ID_FUNZIONE";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDOOrgchartNode.SetNumColl(0);
        return MDOOrgchartNode;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_OrgchartNode();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
