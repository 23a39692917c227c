package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Form editing an indicator schedule (Scheduler).
 * A web form: the framework's WebForm does the work; this screen adds nothing the code calls.
 */
public class SchedulerForm extends WebForm {

    public static void ImdbInit(IMDBObj IMDB) {
    }
}
