/*
 * Builds the metadata of a customer-profile document that has one key property, PROFID, mapped to
 * column PROF_ID of PRO_CUSTOMERS. GetDOMD_ProfCustomers fills that metadata on its first call and
 * hands the same object to every later caller.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A customer profile (PRO_CUSTOMERS) that records of several modules refer to by PROF_ID.
 */
public class ProfCustomers extends IDDocument {

    public static int PROFCUSTOMER_PROFID = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ProfCustomers() {
        super();
    }

    private static DOMDObj MDOProfCustomers = null;

    /**
     * Synchronized, so concurrent first calls wait while one thread builds the object. After that,
     * the cached MDOProfCustomers is returned as it is.
     */
    public static synchronized DOMDObj GetDOMD_ProfCustomers() {
        if (MDOProfCustomers != null) {
            return MDOProfCustomers;
        }
        DOMDObj MD = new DOMDObj();
        MDOProfCustomers = MD;
        MD.ObjTag = "ProfCustomers";
        MD.ObjGUID = "F03C3695-DBFF-5F68-BDDB-746EFA207606";
        MD.UIName = "Prof Customers";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PRO_CUSTOMERS";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PRO_CUSTOMERS_$F";
        MD.DBType = 256;
        // Registers PROCUSTOMERS_PK, which selects 1 from PRO_CUSTOMERS for the key value put in
        // place of ~~PROFID~~.
        MD.AddQuery("4DC59C20-FE48-5E2E-8B1F-537C98D36D7F", "PROCUSTOMERS_PK", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "~~!PROFID~~=~~PROFID~~", 1);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        // Slot 1 is the only property, as SetNumProp(1) and zero base properties allow, and it is
        // the non-null key.
        MDP.Index = PROFCUSTOMER_PROFID;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROF ID";
        MDP.GUID = "C8266BCC-B12C-56BC-8EB2-2D839C756810";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "PROF_ID";
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOProfCustomers;
    }
}
