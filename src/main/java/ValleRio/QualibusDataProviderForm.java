package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Subform of a Qualibus indicator data provider (QualibusDataProvider.getSubform).
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class QualibusDataProviderForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
