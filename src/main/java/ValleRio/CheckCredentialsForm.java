package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Login form that checks a user's credentials.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class CheckCredentialsForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
