/*
 * Maps an address row of GCF_ANAGRAFICA_INDIRIZZI to a single property, the account id.
 * GetDOMD_IndirizzoClifor builds one shared descriptor on first use and returns it on every later
 * call, under the class lock.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * An address of a customer/supplier account (GCF_ANAGRAFICA_INDIRIZZI), child ADDRESSES of Clifor.
 */
public class IndirizzoClifor extends IDDocument {

    /**
     * Must stay equal to the position given to SetProp and to the Index stored on the descriptor
     * property; all three use 1.
     */
    public static int INDIRIZCLIFO_IDCONTO = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public IndirizzoClifor() {
        super();
    }

    private static DOMDObj MDOIndirizzoClifor = null;

    public static synchronized DOMDObj GetDOMD_IndirizzoClifor() {
        if (MDOIndirizzoClifor != null) {
            return MDOIndirizzoClifor;
        }
        DOMDObj MD = new DOMDObj();
        // The new object is stored in the static cache before it is filled, so later calls return
        // this same object; the synchronized method keeps concurrent callers out until it is
        // complete.
        MDOIndirizzoClifor = MD;
        MD.ObjTag = "IndirizzoClifor";
        MD.ObjGUID = "61B2E472-C124-5588-B03F-E17829DE136C";
        MD.UIName = "Indirizzo Clifor";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "GCF_ANAGRAFICA_INDIRIZZI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "GCF_ANAGRAFICA_INDIRIZZI_$F";
        MD.DBType = 256;
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = INDIRIZCLIFO_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "CAD58C71-EF6D-5C67-9013-23820874C17E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";

        MD.SetNumColl(0);
        return MDOIndirizzoClifor;
    }
}
