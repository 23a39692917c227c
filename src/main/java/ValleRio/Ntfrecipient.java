/*
 * Maps an NTF_RECIPIENTS row onto ten indexed properties and one child collection, NTFSTATUS,
 * whose rows share the recipient's IDRECIPIENT. GetDOMD_Ntfrecipient builds the table, property,
 * query and collection metadata once, and GetMD passes that shared object to
 * IOTConnector.InitMetadata with the bound entry point on every call. SetMainFrm binds the entry
 * point and in-memory database to the document and to its collection. GetDBObj and CreateDocument
 * use that binding; until SetMainFrm runs, GetDBObj falls back to the base class's connection.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One NTF_RECIPIENTS row: who gets the notifications of a module row (KORD_APP, MAIN_ID,
 * DETAIL_ID): recipient type and value, e-mail and notes, and the state of each notification kind
 * (NTFSTATUS). Disposizione, WkfStep and ModelloEventoDisposizione load them positionally by the
 * index constants.
 */
public class Ntfrecipient extends IDDocument {

    /**
     * Once non-null it is kept: later SetMainFrm calls never replace it, even when they pass a
     * different entry point.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced only when SetMainFrm receives a non-null database whose DBSize is larger than the
     * one held.
     */
    private IMDBObj IMDB;

    /**
     * Each value is the 1-based position passed to SetProp in GetDOMD_Ntfrecipient and the slot
     * the accessors read and write, so renumbering one means changing both; Ntfstatus links to
     * NTFRECIPIENT_IDRECIPIENT, and MAX_VARS must stay equal to the highest index, 10.
     */
    public static int NTFRECIPIENT_IDRECIPIENT = 1;
    public static int NTFRECIPIENT_KORDAPP = 2;
    public static int NTFRECIPIENT_MAINID = 3;
    public static int NTFRECIPIENT_DETAILID = 4;
    public static int NTFRECIPIENT_RECIPIENTYPE = 5;
    public static int NTFRECIPIENT_RECPIENVALUE = 6;
    public static int NTFRECIPIENT_EMAIL = 7;
    public static int NTFRECIPIENT_NOTES = 8;
    public static int NTFRECIPIENT_ISFUNCTION = 9;
    public static int NTFRECIPIENT_SUBRECPIVALU = 10;

    /**
     * Numbers collections, not properties, so sharing the value 1 with NTFRECIPIENT_IDRECIPIENT
     * causes no clash.
     */
    public static int NTFRECIPIENT_NTFSTATUS = 1;

    public static int MAX_VARS = 10;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Created with the instance, so GetCollByIndex never returns null for index 1, even before
     * SetMainFrm has given it an entry point and database.
     */
    public IDCollection NTFSTATUS = new IDCollection();

    public IDVariant getIDRECIPIENT() {
        return GetPropDirect(NTFRECIPIENT_IDRECIPIENT);
    }

