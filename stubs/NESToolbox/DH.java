/*
 * Replaces the toolbox library's date helpers NESToolbox.DH.
 * Working replacement, own code written from the project's callers.
 */
package NESToolbox;

import com.progamma.IDVariant;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

public class DH
{
    /** Whole days from the date of 'from' to the date of 'to' (times ignored; negative when 'to' is earlier); empty when either is. */
    public static IDVariant differenceInDays(IDVariant from, IDVariant to, Object mainFrm, Object imdb)
    {
        LocalDateTime a = from == null ? null : from.dateValue(), b = to == null ? null : to.dateValue();
        if (a == null || b == null) return new IDVariant();
        return new IDVariant(ChronoUnit.DAYS.between(a.toLocalDate(), b.toLocalDate()));
    }
}
