package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form helping the document events.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class DOEventsImplementationHelper extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
