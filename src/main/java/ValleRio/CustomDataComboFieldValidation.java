/*
 * Decides whether a combo custom-data configuration string is acceptable. isValid gives a copy of
 * the value to CMBValueParser. It then checks three things: the parsed style, that the value has a
 * closing bracket, and the parsed element entries against the ";"-separated text after that
 * bracket. The metadata getter builds a descriptor with no properties or collections once and
 * caches it in a static field.
 */
package ValleRio;

import NESToolbox.SH;
import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Check of the configuration (CMB_VALUE) of a combo custom-data field.
 */
public class CustomDataComboFieldValidation extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CustomDataComboFieldValidation() {
        super();
    }

    private static DOMDObj MDOCustomDataComboFieldValidation = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CustomDataComboFieldValidation() {
        if (MDOCustomDataComboFieldValidation != null) {
            return MDOCustomDataComboFieldValidation;
        }
        MDOCustomDataComboFieldValidation = new DOMDObj();
        MDOCustomDataComboFieldValidation.ObjTag = "CustomDataComboFieldValidation";
        MDOCustomDataComboFieldValidation.ObjGUID = "C6FB8EC7-E0DB-5C83-91AB-C47A23BEE327";
        MDOCustomDataComboFieldValidation.UIName = "Custom Data Combo Field Validation";
        MDOCustomDataComboFieldValidation.Services = 0;
        MDOCustomDataComboFieldValidation.BaseProps = 0;
        MDOCustomDataComboFieldValidation.BaseOtherProps = 0;
        MDOCustomDataComboFieldValidation.BaseColls = 0;
        MDOCustomDataComboFieldValidation.SetNumProp(0);
        MDOCustomDataComboFieldValidation.SetNumOtherProp(0);

        MDOCustomDataComboFieldValidation.SetNumColl(0);
        return MDOCustomDataComboFieldValidation;
    }

    /**
     * True when cmbValue is a usable combo configuration, "[type=..,columns=..,dependson=..]"
     * followed by the elements separated by ";": it has the option block, its style is
     * combobox, radiogroup or checkgroup, and it lists at least one element, each with a name.
     * False otherwise, or after reporting an error.
     */
    public static boolean isValid(IDVariant cmbValue, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CMBValueParser v_CVP = null;
            // The parser gets its own IDVariant copy of cmbValue, while cmbValue itself is still
            // read below for the bracket search and the element split.
            v_CVP = CMBValueParser.create(new IDVariant(cmbValue), new IDVariant(4L), MainFrm, IMDB);
            // A parse failure rejects the value before the style is read from the parser.
            if (!v_CVP.doParse()) {
                return false;
            }
            IDVariant v_STYLE = null;
            v_STYLE = v_CVP.getCOMBOSTYLE();
            if (!(v_STYLE.equals(new IDVariant("combobox"), true) || v_STYLE.equals(new IDVariant("radiogroup"), true)
                    || v_STYLE.equals(new IDVariant("checkgroup"), true))) {
                return false;
            }
            // A Find result of 0 for "]" rejects the value, since the element text is taken from
            // after that bracket. An element list that the parser left empty rejects it too.
            if (IDL.Find(cmbValue, new IDVariant("]")).equals(new IDVariant(0L), true) || v_CVP.ELEMENTINDEX.Size() == 0) {
                return false;
            }
            // Example: for "[type=combobox]A; @B" the text right of "]" is "A; @B", which the
            // split on ";" turns into "A" and " @B".
            IDArray v_ELEMENTS = SH.tokenizeToArray(SH.rightUpToDelimiter(cmbValue, new IDVariant("]"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB), new IDVariant(";"), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            for (int i = 0; i < v_CVP.ELEMENTINDEX.Size(); i++) {
                // Position i is read both in the parser's entries and in the split tokens. An
                // entry that trims to empty, or a token whose trimmed first character is "@",
                // rejects the whole value, so in the example " @B" fails.
                if (IDL.Trim(v_CVP.ELEMENTINDEX.get_Value(new IDVariant(i)), true, true).equals(new IDVariant(""), true)
                        || IDL.Left(IDL.Trim(v_ELEMENTS.get_Value(new IDVariant(i)), true, true), new IDVariant(1L)).equals(new IDVariant("@"), true)) {
                    return false;
                }
            }
            return true;
        } catch (Exception _e) {
            // Any exception is reported under this class and method name, and the value counts as
            // invalid.
            MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "isValid", _e);
            return false;
        }
    }
}