    public void setIDRECIPIENT(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_IDRECIPIENT, NewValue, false);
    }

    public void setKORDAPP(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_KORDAPP, NewValue, false);
    }

    public void setMAINID(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_MAINID, NewValue, false);
    }

    public void setDETAILID(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_DETAILID, NewValue, false);
    }

    public IDVariant getRECIPIENTYPE() {
        return GetPropDirect(NTFRECIPIENT_RECIPIENTYPE);
    }

    public void setRECIPIENTYPE(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_RECIPIENTYPE, NewValue, false);
    }

    public IDVariant getRECPIENVALUE() {
        return GetPropDirect(NTFRECIPIENT_RECPIENVALUE);
    }

    public void setRECPIENVALUE(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_RECPIENVALUE, NewValue, false);
    }

    public IDVariant getEMAIL() {
        return GetPropDirect(NTFRECIPIENT_EMAIL);
    }

    public void setEMAIL(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_EMAIL, NewValue, false);
    }

    public IDVariant getNOTES() {
        return GetPropDirect(NTFRECIPIENT_NOTES);
    }

    public void setNOTES(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_NOTES, NewValue, false);
    }

    public IDVariant getISFUNCTION() {
        return GetPropDirect(NTFRECIPIENT_ISFUNCTION);
    }

    public void setISFUNCTION(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_ISFUNCTION, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Ntfrecipient() {
        super();
    }

    /**
     * With a null w, MainFrm, IMDB and aVars stay null and NTFSTATUS stays unbound until
     * SetMainFrm is called.
     */
    public Ntfrecipient(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null imdb that is either the first one or strictly larger: a held
        // DBSize of 5 and a new one of 8 gives true, while equal sizes or a null imdb give false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated only on the first binding, so MyMDOInit.Initialize runs once per instance
            // and later rebinds keep the property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // MainFrm is already assigned at this point, so GetMD passes the entry point, not
            // null, to InitMetadata.
            DOMDObj MD = GetMD();
            // GetNumColl is 1, so the loop binds NTFSTATUS to the same entry point and database as
            // its parent; a collection added to the metadata must also be returned by
            // GetCollByIndex.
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
            // Open selects DBO(), otherwise GetDB(); any exception, including the one from a null
            // MainFrm before binding, falls back to the base class's connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Shared by all instances and filled on the first call; the getter is synchronized, so
     * concurrent first calls build it only once.
     */
    private static DOMDObj MDONtfrecipient = null;

    public static synchronized DOMDObj GetDOMD_Ntfrecipient() {
        if (MDONtfrecipient != null) {
            return MDONtfrecipient;
        }
        MDONtfrecipient = new DOMDObj();
        MDONtfrecipient.ObjTag = "Ntfrecipient";
        MDONtfrecipient.ObjGUID = "3A9010DB-B213-541C-9614-8D79475DEAFC";
        MDONtfrecipient.UIName = "Ntfrecipient";
        MDONtfrecipient.Services = 0;
        MDONtfrecipient.BaseProps = 0;
        MDONtfrecipient.BaseOtherProps = 0;
        MDONtfrecipient.BaseColls = 0;
        MDONtfrecipient.DBCode = "NTF_RECIPIENTS";
        MDONtfrecipient.DBSchema = "QassenzeUnitTests..";
        MDONtfrecipient.SequenceCode = "NTF_RECIPIENTS_$F";
        MDONtfrecipient.DBType = 256;
        // Both queries test for a row with select 1, filling ~~IDRECIPIENT~~ from this document:
        // the first looks in NTF_RECIPIENTS for the same key, the second looks for NTF_STATUS rows
        // that point at this recipient.
        MDONtfrecipient.AddQuery("F25925BA-0BF7-57B6-A7C6-BF79B939296D", "NTFRECIPIENTS_PK", "select 1 from NTF_RECIPIENTS where ID_RECIPIENT=~~IDRECIPIENT~~", "~~!IDRECIPIENT~~=~~IDRECIPIENT~~", 1);
        MDONtfrecipient.AddQuery("0DB4C5D3-4386-5C7F-A39B-1BDF4CCA9FE4", "NTFSTATUS_FK_NTF_STATUS_NTF_RECIPIENTS", "select 1 from NTF_STATUS where ID_RECIPIENT=~~IDRECIPIENT~~", "Ntf Status§~~!IDRECIPIENT~~=~~IDRECIPIENT~~", 4);
        // Must match the ten SetProp calls below and MAX_VARS; the one other property is the
        // NTFSTATUS collection, which is declared again as collection 1 at the end.
        MDONtfrecipient.SetNumProp(10);
        MDONtfrecipient.SetNumOtherProp(1);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(1, MDP);
        MDP.Index = NTFRECIPIENT_IDRECIPIENT;
        MDP.ObjTag = "IDRECIPIENT";
        MDP.Name = "IDRECIPIENT";
        MDP.UIName = "ID RECIPIENT";
        MDP.GUID = "405A34C7-B5A7-5E4B-8845-B1DE6BD84888";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RECIPIENT";
        // This is the only primary-key column, and the collection below uses it as both PKColl and
        // FKColl.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(2, MDP);
        MDP.Index = NTFRECIPIENT_KORDAPP;
        MDP.ObjTag = "KORDAPP";
        MDP.Name = "KORDAPP";
        MDP.UIName = "KORD APP";
        MDP.GUID = "625E24AF-45E8-5B26-B0D9-D43F286D5E2E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_APP";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(3, MDP);
        MDP.Index = NTFRECIPIENT_MAINID;
        MDP.ObjTag = "MAINID";
        MDP.Name = "MAINID";
        MDP.UIName = "MAIN ID";
        MDP.GUID = "A8FF1E0A-0FA3-5C1F-B8FB-A2FEAD959723";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "MAIN_ID";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(4, MDP);
        MDP.Index = NTFRECIPIENT_DETAILID;
        MDP.ObjTag = "DETAILID";
        MDP.Name = "DETAILID";
        MDP.UIName = "DETAIL ID";
        MDP.GUID = "81ECEC9B-F38A-5055-8543-9A9D7D7FF470";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DETAIL_ID";

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(5, MDP);
        MDP.Index = NTFRECIPIENT_RECIPIENTYPE;
        MDP.ObjTag = "RECIPIENTYPE";
        // ObjTag and Name differ here (RECIPIENTYPE against RECIPIENTTYPE), as they also do for
        // RECPIENVALUE and SUBRECPIVALU; the constants and accessors follow ObjTag.
        MDP.Name = "RECIPIENTTYPE";
        MDP.UIName = "RECIPIENT TYPE";
        MDP.GUID = "67A15008-ABBC-5639-84EA-0B1E5CE68AFC";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "RECIPIENT_TYPE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(6, MDP);
        MDP.Index = NTFRECIPIENT_RECPIENVALUE;
        MDP.ObjTag = "RECPIENVALUE";
        MDP.Name = "RECPIENTVALUE";
        MDP.UIName = "RECPIENT VALUE";
        MDP.GUID = "A7F5940D-C572-57EA-BBBF-2E89C4CF77A1";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "RECPIENT_VALUE";

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(7, MDP);
        MDP.Index = NTFRECIPIENT_EMAIL;
        MDP.ObjTag = "EMAIL";
        MDP.Name = "EMAIL";
        MDP.UIName = "EMAIL";
        MDP.GUID = "B806518D-4333-59DF-A921-BDB1A8912164";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "EMAIL";

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(8, MDP);
        MDP.Index = NTFRECIPIENT_NOTES;
        MDP.ObjTag = "NOTES";
        MDP.Name = "NOTES";
        MDP.UIName = "NOTES";
        MDP.GUID = "26B7EA34-B8FD-52E0-BA99-F7CCF98997E6";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 1024;
        MDP.vScale = 0;
        MDP.DBCode = "NOTES";

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(9, MDP);
        MDP.Index = NTFRECIPIENT_ISFUNCTION;
        MDP.ObjTag = "ISFUNCTION";
        MDP.Name = "ISFUNCTION";
        MDP.UIName = "IS FUNCTION";
        MDP.GUID = "C8B93674-99B1-5FCE-AFA2-2A52293C3F50";
        MDP.Visible = true;
        // The Domain lists label and code pairs, so the column holds Y or N, which fits MaxLength
        // 1.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_FUNCTION";

        MDP = new DOMDProp();
        MDONtfrecipient.SetProp(10, MDP);
        MDP.Index = NTFRECIPIENT_SUBRECPIVALU;
        MDP.ObjTag = "SUBRECPIVALU";
        MDP.Name = "SUBRECPIENTVALUE";
        MDP.UIName = "SUB RECPIENT VALUE";
        MDP.GUID = "6490C405-157B-5969-B286-4057517D4C8D";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "SUB_RECPIENT_VALUE";

        MDP = new DOMDProp();
        MDONtfrecipient.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "NTFSTATUS";
        MDP.Name = "NtfStatus";
        MDP.UIName = "NtfStatus";
        MDP.GUID = "3744A5C1-BD4C-560A-BB84-13D8B0A4911D";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "Ntfstatus";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDONtfrecipient.SetNumColl(1);
        DOMDColl MDC = null;
        MDC = new DOMDColl();
        MDONtfrecipient.SetColl(1, MDC);
        MDC.Index = NTFRECIPIENT_NTFSTATUS;
        MDC.Name = "NtfStatus";
        MDC.ChildrenName = "Ntfstatus";
        MDC.Visible = true;
        // A child Ntfstatus row belongs to this recipient when its IDRECIPIENT equals the parent's
        // IDRECIPIENT.
        MDC.PKColl.add("IDRECIPIENT");
        MDC.FKColl.add("IDRECIPIENT");
        return MDONtfrecipient;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Ntfrecipient();
        // Runs on every call, even when the shared object already existed, and passes the bound
        // entry point, which is null before SetMainFrm.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The MyMDOInit registry is tried first and the entry point only when the registry
            // gives null; if both give null, d.SetMainFrm throws, and the catch prints to standard
            // error and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Ntfrecipient.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        // With BASE_COLLS at 0, only Idx 1 maps to NTFSTATUS; every other index goes to the base
        // class.
        if (Idx == NTFRECIPIENT_NTFSTATUS + BASE_COLLS) {
            return NTFSTATUS;
        }
        return super.GetCollByIndex(Idx);
    }
}
