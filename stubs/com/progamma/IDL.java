/*
 * Replaces the framework's function library com.progamma.IDL.
 * Working replacement, own code written from the project's callers: only the functions the project
 * calls. Values are IDVariant (see IDVariant for types, the empty value and dates).
 *
 * Choices: string positions are 1-based (Find gives 0 when not found); an empty operand of Add, Sub
 * and Mul counts as 0 (or "" when joining strings), both empty give an empty result; a string
 * function of an empty value gives an empty value; Div always gives a float; CSql writes literals
 * for SQL Server (dates as 'yyyy-MM-ddTHH:mm:ss', an empty value as null).
 */
package com.progamma;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;

public class IDL
{
    // ------------------------------------------------------------------ null handling and tests

    public static boolean IsNull(Object v)
    {
        return v == null || (v instanceof IDVariant && ((IDVariant) v).isNull());
    }

    /** v, or def when v is empty. */
    public static IDVariant NullValue(IDVariant v, IDVariant def)
    {
        return IsNull(v) ? def : v;
    }

    /** True for a number, or a string that reads as one. */
    public static boolean IsNumber(IDVariant v)
    {
        if (IsNull(v)) return false;
        if (v.isNumeric()) return true;
        return v.getType() == IDVariant.STRING && IDVariant.parseNumber(v.stringValue()) != null;
    }

    // ------------------------------------------------------------------ conversions

    public static IDVariant ToString(IDVariant v)
    {
        return IsNull(v) ? new IDVariant() : new IDVariant(v.stringValue());
    }

    /** The whole number (cut toward zero); a string that is no number gives 0. */
    public static IDVariant ToInteger(Object o)
    {
        IDVariant v = IDVariant.fromObject(o);
        if (v.isNull()) return v;
        return new IDVariant(v.longValue());
    }

    public static IDVariant ToFloat(Object o)
    {
        IDVariant v = IDVariant.fromObject(o);
        if (v.isNull()) return v;
        return new IDVariant(v.doubleValue());
    }

    public static IDVariant CHR(IDVariant code)
    {
        return new IDVariant(String.valueOf((char) code.intValue()));
    }

    /** The java.sql.Types code of a metadata data type (1 integer, 2 float, 3 decimal, 5 string, 6 date, 7 time, 8 date-time, 9 text, 10 blob, 11 boolean, 12 character, 13 object). */
    public static int DT2Type(int dataType)
    {
        switch (dataType)
        {
            case 1: case 11: return java.sql.Types.INTEGER;
            case 2: return java.sql.Types.DOUBLE;
            case 3: return java.sql.Types.DECIMAL;
            case 5: return java.sql.Types.VARCHAR;
            case 6: return java.sql.Types.DATE;
            case 7: return java.sql.Types.TIME;
            case 8: return java.sql.Types.TIMESTAMP;
            case 9: return java.sql.Types.LONGVARCHAR;
            case 10: return java.sql.Types.LONGVARBINARY;
            case 12: return java.sql.Types.CHAR;
            case 13: return java.sql.Types.JAVA_OBJECT;
            default: throw new IllegalArgumentException("data type " + dataType);
        }
    }

    // ------------------------------------------------------------------ arithmetic

    public static IDVariant Add(IDVariant a, IDVariant b)
    {
        if (IsNull(a) && IsNull(b)) return new IDVariant();
        if (isType(a, IDVariant.STRING) || isType(b, IDVariant.STRING)) return new IDVariant(text(a) + text(b));
        if (isType(a, IDVariant.DATE) && !isType(b, IDVariant.DATE)) return dateOf(a.dateValue(), num(b));
        if (isType(b, IDVariant.DATE) && !isType(a, IDVariant.DATE)) return dateOf(b.dateValue(), num(a));
        return arith(a, b, num(a).add(num(b)));
    }

