package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Login form of the mobile client.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class MobileLoginForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
