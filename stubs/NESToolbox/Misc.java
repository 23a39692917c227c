/*
 * Replaces the toolbox library's helper NESToolbox.Misc.
 * Working replacement, own code written from the project's callers.
 */
package NESToolbox;

import com.progamma.IDVariant;

public class Misc
{
    /**
     * A colour stored as an integer in blue-green-red order (0x00BBGGRR, red in the low byte) as an
     * HTML colour "#RRGGBB"; an empty value stays empty.
     */
    public static IDVariant dxColorToInde(IDVariant dxColor, Object mainFrm, Object imdb)
    {
        if (dxColor == null || dxColor.isNull()) return new IDVariant();
        long c = dxColor.longValue();
        int r = (int) (c & 0xFF), g = (int) ((c >> 8) & 0xFF), b = (int) ((c >> 16) & 0xFF);
        return new IDVariant(String.format("#%02X%02X%02X", r, g, b));
    }
}
