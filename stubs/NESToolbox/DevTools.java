/*
 * Replaces the toolbox library's developer markers NESToolbox.DevTools.
 * Working replacement, own code written from the project's callers: each call writes a trace notice
 * to the log and nothing else; the work after it runs as before and nothing throws.
 */
package NESToolbox;

import com.progamma.IDVariant;

public class DevTools
{
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("NESToolbox.DevTools");

    public static void DEPRECATE(IDVariant what, IDVariant detail, IDVariant action, IDVariant version, IDVariant date, Object mainFrm, Object imdb)
    {
        LOG.warning(() -> "DEPRECATED: " + what + " - " + detail + " - action: " + action + " (version " + version + ", by " + date + ")");
    }

    public static void ToBeReviewed(IDVariant note, Object mainFrm, Object imdb)
    {
        LOG.fine(() -> "To be reviewed: " + note);
    }

    public static void RefactoringOpportunity(IDVariant note, Object mainFrm, Object imdb)
    {
        LOG.fine(() -> "Refactoring opportunity: " + note);
    }
}