    public static IDVariant Sub(IDVariant a, IDVariant b)
    {
        if (IsNull(a) && IsNull(b)) return new IDVariant();
        if (isType(a, IDVariant.DATE) && isType(b, IDVariant.DATE))
            return new IDVariant(IDVariant.toDays(a.dateValue()).subtract(IDVariant.toDays(b.dateValue())).doubleValue());
        if (isType(a, IDVariant.DATE)) return dateOf(a.dateValue(), num(b).negate());
        return arith(a, b, num(a).subtract(num(b)));
    }

    public static IDVariant Mul(IDVariant a, IDVariant b)
    {
        if (IsNull(a) && IsNull(b)) return new IDVariant();
        return arith(a, b, num(a).multiply(num(b)));
    }

    /** Always a float; dividing by 0 throws. */
    public static IDVariant Div(IDVariant a, IDVariant b)
    {
        if (IsNull(a) && IsNull(b)) return new IDVariant();
        BigDecimal d = num(b);
        if (d.signum() == 0) throw new ArithmeticException("Division by zero");
        return new IDVariant(num(a).divide(d, MathContext.DECIMAL64).doubleValue());
    }

    /** The remainder of the whole numbers (sign of a). */
    public static IDVariant Mod(IDVariant a, IDVariant b)
    {
        long d = b.longValue();
        if (d == 0) throw new ArithmeticException("Division by zero");
        return new IDVariant(a.longValue() % d);
    }

    public static IDVariant Abs(IDVariant v) { return IsNull(v) ? v : sameType(v, num(v).abs()); }

    public static IDVariant Floor(IDVariant v) { return IsNull(v) ? v : sameType(v, num(v).setScale(0, RoundingMode.FLOOR)); }

    public static IDVariant Ceil(IDVariant v) { return IsNull(v) ? v : sameType(v, num(v).setScale(0, RoundingMode.CEILING)); }

    /** Rounds half away from zero to the given number of decimals. */
    public static IDVariant Round(IDVariant v, IDVariant decimals)
    {
        if (IsNull(v)) return v;
        return sameType(v, num(v).setScale(decimals.intValue(), RoundingMode.HALF_UP));
    }

    // ------------------------------------------------------------------ strings

    public static IDVariant Length(IDVariant v) { return new IDVariant(IsNull(v) ? 0 : v.stringValue().length()); }

    public static IDVariant Lower(IDVariant v) { return IsNull(v) ? v : new IDVariant(v.stringValue().toLowerCase(java.util.Locale.ROOT)); }

    public static IDVariant Upper(IDVariant v) { return IsNull(v) ? v : new IDVariant(v.stringValue().toUpperCase(java.util.Locale.ROOT)); }

    /** Cuts blanks (spaces, tabs, line ends) at the left and/or at the right. */
    public static IDVariant Trim(IDVariant v, boolean left, boolean right)
    {
        if (IsNull(v)) return v;
        String s = v.stringValue();
        int b = 0, e = s.length();
        if (left) while (b < e && Character.isWhitespace(s.charAt(b))) b++;
        if (right) while (e > b && Character.isWhitespace(s.charAt(e - 1))) e--;
        return new IDVariant(s.substring(b, e));
    }

    public static IDVariant Left(IDVariant v, IDVariant n)
    {
        if (IsNull(v)) return v;
        String s = v.stringValue();
        return new IDVariant(s.substring(0, Math.max(0, Math.min(s.length(), n.intValue()))));
    }

    public static IDVariant Right(IDVariant v, IDVariant n)
    {
        if (IsNull(v)) return v;
        String s = v.stringValue();
        return new IDVariant(s.substring(s.length() - Math.max(0, Math.min(s.length(), n.intValue()))));
    }

    /** len characters from the 1-based position start (positions before 1 hold nothing). */
    public static IDVariant SubStr(IDVariant v, IDVariant start, IDVariant len)
    {
        if (IsNull(v)) return v;
        String s = v.stringValue();
        long b = start.longValue() - 1, e = b + Math.max(0, len.longValue());
        b = Math.max(0, Math.min(s.length(), b));
        e = Math.max(b, Math.min(s.length(), e));
        return new IDVariant(s.substring((int) b, (int) e));
    }

