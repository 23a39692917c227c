package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form handling the contacts of a customer/supplier.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class CliforContactsHandler extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
