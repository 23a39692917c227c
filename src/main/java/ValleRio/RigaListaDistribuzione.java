/*
 * Maps one DOC_LISTE_DISTRIB_RIGHE row onto an IDDocument whose slots are addressed by the
 * RIGALISTDIST_* indexes. The layout is built once in GetDOMD_RigaListaDistribuzione and exposed
 * through GetMD. Eleven properties are table columns; the last three, recipient, company and
 * e-mail, are marked Transient and have no DBCode, and their setters pass true to ChangePropDirect
 * where the stored ones pass false. Binding through SetMainFrm, done by the two-argument
 * constructor, allocates the slot array and runs MyMDOInit.Initialize. After that, the entry point
 * supplies the database connection and the session given to documents made by CreateDocument.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Business document for one DOC_LISTE_DISTRIB_RIGHE row: a recipient of a distribution list (an
 * employee or an external contact of an account), how it is distributed to and how many copies.
 * The recipient's name, company and e-mail are filled by the subclasses
 * (RigaListaDistribuzionePersonale, RigaListaDistribuzioneContatto) and not stored.
 */
public class RigaListaDistribuzione extends IDDocument {

    /**
     * Session entry point, set by the first SetMainFrm call and kept after it; GetDBObj takes its
     * connection from it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database passed in at binding; SetMainFrm replaces it only with one whose DBSize
     * is larger.
     */
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_RigaListaDistribuzione.
     */
    public static int RIGALISTDIST_IDRIGALISDIS = 1;
    public static int RIGALISTDIST_IDLISTADISTR = 2;
    public static int RIGALISTDIST_IDCONTO = 3;
    public static int RIGALISTDIST_IDDIPENDENTE = 4;
    public static int RIGALISTDIST_TIPODISTRIBU = 5;
    public static int RIGALISTDIST_NROCOPIE = 6;
    public static int RIGALISTDIST_NOTE = 7;
    public static int RIGALISTDIST_IDTEMPLATE = 8;
    public static int RIGALISTDIST_TEMPLATE = 9;
    public static int RIGALISTDIST_IDPARETEMREM = 10;
    public static int RIGALISTDIST_IDCONTATTO = 11;
    public static int RIGALISTDIST_RECIPIDESCRI = 12;
    public static int RIGALISTDIST_COMPANDESCRI = 13;
    public static int RIGALISTDIST_EMAIL = 14;

