package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form for entering a manual indicator value.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class ManualValueInsertionForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
