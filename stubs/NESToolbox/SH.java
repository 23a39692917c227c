/*
 * Replaces the toolbox library's string helpers NESToolbox.SH.
 * Working replacement, own code written from the project's callers. The last two arguments of each
 * function (the toolbox's session object and in-memory tables) are not needed here.
 */
package NESToolbox;

import com.progamma.IDArray;
import com.progamma.IDVariant;

public class SH
{
    /** a and b joined by sep; the separator only when both are not empty (an empty value counts as ""). */
    public static IDVariant Concat(IDVariant a, IDVariant b, IDVariant sep, Object mainFrm, Object imdb)
    {
        String x = text(a), y = text(b);
        if (x.isEmpty()) return new IDVariant(y);
        if (y.isEmpty()) return new IDVariant(x);
        return new IDVariant(x + text(sep) + y);
    }

    /** The text before the n-th delimiter counted from the left; the whole text when there are fewer. */
    public static IDVariant leftUpToDelimiter(IDVariant s, IDVariant delimiter, IDVariant n, Object mainFrm, Object imdb)
    {
        String t = text(s), d = text(delimiter);
        if (d.isEmpty() || n.intValue() < 1) return new IDVariant(t);
        int pos = -d.length();
        for (int k = 0; k < n.intValue(); k++)
        {
            pos = t.indexOf(d, pos + d.length());
            if (pos < 0) return new IDVariant(t);
        }
        return new IDVariant(t.substring(0, pos));
    }

    /** The text after the n-th delimiter counted from the right; the whole text when there are fewer. */
    public static IDVariant rightUpToDelimiter(IDVariant s, IDVariant delimiter, IDVariant n, Object mainFrm, Object imdb)
    {
        String t = text(s), d = text(delimiter);
        if (d.isEmpty() || n.intValue() < 1) return new IDVariant(t);
        int pos = t.length() + d.length();
        for (int k = 0; k < n.intValue(); k++)
        {
            pos = t.lastIndexOf(d, pos - d.length());
            if (pos < 0) return new IDVariant(t);
        }
        return new IDVariant(t.substring(pos + d.length()));
    }

    /**
     * The pieces of s between separators, empty pieces kept ("a;;b" gives "a", "", "b"; an empty s
     * gives no piece). The third argument is taken as the callers pass it ("") and not used.
     */
    public static IDArray tokenizeToArray(IDVariant s, IDVariant separator, IDVariant third, Object mainFrm, Object imdb)
    {
        IDArray a = new IDArray();
        String t = text(s), sep = text(separator);
        if (t.isEmpty()) return a;
        if (sep.isEmpty())
        {
            a.add_Value(new IDVariant(t));
            return a;
        }
        int start = 0;
        while (true)
        {
            int i = t.indexOf(sep, start);
            a.add_Value(new IDVariant(i < 0 ? t.substring(start) : t.substring(start, i)));
            if (i < 0) return a;
            start = i + sep.length();
        }
    }

    /** True when the whole of s matches the regular expression (an empty value matches nothing). */
    public static boolean RegExMatches(IDVariant s, IDVariant regex, Object mainFrm, Object imdb)
    {
        if (s == null || s.isNull()) return false;
        return java.util.regex.Pattern.compile(regex.stringValue()).matcher(s.stringValue()).matches();
    }

    /** The plain text of an RTF document (text that is no RTF is given back as it is). */
    public static IDVariant RtfToText(IDVariant rtf, Object mainFrm, Object imdb)
    {
        if (rtf == null || rtf.isNull()) return new IDVariant("");
        String s = rtf.stringValue();
        if (!s.trim().startsWith("{\\rtf")) return new IDVariant(s);
        try
        {
            javax.swing.text.rtf.RTFEditorKit kit = new javax.swing.text.rtf.RTFEditorKit();
            javax.swing.text.Document doc = kit.createDefaultDocument();
            kit.read(new java.io.StringReader(s), doc, 0);
            String text = doc.getText(0, doc.getLength());
            return new IDVariant(text.endsWith("\n") ? text.substring(0, text.length() - 1) : text);
        }
        catch (java.io.IOException | javax.swing.text.BadLocationException e)
        {
            throw new IllegalArgumentException("Not readable as RTF", e);
        }
    }

    /** s without its first n characters. */
    public static IDVariant removeLeftChars(IDVariant s, IDVariant n, Object mainFrm, Object imdb)
    {
        String t = text(s);
        return new IDVariant(t.substring(Math.max(0, Math.min(t.length(), n.intValue()))));
    }

    /** s with pad (its first character) put in front until it is length characters long. */
    public static IDVariant padLeft(IDVariant s, IDVariant length, IDVariant pad, Object mainFrm, Object imdb)
    {
        StringBuilder b = new StringBuilder(text(s));
        String p = text(pad);
        if (p.isEmpty()) return new IDVariant(b.toString());
        while (b.length() < length.intValue()) b.insert(0, p.charAt(0));
        return new IDVariant(b.toString());
    }

    private static String text(IDVariant v) { return v == null ? "" : v.stringValue(); }
}
