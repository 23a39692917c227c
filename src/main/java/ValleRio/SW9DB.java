/*
 * Maps the one-row SW9_DB table (ID_DB key, SCRIPT_NUMBER) in metadata built once and cached.
 * isTheExpectedScriptNumber opens the session's connection, reads the script number of the lowest
 * ID_DB row and compares it with the supported number. Every outcome other than a match returns
 * false and fills the caller's mismatchMessage.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * The database's own description (SW9_DB, one row): the number of the last script run on it. The
 * login checks it against the number the application supports.
 */
public class SW9DB extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public SW9DB() {
        super();
    }

    private static DOMDObj MDOSW9DB = null;

    public static synchronized DOMDObj GetDOMD_SW9DB() {
        if (MDOSW9DB != null) {
            return MDOSW9DB;
        }
        DOMDObj MD = new DOMDObj();
        MDOSW9DB = MD;
        MD.ObjTag = "SW9DB";
        MD.ObjGUID = "BA8F142B-04D4-5609-B234-C8A322C913B4";
        MD.UIName = "SW9 DB";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "SW9_DB";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "SW9_DB_$F";
        MD.DBType = 256;
        // Registers the key-existence query under the name SW9DB_PK; ~~IDDB~~ is a placeholder
        // filled from the IDDB property.
        MD.AddQuery("6F4DAA06-E46E-5709-8055-1BE315FE785E", "SW9DB_PK", "select 1 from SW9_DB where ID_DB=~~IDDB~~", "~~!IDDB~~=~~IDDB~~", 1);
        // The property count is set before slots 1 and 2 are filled.
        MD.SetNumProp(2);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDDB";
        MDP.Name = "IDDB";
        MDP.UIName = "ID DB";
        MDP.GUID = "0CAFEB6D-1DB3-56FD-AA0A-B1A7CA9986D8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DB";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "SCRIPTNUMBER";
        MDP.Name = "SCRIPTNUMBER";
        MDP.UIName = "SCRIPT NUMBER";
        MDP.GUID = "6B009049-CD9D-5FCA-8984-3A5C8CF1EE87";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "SCRIPT_NUMBER";
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOSW9DB;
    }

    /**
     * True when the script number stored in SW9_DB equals supportedScriptNumber. Otherwise false, with
     * the text to show at login in mismatchMessage (also when SW9_DB holds no row, or cannot be read).
     */
    public static boolean isTheExpectedScriptNumber(IDVariant supportedScriptNumber, IDVariant mismatchMessage, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDVariant v_DBSCRIPTNUM = null;
            // Ordered by ID_DB so that, if the table holds more than one row, the lowest ID_DB is
            // the one read.
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS("select A.SCRIPT_NUMBER as SCRIPTNUMBER from SW9_DB A order by A.ID_DB");
            // The first MoveNext places the cursor on the first row; the value is read only if
            // such a row exists.
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_DBSCRIPTNUM = QV.Get("SCRIPTNUMBER", 1);
            }
            QV.Close();
            // Null covers both an empty table (no row was read) and a row whose SCRIPT_NUMBER is
            // NULL.
            if (v_DBSCRIPTNUM == null || IDL.IsNull(v_DBSCRIPTNUM)) {
                mismatchMessage.set(IDL.FormatMessage(new IDVariant("Il database non riporta il numero di script (SW9_DB), l'applicazione richiede lo script |1: contattare un amministratore"), supportedScriptNumber));
                return false;
            }
            // Any difference, whether higher or lower, is a mismatch; the message gives the
            // database's number first and the supported one second.
            if (v_DBSCRIPTNUM.compareTo(supportedScriptNumber, true) != 0) {
                mismatchMessage.set(IDL.FormatMessage(new IDVariant("Il database è allo script |1, l'applicazione richiede lo script |2: contattare un amministratore"), v_DBSCRIPTNUM, supportedScriptNumber));
                return false;
            }
            return true;
        } catch (Exception e) {
            // Any failure while opening or reading is reported through ErrObj, and the caller gets
            // a generic message instead of a number.
            MainFrm.ErrObj.ProcError("SW9DB", "isTheExpectedScriptNumber", e);
            mismatchMessage.set(new IDVariant("Impossibile verificare la versione del database: contattare un amministratore"));
            return false;
        }
    }

}
