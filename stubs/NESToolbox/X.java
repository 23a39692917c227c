/*
 * Replaces the toolbox library's message box NESToolbox.X.
 * Plain stand-in for the browser's message box: the message goes to the session as its alert
 * message (com.progamma.is.WebEntryPoint.set_AlertMessage) when the toolbox's session object is one,
 * and is written to the log.
 */
package NESToolbox;

import com.progamma.IDVariant;

public class X
{
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("NESToolbox.X");

    public static void MessageBox(IDVariant message, IDVariant title, IDVariant icon, Object mainFrm, Object imdb)
    {
        LOG.info(() -> "MessageBox [" + title + "] " + message);
        if (mainFrm instanceof com.progamma.is.WebEntryPoint) ((com.progamma.is.WebEntryPoint) mainFrm).set_AlertMessage(message);
    }
}