    /** The rest of the string from the 1-based position start (before 1: the whole string). */
    public static IDVariant SubStr(IDVariant v, IDVariant start)
    {
        if (IsNull(v)) return v;
        String s = v.stringValue();
        int b = (int) Math.max(0, Math.min(s.length(), start.longValue() - 1));
        return new IDVariant(s.substring(b));
    }

    /** The 1-based position of what in v, 0 when absent. */
    public static IDVariant Find(IDVariant v, IDVariant what)
    {
        return Find(v, what, new IDVariant(0));
    }

    /** The 1-based position of what in v, looking from the 1-based position start (0 or 1: from the start). */
    public static IDVariant Find(IDVariant v, IDVariant what, IDVariant start)
    {
        if (IsNull(v) || IsNull(what)) return new IDVariant(0);
        int from = Math.max(0, start.intValue() - 1);
        return new IDVariant(v.stringValue().indexOf(what.stringValue(), from) + 1);
    }

    /** Every occurrence of what replaced by with. */
    public static IDVariant Replace(IDVariant v, IDVariant what, IDVariant with)
    {
        if (IsNull(v)) return v;
        String w = text(what);
        if (w.isEmpty()) return new IDVariant(v.stringValue());
        return new IDVariant(v.stringValue().replace(w, text(with)));
    }

    /** The message with each |1..|n replaced by the text of that argument (an empty argument gives ""); other text stays. */
    public static IDVariant FormatMessage(IDVariant fmt, Object... args)
    {
        String s = text(fmt);
        StringBuilder b = new StringBuilder();
        int i = 0;
        while (i < s.length())
        {
            char c = s.charAt(i);
            int j = i + 1;
            while (c == '|' && j < s.length() && Character.isDigit(s.charAt(j))) j++;
            int n = j > i + 1 && j - i < 10 ? Integer.parseInt(s.substring(i + 1, j)) : 0;
            if (n >= 1 && n <= args.length)
            {
                Object a = args[n - 1];
                b.append(a == null ? "" : (a instanceof IDVariant ? ((IDVariant) a).stringValue() : a.toString()));
                i = j;
            }
            else
            {
                b.append(c);
                i++;
            }
        }
        return new IDVariant(b.toString());
    }

    /**
     * Formats a date with the tokens yyyy, yy, mm (month; minutes right after an hour), m, dd, d,
     * hh, h, nn, n, ss, s (any case, other characters as they are), or a number with a
     * java.text.DecimalFormat pattern ("00", "#,##0.00"). An empty value gives "".
     */
    public static IDVariant Format(IDVariant v, IDVariant fmt, Object mainFrm)
    {
        if (IsNull(v)) return new IDVariant("");
        String f = text(fmt);
        LocalDateTime d = v.getType() == IDVariant.DATE ? v.dateValue() : null;
        if (d == null && v.getType() == IDVariant.STRING && f.matches("(?i).*[ymdhns].*")) d = v.dateValue();
        if (d != null) return new IDVariant(formatDate(d, f));
        if (v.isNumeric() || IsNumber(v))
            return new IDVariant(new java.text.DecimalFormat(f, java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format(v.decimalValue()));
        return new IDVariant(v.stringValue());
    }

    // ------------------------------------------------------------------ dates

    public static IDVariant Now() { return new IDVariant(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)); }

    public static IDVariant Today() { return new IDVariant(LocalDate.now().atStartOfDay()); }

    /** The date of year, month, day; a month or day out of range runs on into the next (or back). */
    public static IDVariant ToDate(IDVariant y, IDVariant m, IDVariant d)
    {
        return new IDVariant(LocalDate.of(y.intValue(), 1, 1).plusMonths(m.longValue() - 1).plusDays(d.longValue() - 1).atStartOfDay());
    }

    /** The time h:m:s on 1899-12-30; minutes or seconds beyond 59 run on. */
    public static IDVariant ToTime(IDVariant h, IDVariant m, IDVariant s)
    {
        return new IDVariant(IDVariant.BASE_DATE.plusHours(h.longValue()).plusMinutes(m.longValue()).plusSeconds(s.longValue()));
    }

