package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form shown while a document conversion is awaited.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class WaitingOoResult extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
