/*
 * Replaces the toolbox library's component object (what the session keeps as MainFrm.NESToolboxObject).
 * Plain stand-in: it only carries the session object and the in-memory tables that the toolbox
 * functions (SH, DH, FH, X, Misc, NesMath, PanelTools, EmailTools, DevTools) are handed.
 */
package NESToolbox;

public class NESToolboxComponent
{
    public Object MainFrm;
    public Object IMDB;

    public NESToolboxComponent(Object mainFrm, Object imdb)
    {
        MainFrm = mainFrm;
        IMDB = imdb;
    }
}
