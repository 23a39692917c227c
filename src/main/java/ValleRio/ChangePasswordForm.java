package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form of a user (Utente's metadata FormName): password change.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class ChangePasswordForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