    /**
     * Fourteen slots, the count of properties in the metadata: eleven stored columns plus three
     * transient values.
     */
    public static int MAX_VARS = 14;
    /**
     * Zero offsets: no inherited properties or collections, matching BaseProps and BaseColls set
     * to 0 in the metadata.
     */
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Setters of stored columns pass false as the last argument of ChangePropDirect.
     */
    public void setIDRIGALISDIS(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_IDRIGALISDIS, NewValue, false);
    }

    public void setIDLISTADISTR(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_IDLISTADISTR, NewValue, false);
    }

    public IDVariant getIDCONTO() {
        return GetPropDirect(RIGALISTDIST_IDCONTO);
    }

    public void setIDCONTO(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_IDCONTO, NewValue, false);
    }

    public IDVariant getIDDIPENDENTE() {
        return GetPropDirect(RIGALISTDIST_IDDIPENDENTE);
    }

    public void setTIPODISTRIBU(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_TIPODISTRIBU, NewValue, false);
    }

    public void setNROCOPIE(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_NROCOPIE, NewValue, false);
    }

    public IDVariant getIDCONTATTO() {
        return GetPropDirect(RIGALISTDIST_IDCONTATTO);
    }

    public void setIDCONTATTO(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_IDCONTATTO, NewValue, false);
    }

    /**
     * Setters of the transient properties pass true, unlike the stored ones; their metadata
     * entries carry no DBCode.
     */
    public void setRECIPIDESCRI(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_RECIPIDESCRI, NewValue, true);
    }

    public void setCOMPANDESCRI(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_COMPANDESCRI, NewValue, true);
    }

    public IDVariant getEMAIL() {
        return GetPropDirect(RIGALISTDIST_EMAIL);
    }

    public void setEMAIL(IDVariant NewValue) {
        ChangePropDirect(RIGALISTDIST_EMAIL, NewValue, true);
    }

    /**
     * Empty body: this class registers nothing in the IMDBObj.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves the document unbound, with aVars not yet allocated.
     */
    public RigaListaDistribuzione() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public RigaListaDistribuzione(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with an IMDB of DBSize 4 held, an imdb of DBSize 6 counts as a change, while
        // one of DBSize 4 or less does not; a null imdb never counts.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Outside the first call or such a change, the call does nothing, and super.SetMainFrm is
        // not reached either.
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // A later call keeps the entry point stored here even when it passes another one,
                // though the base class receives the one passed.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Slots are allocated and initialized once per instance, so rebinding keeps the values
            // already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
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

    /**
     * The session's connection; without a session the base class's.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        // Open selects DBO() over GetDB(); on an unbound instance MainFrm is null, and the
        // resulting NullPointerException routes the call to the base class.
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Shared metadata cache, null until the first GetDOMD_RigaListaDistribuzione call.
     */
    private static DOMDObj MDORigaListaDistribuzione = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RigaListaDistribuzione() {
        // Later calls return the cached object itself, so every instance shares one DOMDObj.
        if (MDORigaListaDistribuzione != null) {
            return MDORigaListaDistribuzione;
        }
        MDORigaListaDistribuzione = new DOMDObj();
        MDORigaListaDistribuzione.ObjTag = "RigaListaDistribuzione";
        MDORigaListaDistribuzione.ObjGUID = "E85185DE-64A1-56BD-9DA9-2DA16A3AC74E";
        // The UI name is the table name itself.
        MDORigaListaDistribuzione.UIName = "DOC LISTE DISTRIB RIGHE";
        MDORigaListaDistribuzione.Services = 0;
        MDORigaListaDistribuzione.BaseProps = 0;
        MDORigaListaDistribuzione.BaseOtherProps = 0;
        MDORigaListaDistribuzione.BaseColls = 0;
        MDORigaListaDistribuzione.DBCode = "DOC_LISTE_DISTRIB_RIGHE";
        MDORigaListaDistribuzione.DBSchema = "QassenzeUnitTests..";
        MDORigaListaDistribuzione.SequenceCode = "DOC_LISTE_DISTRIB_RIGHE_$F";
        MDORigaListaDistribuzione.DBType = 256;
        // Fourteen properties; each SetProp slot number below equals the Index of the property put
        // in it.
        MDORigaListaDistribuzione.SetNumProp(14);
        MDORigaListaDistribuzione.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        // Slot 1 is the key, ID_RIGA_LISTA_DISTR, with PK and Counter set and not nullable.
        MDORigaListaDistribuzione.SetProp(1, MDP);
        MDP.Index = RIGALISTDIST_IDRIGALISDIS;
        MDP.ObjTag = "IDRIGALISDIS";
        MDP.Name = "IDRIGALISTADISTR";
        MDP.UIName = "ID RIGA LISTA DISTR";
        MDP.GUID = "8069ACD2-F674-5D6D-81F0-C9B6A81CB37C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RIGA_LISTA_DISTR";
        MDP.PK = true;
        MDP.Counter = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        // ID_LISTA_DISTRIB, not nullable, ties the recipient row to its distribution list.
        MDORigaListaDistribuzione.SetProp(2, MDP);
        MDP.Index = RIGALISTDIST_IDLISTADISTR;
        MDP.ObjTag = "IDLISTADISTR";
        MDP.Name = "IDLISTADISTRIB";
        MDP.UIName = "ID LISTA DISTRIB";
        MDP.GUID = "24E552AC-F4D0-5C0D-BB7F-24C42684A47E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_LISTA_DISTRIB";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(3, MDP);
        // Unlike the key and list columns, none of ID_CONTO, ID_DIPENDENTE and ID_CONTATTO has
        // Nullable set to false here.
        MDP.Index = RIGALISTDIST_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "7CF36CA6-3F0A-554B-9644-97B613B2A67F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(4, MDP);
        MDP.Index = RIGALISTDIST_IDDIPENDENTE;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "6BEDDD32-3A13-51ED-92CF-2F1959A59F48";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DIPENDENTE";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(5, MDP);
        MDP.Index = RIGALISTDIST_TIPODISTRIBU;
        MDP.ObjTag = "TIPODISTRIBU";
        MDP.Name = "TIPODISTRIBUZIONE";
        MDP.UIName = "TIPO DISTRIBUZIONE";
        MDP.GUID = "BE4FD0CA-D925-53F3-8C47-B36B57062B95";
        MDP.Visible = true;
        MDP.DataType = 12;
        // TIPO_DISTRIBUZIONE holds at most one character (MaxLength 1).
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "TIPO_DISTRIBUZIONE";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(6, MDP);
        MDP.Index = RIGALISTDIST_NROCOPIE;
        MDP.ObjTag = "NROCOPIE";
        MDP.Name = "NROCOPIE";
        MDP.UIName = "NRO COPIE";
        MDP.GUID = "579FEA4C-AAD6-57D1-95BB-4DDB20F033E0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // NRO_COPIE carries the number of copies for this recipient.
        MDP.DBCode = "NRO_COPIE";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(7, MDP);
        MDP.Index = RIGALISTDIST_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "EFFF7AC2-C88E-59DA-BE22-1EC0BEBFA17C";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(8, MDP);
        MDP.Index = RIGALISTDIST_IDTEMPLATE;
        MDP.ObjTag = "IDTEMPLATE";
        MDP.Name = "IDTEMPLATE";
        MDP.UIName = "ID TEMPLATE";
        MDP.GUID = "73E6961C-18B7-5E10-85B6-EAD1501A14A2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TEMPLATE";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(9, MDP);
        MDP.Index = RIGALISTDIST_TEMPLATE;
        MDP.ObjTag = "TEMPLATE";
        MDP.Name = "TEMPLATE";
        MDP.UIName = "TEMPLATE";
        MDP.GUID = "DAD2FFA9-F17C-55CA-86C8-219D5D999EFE";
        MDP.Visible = true;
        MDP.DataType = 5;
        // TEMPLATE is text of at most 25 characters, next to the numeric ID_TEMPLATE above.
        MDP.MaxLength = 25;
        MDP.vScale = 0;
        MDP.DBCode = "TEMPLATE";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(10, MDP);
        MDP.Index = RIGALISTDIST_IDPARETEMREM;
        MDP.ObjTag = "IDPARETEMREM";
        // ObjTag is shortened to twelve characters while Name keeps the full
        // IDPARENTTEMPLATEREMOTE.
        MDP.Name = "IDPARENTTEMPLATEREMOTE";
        MDP.UIName = "ID PARENT TEMPLATE REMOTE";
        MDP.GUID = "F6ED91FE-D9CE-5B50-B60A-F887F9DE9914";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(11, MDP);
        MDP.Index = RIGALISTDIST_IDCONTATTO;
        MDP.ObjTag = "IDCONTATTO";
        MDP.Name = "IDCONTATTO";
        MDP.UIName = "ID CONTATTO";
        MDP.GUID = "1C7D6FE0-CF32-5C2D-B108-AEF59B8F7790";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTATTO";

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(12, MDP);
        MDP.Index = RIGALISTDIST_RECIPIDESCRI;
        MDP.ObjTag = "RECIPIDESCRI";
        MDP.Name = "RecipientDescription";
        MDP.UIName = "Destinatario";
        MDP.GUID = "B40757CB-2A67-5A76-AC29-280ACC1226B4";
        MDP.Visible = true;
        // Transient with no DBCode: the recipient description maps to no column; MaxLength 200,
        // like the other two transient properties.
        MDP.Transient = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(13, MDP);
        MDP.Index = RIGALISTDIST_COMPANDESCRI;
        MDP.ObjTag = "COMPANDESCRI";
        MDP.Name = "CompanyDescription";
        MDP.UIName = "Azienda";
        MDP.GUID = "CAA2CB88-347E-54E6-8C89-F45D6DAA762A";
        MDP.Visible = true;
        // Company description, also transient and without a DBCode.
        MDP.Transient = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDORigaListaDistribuzione.SetProp(14, MDP);
        MDP.Index = RIGALISTDIST_EMAIL;
        MDP.ObjTag = "EMAIL";
        MDP.Name = "Email";
        MDP.UIName = "Email";
        MDP.GUID = "990D57D9-CC56-52B5-AEE6-A6C5EEB71FBF";
        MDP.Visible = true;
        // E-mail, transient and without a DBCode as well, so getEMAIL returns only what a setter
        // put on this object.
        MDP.Transient = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;

        // No child collections: a recipient row holds only the scalar properties above.
        MDORigaListaDistribuzione.SetNumColl(0);
        return MDORigaListaDistribuzione;
    }

    @Override
    public DOMDObj GetMD() {
        // The shared metadata object is passed to IOTConnector.InitMetadata with this instance's
        // entry point on every call.
        DOMDObj md = GetDOMD_RigaListaDistribuzione();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // MyMDOInit is tried first and the entry point only when it returns null; if both give
            // null, d.SetMainFrm throws a NullPointerException that the catch turns into the null
            // result.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document is bound to this one's entry point and imdb.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            // Failure is written to standard error only; callers see just the null result.
            System.err.println("[RigaListaDistribuzione.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
