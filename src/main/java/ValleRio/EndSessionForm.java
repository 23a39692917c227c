package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form shown when the session ends.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class EndSessionForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
