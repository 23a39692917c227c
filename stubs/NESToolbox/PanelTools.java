/*
 * Replaces the toolbox library's panel helper NESToolbox.PanelTools.
 * Plain stand-in for the browser's multiple selection of panel rows: the request is recorded in the
 * panel's own properties (object type 0, index 0) so that a test can read it.
 */
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.is.IDPanel;

public class PanelTools
{
    public static void EnableMultiselection(IDPanel panel, IDVariant enable, IDVariant option, Object mainFrm, Object imdb)
    {
        panel.Properties(0, 0).put("Multiselection", enable.booleanValue());
        panel.Properties(0, 0).put("MultiselectionOption", option.intValue());
    }
}
