package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Subform of a manual indicator data provider (ManualDataProvider.getSubform).
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class ManualDataProviderForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
