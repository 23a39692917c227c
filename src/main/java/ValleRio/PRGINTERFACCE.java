/*
 * Describes the PRG_INTERFACCE table, whose four columns hold a project id plus account, function
 * and employee ids. It also answers whether a user is an interface of a project.
 * GetDOMD_PRGINTERFACCE builds the metadata once; no property is flagged PK and no key query is
 * added. userIsInterfaceInProject reads the view V_PRG_INTERFACCE through the entry point's
 * database object and needs no document instance.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * An interface of a project (PRG_INTERFACCE): an account, a function or an employee.
 */
public class PRGINTERFACCE extends IDDocument {

    /**
     * 1-based property indexes matching the SetProp positions in the metadata.
     */
    public static int PRGINTERFACC_IDPROGETTO = 1;
    public static int PRGINTERFACC_IDCONTO = 2;
    public static int PRGINTERFACC_IDFUNZIONE = 3;
    public static int PRGINTERFACC_IDDIPENDENTE = 4;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGINTERFACCE() {
        super();
    }

    private static DOMDObj MDOPRGINTERFACCE = null;

    public static synchronized DOMDObj GetDOMD_PRGINTERFACCE() {
        if (MDOPRGINTERFACCE != null) {
            return MDOPRGINTERFACCE;
        }
        DOMDObj MD = new DOMDObj();
        MDOPRGINTERFACCE = MD;
        MD.ObjTag = "PRGINTERFACCE";
        MD.ObjGUID = "37081B28-23BE-55FC-B76C-6581F4B2EBE6";
        MD.UIName = "PRG INTERFACCE";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PRG_INTERFACCE";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PRG_INTERFACCE_$F";
        MD.DBType = 256;
        // Four properties, none flagged PK or set non-nullable.
        MD.SetNumProp(4);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PRGINTERFACC_IDPROGETTO;
        MDP.ObjTag = "IDPROGETTO";
        MDP.Name = "IDPROGETTO";
        MDP.UIName = "ID PROGETTO";
        MDP.GUID = "94A1576D-2EFC-59D8-BB6E-FE0EBA8809F6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROGETTO";

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = PRGINTERFACC_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "7DAB1835-6CD6-5E7C-B6AA-55D56BDB4A01";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = PRGINTERFACC_IDFUNZIONE;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "04267862-F282-50E2-AC89-1E5B61F041C4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = PRGINTERFACC_IDDIPENDENTE;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "36EFCB4B-A581-5DE6-B0A2-C8FC3460845D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DIPENDENTE";

        MD.SetNumColl(0);
        return MDOPRGINTERFACCE;
    }

    /**
     * True when the user is one of the project's interfaces: V_PRG_INTERFACCE has a row of that
     * project and user (the view UtenteVisibility reads as well).
     */
    public static boolean userIsInterfaceInProject(Progetto progetto, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        // MainFrm serves both the connection and the error report, so it is needed on both the
        // normal and the failing path.
        try {
            // The project's getMainID and the user's getIDUTENTE fill the two ? parameters, in
            // that order.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select B.ID_PROGETTO as IDPROGETTO from V_PRG_INTERFACCE B where B.ID_PROGETTO = ? and B.ID_UTENTE = ?",
                    new IDVariant(progetto.getMainID()), new IDVariant(utente.getIDUTENTE()));
            // The answer is read as !EOF after at most one MoveNext from the position where OpenRS
            // leaves the rowset.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            boolean v_FOUND = !rs.EOF();
            rs.Close();
            return v_FOUND;
        } catch (Exception e) {
            // Any exception goes to the entry point's error handler and the method answers false,
            // so a failed check reads as "not an interface".
            MainFrm.ErrObj.ProcError("PRGINTERFACCE", "userIsInterfaceInProject", e);
            return false;
        }
    }
}
