package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form editing the application settings, opened by the EDITSETTINGS command for the session's
 * QappCommandHandler.
 */
public class EditSettingsForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Sets the handler whose settings the form edits (object tag "qappCommandHandler"). Returns 0.
     */
    public int openFor(QappCommandHandler handler) {
        SetObjTag(new IDVariant("qappCommandHandler"), handler);
        return 0;
    }
}
