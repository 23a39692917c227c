package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Lookup form of the private persons (kordApp 46); LookupHelper tags it with itself.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class PrivatiLookup extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
