/*
 * Replaces the Devextreme library's component object (what the session keeps as MainFrm.DevextremeObject).
 * Plain stand-in: it only carries the session object and the in-memory tables handed to MessageData.
 */
package Devextreme;

public class DevextremeComponent
{
    public Object MainFrm;
    public Object IMDB;

    public DevextremeComponent(Object mainFrm, Object imdb)
    {
        MainFrm = mainFrm;
        IMDB = imdb;
    }
}
