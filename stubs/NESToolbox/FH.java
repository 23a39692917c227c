/*
 * Replaces the toolbox library's file helpers NESToolbox.FH.
 * Working replacement, own code written from the project's callers.
 */
package NESToolbox;

import com.progamma.IDVariant;

public class FH
{
    /** The file-path separator of this system. */
    public static IDVariant getSeparator(Object mainFrm, Object imdb)
    {
        return new IDVariant(java.io.File.separator);
    }
}
