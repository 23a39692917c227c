/*
 * Maps an NTF_STATUS row onto three indexed properties, keyed by IDRECIPIENT together with
 * NOTIFICATYPE, with no collections of its own. GetDOMD_Ntfstatus builds the metadata once,
 * including a foreign-key link from IDRECIPIENT to the IDRECIPIENT property of Ntfrecipient, and
 * GetMD passes it to IOTConnector.InitMetadata with the bound entry point. SetMainFrm binds the
 * entry point and in-memory database that GetDBObj and CreateDocument then use.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One NTF_STATUS row: the state of one kind of notification (P in advance, E on execution, C on
 * close, D delays, R delays continued) for a recipient. Child of Ntfrecipient.NTFSTATUS.
 */
public class Ntfstatus extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Positions 1 to 3 passed to SetProp; MAX_VARS, 3, must track the highest of them.
     */
    public static int NTFSTATUS_IDRECIPIENT = 1;
    public static int NTFSTATUS_NOTIFICATYPE = 2;
    public static int NTFSTATUS_STATUS = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDRECIPIENT(IDVariant NewValue) {
        ChangePropDirect(NTFSTATUS_IDRECIPIENT, NewValue, false);
    }

    public void setNOTIFICATYPE(IDVariant NewValue) {
        ChangePropDirect(NTFSTATUS_NOTIFICATYPE, NewValue, false);
    }

    public void setSTATUS(IDVariant NewValue) {
        ChangePropDirect(NTFSTATUS_STATUS, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Ntfstatus() {
        super();
    }

    /**
     * A null w skips binding, so aVars stays null until SetMainFrm runs.
     */
    public Ntfstatus(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null database that is either the first one or larger, for example a
        // DBSize of 3 followed by 7; MainFrm, once set, is kept.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated once, so MyMDOInit.Initialize runs on the first binding only.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetNumColl is 0 for this class, so the loop binds nothing; it takes effect only if
            // collections are added to the metadata.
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
        try {
            // Falls back to the base class's connection on any exception, such as the one from a
            // null MainFrm.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * A single metadata object shared by every instance, filled on the first request under the
     * method's lock.
     */
    private static DOMDObj MDONtfstatus = null;

    public static synchronized DOMDObj GetDOMD_Ntfstatus() {
        if (MDONtfstatus != null) {
            return MDONtfstatus;
        }
        MDONtfstatus = new DOMDObj();
        MDONtfstatus.ObjTag = "Ntfstatus";
        MDONtfstatus.ObjGUID = "C69D909B-8A22-5772-960F-351BF1D0D55D";
        MDONtfstatus.UIName = "Ntf Status";
        MDONtfstatus.Services = 0;
        MDONtfstatus.BaseProps = 0;
        MDONtfstatus.BaseOtherProps = 0;
        MDONtfstatus.BaseColls = 0;
        MDONtfstatus.DBCode = "NTF_STATUS";
        MDONtfstatus.DBSchema = "QassenzeUnitTests..";
        MDONtfstatus.SequenceCode = "NTF_STATUS_$F";
        MDONtfstatus.DBType = 256;
        // The first query tests the two-column primary key and the second checks that the parent
        // NTF_RECIPIENTS row exists; the placeholders use the Name NOTIFICATIONTYPE, not the
        // ObjTag NOTIFICATYPE.
        MDONtfstatus.AddQuery("A7ACF1EB-9489-581B-8611-12D8F744D940", "NTFSTATUS_PK", "select 1 from NTF_STATUS where ID_RECIPIENT=~~IDRECIPIENT~~ and NOTIFICATION_TYPE=~~NOTIFICATIONTYPE~~", "~~!IDRECIPIENT~~=~~IDRECIPIENT~~ and ~~!NOTIFICATIONTYPE~~=~~NOTIFICATIONTYPE~~", 1);
        MDONtfstatus.AddQuery("73B71FE4-480E-530E-902B-D79E5BA2E0FE", "NTFSTATUS_FK_NTF_STATUS_NTF_RECIPIENTS", "select 1 from NTF_RECIPIENTS where ID_RECIPIENT=~~IDRECIPIENT~~", "Ntfrecipient§~~!IDRECIPIENT~~=~~IDRECIPIENT~~", 3);
        MDONtfstatus.SetNumProp(3);
        MDONtfstatus.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDONtfstatus.SetProp(1, MDP);
        MDP.Index = NTFSTATUS_IDRECIPIENT;
        MDP.ObjTag = "IDRECIPIENT";
        MDP.Name = "IDRECIPIENT";
        MDP.UIName = "ID RECIPIENT";
        MDP.GUID = "1BCE3172-89BE-57A6-A3DD-8AEC9A4B4627";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links this property to Ntfrecipient's property through
        // Ntfrecipient.NTFRECIPIENT_IDRECIPIENT, so renumbering that constant changes this link.
        DOC = new DOMDLinkedDoc("Ntfrecipient", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_NTF_STATUS_NTF_RECIPIENTS");
        DOC.SetLinkedProp(0, Ntfrecipient.NTFRECIPIENT_IDRECIPIENT, NTFSTATUS_IDRECIPIENT);
        MDP.DBCode = "ID_RECIPIENT";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDONtfstatus.SetProp(2, MDP);
        MDP.Index = NTFSTATUS_NOTIFICATYPE;
        MDP.ObjTag = "NOTIFICATYPE";
        MDP.Name = "NOTIFICATIONTYPE";
        MDP.UIName = "NOTIFICATION TYPE";
        MDP.GUID = "C828F920-7B82-500B-8632-0CB80DCC15E1";
        MDP.Visible = true;
        // The Domain lists label and code pairs; only the single-letter code fits MaxLength 1.
        MDP.Domain = "\"In anticipo\",\"P\",\"All'esecuzione\",\"E\",\"Alla chiusura\",\"C\",\"Ritardi\",\"D\",\"Ritardi continuati\",\"R\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFICATION_TYPE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDONtfstatus.SetProp(3, MDP);
        MDP.Index = NTFSTATUS_STATUS;
        MDP.ObjTag = "STATUS";
        MDP.Name = "STATUS";
        MDP.UIName = "STATUS";
        MDP.GUID = "1A609A6E-41DD-57B0-9401-44C05A440CF5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "STATUS";
        MDP.Nullable = false;

        MDONtfstatus.SetNumColl(0);
        return MDONtfstatus;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Ntfstatus();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first and the entry point second; if both give null,
            // d.SetMainFrm throws and the catch returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Ntfstatus.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
