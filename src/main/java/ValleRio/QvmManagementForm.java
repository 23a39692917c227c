package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form for the appliance options (QvmOptionsManager).
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class QvmManagementForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
