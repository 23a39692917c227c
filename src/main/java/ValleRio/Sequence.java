package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A named counter kept in SW9_SEQUENCES (SEQ_NAME, LAST_ID): LAST_ID is the last value handed
 * out, so the next one is LAST_ID + 1. Documents take
 * their new keys from it in OnInit.
 */
public class Sequence extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Sequence() {
        super();
    }

    private static DOMDObj MDOSequence = null;

    public static synchronized DOMDObj GetDOMD_Sequence() {
        if (MDOSequence != null) {
            return MDOSequence;
        }
        DOMDObj MD = new DOMDObj();
        MDOSequence = MD;
        MD.ObjTag = "Sequence";
        MD.ObjGUID = "3E2F9EEF-C434-500E-8F88-EB56EFB6FCBC";
        MD.UIName = "Sequence";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "SW9_SEQUENCES";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "SW9_SEQUENCES_$F";
        MD.DBType = 256;
        MD.AddQuery("48EF1DC5-4BE1-510F-9E2C-147FF4BA4223", "SW9SEQUENCES_PK", "select 1 from SW9_SEQUENCES where SEQ_NAME=~~SEQNAME~~", "~~!SEQNAME~~=~~SEQNAME~~", 1);
        MD.SetNumProp(2);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "SEQNAME";
        MDP.Name = "SEQNAME";
        MDP.UIName = "SEQ NAME";
        MDP.GUID = "DC8A5324-749B-542E-BE64-66B66607B130";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 100;
        MDP.vScale = 0;
        MDP.DBCode = "SEQ_NAME";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "LASTID";
        MDP.Name = "LASTID";
        MDP.UIName = "LAST ID";
        MDP.GUID = "7D44A661-05DA-559D-B75F-E3BFFFD855D4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "LAST_ID";
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOSequence;
    }

    /**
     * Hands out the next value of the named counter: LAST_ID of its row is raised by one and the new
     * value read back, both in one transaction (joining the caller's, if any), so that two sessions
     * never get the same value. A counter without a row starts at 1 when createIfMissing is true
     * (-1); when it is false nothing is written and an empty value comes back. Empty on error,
     * reported through ErrObj; a failure ends only this method's transaction level, it never rolls
     * back the caller's work (a value lost that way leaves a gap, nothing more).
     */
    public static IDVariant getNextSequence(IDVariant sequenceName, IDVariant createIfMissing, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        IDConnection db = null;
        boolean inTrans = false;
        try {
            db = MainFrm.QualibusDBObject.DBO();
            IDVariant v_NAME = new IDVariant(IDL.ToString(sequenceName));
            IDVariant v_NEXT = new IDVariant();
            db.BeginTrans();
            inTrans = true;
            int updated = db.Execute("update SW9_SEQUENCES set LAST_ID = LAST_ID + 1 where SEQ_NAME = ?", v_NAME);
            if (updated == 0 && !createIfMissing.booleanValue()) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Sequence '|1' does not exist"), v_NAME).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            } else {
                if (updated == 0) {
                    db.Execute("insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values (?, 1)", v_NAME);
                }
                IDCachedRowSet QV = db.OpenRS("select A.LAST_ID as LASTIDSEQUEN from SW9_SEQUENCES A where A.SEQ_NAME = ?", v_NAME);
                if (!QV.EOF()) {
                    QV.MoveNext();
                }
                if (!QV.EOF()) {
                    v_NEXT = QV.Get("LASTIDSEQUEN", 1);
                }
                QV.Close();
            }
            inTrans = false;
            db.CommitTrans();
            return v_NEXT;
        } catch (Exception e) {
            if (inTrans) {
                try {
                    db.CommitTrans();
                } catch (Exception ignore) {
                }
            }
            MainFrm.ErrObj.ProcError("Sequence", "getNextSequence", e);
            return new IDVariant();
        }
    }

}
