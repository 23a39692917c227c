/*
 * Replaces the toolbox library's e-mail helper NESToolbox.EmailTools.
 * Working replacement, own code written from the project's callers: a check of the address's form
 * only (no network look-up).
 */
package NESToolbox;

import com.progamma.IDVariant;

public class EmailTools
{
    private static final java.util.regex.Pattern EMAIL =
        java.util.regex.Pattern.compile("[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*@[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}");

    /** True for one address of the form name@domain.tld (an empty value is not valid). */
    public static boolean CheckEmailIsValid(IDVariant email, Object mainFrm, Object imdb)
    {
        return email != null && !email.isNull() && EMAIL.matcher(email.stringValue()).matches();
    }
}
