/*
 * Describes the MEM_RESOURCES table as a document with two key columns, ID_MEMO linked to Memo and
 * ID_UTENTE linked to Utente. SetMainFrm binds the session entry point once and takes a new
 * in-memory database only when it reports a larger size, allocating the value array on the first
 * binding. GetMD hands back the metadata that GetDOMD_RisorsaMemo builds once, passed through
 * IOTConnector.InitMetadata for this instance's entry point.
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
 * One MEM_RESOURCES row: a user to whom a Memo is assigned (the user table checks it as
 * RisorseMemo_FK_MEMO_RESPONSIBLE_NGT_UTENTI). Memo.GetUserMemo reads it.
 */
public class RisorsaMemo extends IDDocument {

    /**
     * Stays null until the first SetMainFrm call with a non-null entry point; later calls never
     * replace it.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * These indexes are the slot numbers given to SetProp and to the link definitions, so each
     * must match its property's position in the metadata.
     */
    public static int RISORSAMEMO_IDMEMO = 1;
    public static int RISORSAMEMO_IDUTENTE = 2;

    /**
     * The value array gets MAX_VARS + BASE_VARS = 2 + 0 slots, one for each declared property.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RisorsaMemo() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only when an imdb is offered and either none is held or the offered one is larger:
        // with 10 held, 12 replaces it and 8 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // Only the first binding sets the entry point, so a rebinding can change just the
            // in-memory database.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The array is allocated and initialised once, so a rebinding keeps the values already
            // held.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Collections are numbered from 1 to GetNumColl inclusive; this metadata declares
            // none, so the loop body does not run here.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after this class's own fields and collections.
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

    private static DOMDObj MDORisorsaMemo = null;

    /**
     * Synchronized so that concurrent first callers build one shared object; every later call
     * returns the cached one.
     */
    public static synchronized DOMDObj GetDOMD_RisorsaMemo() {
        if (MDORisorsaMemo != null) {
            return MDORisorsaMemo;
        }
        MDORisorsaMemo = new DOMDObj();
        MDORisorsaMemo.ObjTag = "RisorsaMemo";
        MDORisorsaMemo.ObjGUID = "484C5355-E46E-5082-9E37-6E5626E88FD0";
        MDORisorsaMemo.UIName = "Risorsa Memo";
        MDORisorsaMemo.Services = 0;
        MDORisorsaMemo.BaseProps = 0;
        MDORisorsaMemo.BaseOtherProps = 0;
        MDORisorsaMemo.BaseColls = 0;
        MDORisorsaMemo.DBCode = "MEM_RESOURCES";
        MDORisorsaMemo.DBSchema = "QassenzeUnitTests..";
        MDORisorsaMemo.SequenceCode = "MEM_RESOURCES_$F";
        MDORisorsaMemo.DBType = 256;
        // The property count is set before slots 1 and 2 are filled.
        MDORisorsaMemo.SetNumProp(2);
        MDORisorsaMemo.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDORisorsaMemo.SetProp(1, MDP);
        MDP.Index = RISORSAMEMO_IDMEMO;
        MDP.ObjTag = "IDMEMO";
        MDP.Name = "IDMEMO";
        MDP.UIName = "ID MEMO";
        MDP.GUID = "E1CA81B9-9E2F-5299-91C0-A41C33F5EA64";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Link position 0 pairs Memo's MEMO_IDMEMO with this document's IDMEMO property.
        DOC = new DOMDLinkedDoc("Memo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MEM_RESOURCES_MEM_MEMO");
        DOC.SetLinkedProp(0, Memo.MEMO_IDMEMO, RISORSAMEMO_IDMEMO);
        MDP.DBCode = "ID_MEMO";
        // Both columns are marked PK, so the declared key is the pair of memo and user.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORisorsaMemo.SetProp(2, MDP);
        MDP.Index = RISORSAMEMO_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "133A50EC-FCD3-55F0-94B3-D21D4373F6E2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MEMO_RESPONSIBLE_NGT_UTENTI");
        // Link position 0 pairs Utente's UTENTE_IDUTENTE with this document's IDUTENTE property.
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, RISORSAMEMO_IDUTENTE);
        MDP.DBCode = "ID_UTENTE";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        // No collections are declared, which is why the loop in SetMainFrm finds nothing to bind.
        MDORisorsaMemo.SetNumColl(0);
        return MDORisorsaMemo;
    }

    @Override
    public DOMDObj GetMD() {
        // The shared metadata object goes through InitMetadata again on each call, with whatever
        // entry point this instance holds at that moment.
        DOMDObj md = GetDOMD_RisorsaMemo();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
