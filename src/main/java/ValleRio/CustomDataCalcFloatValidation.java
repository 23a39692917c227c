package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Check of the formula (CMB_VALUE) of a calculated float custom-data field.
 */
public class CustomDataCalcFloatValidation extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CustomDataCalcFloatValidation() {
        super();
    }

    private static DOMDObj MDOCustomDataCalcFloatValidation = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CustomDataCalcFloatValidation() {
        if (MDOCustomDataCalcFloatValidation != null) {
            return MDOCustomDataCalcFloatValidation;
        }
        MDOCustomDataCalcFloatValidation = new DOMDObj();
        MDOCustomDataCalcFloatValidation.ObjTag = "CustomDataCalcFloatValidation";
        MDOCustomDataCalcFloatValidation.ObjGUID = "D84801DE-4926-526F-ADCF-5DB7BB4E7468";
        MDOCustomDataCalcFloatValidation.UIName = "Custom Data Calc Float Validation";
        MDOCustomDataCalcFloatValidation.Services = 0;
        MDOCustomDataCalcFloatValidation.BaseProps = 0;
        MDOCustomDataCalcFloatValidation.BaseOtherProps = 0;
        MDOCustomDataCalcFloatValidation.BaseColls = 0;
        MDOCustomDataCalcFloatValidation.SetNumProp(0);
        MDOCustomDataCalcFloatValidation.SetNumOtherProp(0);

        MDOCustomDataCalcFloatValidation.SetNumColl(0);
        return MDOCustomDataCalcFloatValidation;
    }

    /**
     * Checks the formula part of cmbValue (what precedes the first ";", once the markers
     * [NullAsZero=true] and [NullAsZero=false] are taken out): it must not be empty, and each
     * field reference must be a number between "[" and "]", every "[" closed before the next one
     * opens. Returns "" when the formula is valid, otherwise the error text; an empty variant
     * after reporting an error.
     */
    public static IDVariant isValid(IDVariant cmbValue, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            String v_FORMULA = IDL.NullValue(cmbValue, new IDVariant("")).stringValue();
            v_FORMULA = v_FORMULA.replaceAll("(?i)\\[NullAsZero=true\\]", "").replaceAll("(?i)\\[NullAsZero=false\\]", "");
            if (v_FORMULA.indexOf(';') >= 0) {
                v_FORMULA = v_FORMULA.substring(0, v_FORMULA.indexOf(';'));
            }
            if (v_FORMULA.trim().length() == 0) {
                return new IDVariant("Formula del campo calcolato mancante");
            }
            int v_OPEN = -1;
            for (int i = 0; i < v_FORMULA.length(); i++) {
                char c = v_FORMULA.charAt(i);
                if (c == '[') {
                    if (v_OPEN >= 0) {
                        return IDL.FormatMessage(new IDVariant("Formula del campo calcolato non valida, parentesi quadra non chiusa: |1"), new IDVariant(v_FORMULA));
                    }
                    v_OPEN = i;
                } else if (c == ']') {
                    if (v_OPEN < 0) {
                        return IDL.FormatMessage(new IDVariant("Formula del campo calcolato non valida, parentesi quadra non aperta: |1"), new IDVariant(v_FORMULA));
                    }
                    String v_FIELDID = v_FORMULA.substring(v_OPEN + 1, i).trim();
                    if (!v_FIELDID.matches("[0-9]+")) {
                        return IDL.FormatMessage(new IDVariant("Formula del campo calcolato non valida, riferimento a un campo non numerico: [|1]"), new IDVariant(v_FIELDID));
                    }
                    v_OPEN = -1;
                }
            }
            if (v_OPEN >= 0) {
                return IDL.FormatMessage(new IDVariant("Formula del campo calcolato non valida, parentesi quadra non chiusa: |1"), new IDVariant(v_FORMULA));
            }
            return new IDVariant("");
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "isValid", _e);
            return new IDVariant();
        }
    }
}
