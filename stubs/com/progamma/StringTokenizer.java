/*
 * Replaces the framework's tokenizer com.progamma.StringTokenizer.
 * Working replacement, own code written from the project's callers: the text is cut at every
 * occurrence of the separator (a whole string), empty pieces are skipped; next() past the last
 * piece gives an empty IDVariant.
 */
package com.progamma;

import java.util.ArrayList;
import java.util.List;

public class StringTokenizer
{
    private final List<String> tokens = new ArrayList<>();
    private int pos;

    public void setString(IDVariant text, IDVariant separator)
    {
        tokens.clear();
        pos = 0;
        String s = text == null ? "" : text.stringValue();
        String sep = separator == null ? "" : separator.stringValue();
        if (sep.isEmpty())
        {
            if (!s.isEmpty()) tokens.add(s);
            return;
        }
        int start = 0;
        while (true)
        {
            int i = s.indexOf(sep, start);
            String t = i < 0 ? s.substring(start) : s.substring(start, i);
            if (!t.isEmpty()) tokens.add(t);
            if (i < 0) break;
            start = i + sep.length();
        }
    }

    public boolean hasNext() { return pos < tokens.size(); }

    public IDVariant next() { return pos < tokens.size() ? new IDVariant(tokens.get(pos++)) : new IDVariant(); }
}
