package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form holding the online document editor.
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class OOEditorContainer extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