    /** The date part of a date (time 00:00). */
    public static IDVariant GetDate(IDVariant v)
    {
        LocalDateTime d = IsNull(v) ? null : v.dateValue();
        return d == null ? new IDVariant() : new IDVariant(d.toLocalDate().atStartOfDay());
    }

    public static IDVariant Year(IDVariant v) { LocalDateTime d = date(v); return d == null ? new IDVariant() : new IDVariant(d.getYear()); }

    public static IDVariant Month(IDVariant v) { LocalDateTime d = date(v); return d == null ? new IDVariant() : new IDVariant(d.getMonthValue()); }

    public static IDVariant Day(IDVariant v) { LocalDateTime d = date(v); return d == null ? new IDVariant() : new IDVariant(d.getDayOfMonth()); }

    public static IDVariant Hour(IDVariant v) { LocalDateTime d = date(v); return d == null ? new IDVariant() : new IDVariant(d.getHour()); }

    public static IDVariant Minute(IDVariant v) { LocalDateTime d = date(v); return d == null ? new IDVariant() : new IDVariant(d.getMinute()); }

    /**
     * Adds n units to a date; n is rounded to a whole number. Units: yyyy years, q quarters, m months,
     * y, d, w days, ww weeks, h hours, n minutes, s seconds.
     */
    public static IDVariant DateAdd(IDVariant unit, IDVariant n, IDVariant date)
    {
        LocalDateTime d = date(date);
        if (d == null) return new IDVariant();
        long k = num(n).setScale(0, RoundingMode.HALF_UP).longValue();
        switch (text(unit).toLowerCase(java.util.Locale.ROOT))
        {
            case "yyyy": return new IDVariant(d.plusYears(k));
            case "q": return new IDVariant(d.plusMonths(3 * k));
            case "m": return new IDVariant(d.plusMonths(k));
            case "y": case "d": case "w": return new IDVariant(d.plusDays(k));
            case "ww": return new IDVariant(d.plusWeeks(k));
            case "h": return new IDVariant(d.plusHours(k));
            case "n": return new IDVariant(d.plusMinutes(k));
            case "s": return new IDVariant(d.plusSeconds(k));
            default: throw new IllegalArgumentException("DateAdd unit " + text(unit));
        }
    }

    // ------------------------------------------------------------------ SQL

    /**
     * The value as a SQL Server literal: type 1 (and 2, 4) a number, 3 a date 'yyyy-MM-ddTHH:mm:ss',
     * 0 (and 5) a string in quotes with quotes doubled. An empty value, or one that is no number or
     * date where that is asked, gives null. conn is the connection the SQL runs on.
     */
    public static String CSql(IDVariant v, int type, Object conn)
    {
        if (IsNull(v)) return "null";
        switch (type)
        {
            case IDVariant.INTEGER: case IDVariant.FLOAT: case IDVariant.DECIMAL:
                BigDecimal n = v.numberOrNull();
                return n == null ? "null" : IDVariant.numberText(n);
            case IDVariant.DATE:
                LocalDateTime d = v.dateValue();
                if (d == null) return "null";
                String t = d.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
                int ms = d.getNano() / 1_000_000;
                return "'" + t + (ms != 0 ? String.format(".%03d", ms) : "") + "'";
            default:
                return "'" + v.stringValue().replace("'", "''") + "'";
        }
    }

    // ------------------------------------------------------------------ encodings, JSON, misc

    public static String Base64Encode(String s) { return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }

    public static String Base64Decode(String s) { return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8); }

    /** JSON text of a map (object), an array, a value (numbers as numbers, the rest as strings, empty as null), a Boolean or a document (its properties). */
    public static IDVariant JSON_Stringify(Object o)
    {
        StringBuilder b = new StringBuilder();
        Json.write(o, b);
        return new IDVariant(b.toString());
    }

    /** An IDMap for a JSON object, an IDArray for an array, an IDVariant for a single value. */
    public static Object JSON_Parse(String s) { return Json.parse(s); }

    /** Waits ms milliseconds (an interrupt ends the wait early). */
    public static void Sleep(int ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    // ------------------------------------------------------------------ helpers

    private static boolean isType(IDVariant v, int t) { return v != null && !v.isNull() && v.getType() == t; }

    private static String text(IDVariant v) { return v == null ? "" : v.stringValue(); }

    private static BigDecimal num(IDVariant v) { return IsNull(v) ? BigDecimal.ZERO : v.decimalValue(); }

    private static LocalDateTime date(IDVariant v) { return IsNull(v) ? null : v.dateValue(); }

    private static IDVariant dateOf(LocalDateTime d, BigDecimal days)
    {
        if (d == null) return new IDVariant();
        return new IDVariant(IDVariant.fromDays(IDVariant.toDays(d).add(days)));
    }

    /** Numeric kind of an operand: a string counts as an integer when it reads as a whole number, else as a float. */
    private static int kind(IDVariant v)
    {
        if (IsNull(v)) return IDVariant.INTEGER;
        switch (v.getType())
        {
            case IDVariant.INTEGER: case IDVariant.FLOAT: case IDVariant.DECIMAL: return v.getType();
            case IDVariant.STRING:
                BigDecimal d = v.numberOrNull();
                return d != null && d.stripTrailingZeros().scale() <= 0 ? IDVariant.INTEGER : IDVariant.FLOAT;
            default: return IDVariant.FLOAT;
        }
    }

    /** The result of a and b's operation: an integer for two integers, a float when either is a float, else a decimal. */
    private static IDVariant arith(IDVariant a, IDVariant b, BigDecimal r)
    {
        int ka = kind(a), kb = kind(b);
        if (ka == IDVariant.INTEGER && kb == IDVariant.INTEGER) return new IDVariant(r.longValue());
        if (ka == IDVariant.FLOAT || kb == IDVariant.FLOAT) return new IDVariant(r.doubleValue());
        return new IDVariant(r);
    }

    private static IDVariant sameType(IDVariant v, BigDecimal r)
    {
        switch (kind(v))
        {
            case IDVariant.INTEGER: return new IDVariant(r.longValue());
            case IDVariant.DECIMAL: return new IDVariant(r);
            default: return new IDVariant(r.doubleValue());
        }
    }

    private static String formatDate(LocalDateTime d, String f)
    {
        StringBuilder b = new StringBuilder();
        boolean afterHour = false;
        int i = 0;
        while (i < f.length())
        {
            char c = Character.toLowerCase(f.charAt(i));
            int j = i;
            while (j < f.length() && Character.toLowerCase(f.charAt(j)) == c) j++;
            int n = j - i;
            switch (c)
            {
                case 'y': b.append(n >= 3 ? String.format("%04d", d.getYear()) : String.format("%02d", d.getYear() % 100)); break;
                case 'm':
                    if (afterHour || nextIsSeconds(f, j)) b.append(pad(d.getMinute(), n));
                    else b.append(pad(d.getMonthValue(), n));
                    break;
                case 'd': b.append(pad(d.getDayOfMonth(), n)); break;
                case 'h': b.append(pad(d.getHour(), n)); break;
                case 'n': b.append(pad(d.getMinute(), n)); break;
                case 's': b.append(pad(d.getSecond(), n)); break;
                default: b.append(f, i, j);
            }
            if (Character.isLetter(c)) afterHour = c == 'h';
            i = j;
        }
        return b.toString();
    }

    private static boolean nextIsSeconds(String f, int from)
    {
        for (int k = from; k < f.length(); k++)
        {
            char c = Character.toLowerCase(f.charAt(k));
            if (Character.isLetter(c)) return c == 's';
        }
        return false;
    }

    private static String pad(int v, int n) { return n >= 2 ? String.format("%02d", v) : Integer.toString(v); }

    /** JSON text writer and reader for IDMap / IDArray / IDVariant. */
    private static final class Json
    {
        static void write(Object o, StringBuilder b)
        {
            if (o == null) b.append("null");
            else if (o instanceof IDMap)
            {
                b.append('{');
                boolean first = true;
                for (Map.Entry<IDVariant, Object> e : ((IDMap) o).entries().entrySet())
                {
                    if (!first) b.append(',');
                    first = false;
                    string(e.getKey().stringValue(), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            }
            else if (o instanceof IDArray)
            {
                b.append('[');
                boolean first = true;
                for (Object x : ((IDArray) o).items())
                {
                    if (!first) b.append(',');
                    first = false;
                    write(x, b);
                }
                b.append(']');
            }
            else if (o instanceof IDVariant)
            {
                IDVariant v = (IDVariant) o;
                if (v.isNull()) b.append("null");
                else if (v.isNumeric()) b.append(v.stringValue());
                else string(v.stringValue(), b);
            }
            else if (o instanceof Boolean || o instanceof Number) b.append(o);
            else if (o instanceof com.progamma.doc.IDDocument) document((com.progamma.doc.IDDocument) o, b);
            else string(o.toString(), b);
        }

        /** A document as an object of its properties (metadata name to value, in index order). */
        static void document(com.progamma.doc.IDDocument d, StringBuilder b)
        {
            com.progamma.doc.DOMDObj md = d.GetMD();
            b.append('{');
            boolean first = true;
            for (int i = 1; md != null && i <= md.GetNumProp(); i++)
            {
                com.progamma.doc.DOMDProp p = md.GetProp(i);
                if (p == null) continue;
                if (!first) b.append(',');
                first = false;
                string(p.Name, b);
                b.append(':');
                write(d.GetPropByIndex(i), b);
            }
            b.append('}');
        }

        static void string(String s, StringBuilder b)
        {
            b.append('"');
            for (int i = 0; i < s.length(); i++)
            {
                char c = s.charAt(i);
                switch (c)
                {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    case '\b': b.append("\\b"); break;
                    case '\f': b.append("\\f"); break;
                    default:
                        if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                        else b.append(c);
                }
            }
            b.append('"');
        }

        static Object parse(String s)
        {
            Json p = new Json(s);
            p.ws();
            Object o = p.value();
            p.ws();
            if (p.i != s.length()) throw p.error();
            return o;
        }

        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        private RuntimeException error() { return new IllegalArgumentException("Bad JSON at " + i); }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private char peek() { if (i >= s.length()) throw error(); return s.charAt(i); }

        private void expect(char c) { if (peek() != c) throw error(); i++; }

        private Object value()
        {
            char c = peek();
            if (c == '{')
            {
                i++;
                IDMap m = new IDMap();
                ws();
                if (peek() == '}') { i++; return m; }
                while (true)
                {
                    ws();
                    String k = str();
                    ws();
                    expect(':');
                    ws();
                    put(m, new IDVariant(k), value());
                    ws();
                    if (peek() == ',') { i++; continue; }
                    expect('}');
                    return m;
                }
            }
            if (c == '[')
            {
                i++;
                IDArray a = new IDArray();
                ws();
                if (peek() == ']') { i++; return a; }
                while (true)
                {
                    ws();
                    Object v = value();
                    if (v instanceof IDVariant) a.add_Value((IDVariant) v);
                    else if (v instanceof Boolean) a.add_Value(new IDVariant((Boolean) v));
                    else a.add_Object(v);
                    ws();
                    if (peek() == ',') { i++; continue; }
                    expect(']');
                    return a;
                }
            }
            if (c == '"') return new IDVariant(str());
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return new IDVariant(); }
            int b = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String t = s.substring(b, i);
            if (t.isEmpty()) throw error();
            if (t.matches("-?\\d+") && t.length() < 19) return new IDVariant(Long.parseLong(t));
            return new IDVariant(Double.parseDouble(t));
        }

        private static void put(IDMap m, IDVariant k, Object v)
        {
            if (v instanceof IDVariant) m.set_Value(k, (IDVariant) v);
            else if (v instanceof Boolean) m.set_Boolean(k, (Boolean) v);
            else m.set_Object(k, v);
        }

        private String str()
        {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true)
            {
                char c = peek();
                i++;
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = peek();
                i++;
                switch (e)
                {
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw error();
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
        }
    }
}
