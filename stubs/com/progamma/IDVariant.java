/*
 * Replaces the framework's variant value class com.progamma.IDVariant.
 * Working replacement, own code written from the project's callers.
 *
 * A variant holds one value of a type: 1 integer (Long), 2 float (Double), 3 date (LocalDateTime),
 * 4 decimal (BigDecimal), 5 string (String), 6 blob (byte[], for binary columns). A variant whose value
 * is null is empty; new IDVariant() is empty with type 0. Booleans are integers: true -1, false 0.
 * Dates and numbers convert through the day count from 1899-12-30 (the empty date, day 0); a time of
 * day alone is carried on that date.
 */
package com.progamma;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

public class IDVariant
{
    public static final int NULL = 0;
    public static final int INTEGER = 1;
    public static final int FLOAT = 2;
    public static final int DATE = 3;
    public static final int DECIMAL = 4;
    public static final int STRING = 5;
    public static final int BLOB = 6;

    /** Shared constants: they can't be changed with set(). */
    public static final IDVariant TRUE = frozen(-1);
    public static final IDVariant FALSE = frozen(0);

    /** Day 0 of the date/number conversion, and the empty date. */
    public static final LocalDateTime BASE_DATE = LocalDateTime.of(1899, 12, 30, 0, 0);

    private int type;
    private Object value;
    private boolean readOnly;

    public IDVariant() { type = NULL; value = null; }
    public IDVariant(long v) { type = INTEGER; value = v; }
    public IDVariant(double v) { type = FLOAT; value = v; }
    public IDVariant(boolean v) { type = INTEGER; value = v ? -1L : 0L; }
    public IDVariant(String v) { type = STRING; value = v; }
    public IDVariant(IDVariant v)
    {
        if (v != null) { type = v.type; value = v.value; }
    }
    public IDVariant(BigDecimal v) { type = DECIMAL; value = v; }
    public IDVariant(LocalDateTime v) { type = DATE; value = v; }
    public IDVariant(byte[] v) { type = BLOB; value = v; }

    /** A value of the given type: new IDVariant(0, t) is the zero value of t ("" for a string, 1899-12-30 for a date). */
    public IDVariant(long v, int t)
    {
        this(v);
        if (t == STRING && v == 0) { type = STRING; value = ""; }
        else convertTo(t);
    }
    public IDVariant(double v, int t)
    {
        this(v);
        if (t == STRING && v == 0) { type = STRING; value = ""; }
        else convertTo(t);
    }
    public IDVariant(String v, int t) { this(v); convertTo(t); }
    public IDVariant(IDVariant v, int t) { this(v); convertTo(t); }

    /** An empty variant of type t. */
    public static IDVariant nullOf(int t)
    {
        IDVariant r = new IDVariant();
        r.type = t;
        return r;
    }

    private static IDVariant frozen(long v)
    {
        IDVariant r = new IDVariant(v);
        r.readOnly = true;
        return r;
    }

    // ------------------------------------------------------------------ type and raw value

    /** Type code 0..6. */
    public int getType() { return type; }
    public boolean isNull() { return value == null; }
    public boolean isNumeric() { return type == INTEGER || type == FLOAT || type == DECIMAL; }

    /** Makes a variant from a JDBC value (or any plain Java value); null gives an empty variant. */
    public static IDVariant fromObject(Object o)
    {
        if (o == null) return new IDVariant();
        if (o instanceof IDVariant) return new IDVariant((IDVariant) o);
        if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte)
            return new IDVariant(((Number) o).longValue());
        if (o instanceof java.math.BigInteger) return new IDVariant(new BigDecimal((java.math.BigInteger) o));
        if (o instanceof BigDecimal) return new IDVariant((BigDecimal) o);
        if (o instanceof Number) return new IDVariant(((Number) o).doubleValue());
        if (o instanceof Boolean) return new IDVariant(((Boolean) o).booleanValue());
        if (o instanceof String) return new IDVariant((String) o);
        if (o instanceof Character) return new IDVariant(o.toString());
        if (o instanceof java.sql.Timestamp) return new IDVariant(((java.sql.Timestamp) o).toLocalDateTime());
        if (o instanceof java.sql.Time) return new IDVariant(LocalDateTime.of(BASE_DATE.toLocalDate(), ((java.sql.Time) o).toLocalTime()));
        if (o instanceof java.sql.Date) return new IDVariant(((java.sql.Date) o).toLocalDate().atStartOfDay());
        if (o instanceof java.util.Date) return new IDVariant(new java.sql.Timestamp(((java.util.Date) o).getTime()).toLocalDateTime());
        if (o instanceof LocalDateTime) return new IDVariant((LocalDateTime) o);
        if (o instanceof LocalDate) return new IDVariant(((LocalDate) o).atStartOfDay());
        if (o instanceof LocalTime) return new IDVariant(LocalDateTime.of(BASE_DATE.toLocalDate(), (LocalTime) o));
        if (o instanceof java.time.OffsetDateTime) return new IDVariant(((java.time.OffsetDateTime) o).toLocalDateTime());
        if (o instanceof byte[]) return new IDVariant((byte[]) o);
        try
        {
            if (o instanceof java.sql.Clob) { java.sql.Clob c = (java.sql.Clob) o; return new IDVariant(c.getSubString(1, (int) c.length())); }
            if (o instanceof java.sql.Blob) { java.sql.Blob b = (java.sql.Blob) o; return new IDVariant(b.getBytes(1, (int) b.length())); }
        }
        catch (java.sql.SQLException e)
        {
            throw new RuntimeException(e);
        }
        return new IDVariant(o.toString());
    }

    /** The value as a JDBC parameter: Long, Double, BigDecimal, String, Timestamp, byte[] or null. */
    public Object toObject()
    {
        if (value == null) return null;
        if (type == DATE) return java.sql.Timestamp.valueOf((LocalDateTime) value);
        return value;
    }

    // ------------------------------------------------------------------ conversions

    public String stringValue()
    {
        if (value == null) return "";
        switch (type)
        {
            case INTEGER: return value.toString();
            case FLOAT: return floatText((Double) value);
            case DECIMAL: return numberText((BigDecimal) value);
            case DATE: return dateText((LocalDateTime) value);
            case BLOB: return new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8);
            default: return (String) value;
        }
    }

    @Override
    public String toString() { return stringValue(); }

    public int intValue() { return (int) longValue(); }

    /** Numbers are cut toward zero; a string that is no number gives 0. */
    public long longValue()
    {
        if (value == null) return 0;
        if (type == INTEGER) return (Long) value;
        BigDecimal d = numberOrNull();
        return d == null ? 0 : d.setScale(0, RoundingMode.DOWN).longValue();
    }

    public double doubleValue()
    {
        if (value == null) return 0;
        if (type == FLOAT) return (Double) value;
        BigDecimal d = numberOrNull();
        return d == null ? 0 : d.doubleValue();
    }

    public BigDecimal decimalValue()
    {
        BigDecimal d = numberOrNull();
        return d == null ? BigDecimal.ZERO : d;
    }

    /** A number is true when not 0; a string when it reads "true" or a number not 0. */
    public boolean booleanValue()
    {
        if (value == null) return false;
        if (type == STRING)
        {
            String s = ((String) value).trim();
            if (s.equalsIgnoreCase("true")) return true;
            BigDecimal d = parseNumber(s);
            return d != null && d.signum() != 0;
        }
        BigDecimal d = numberOrNull();
        return d != null && d.signum() != 0;
    }

    /** The value as a date; numbers count days from 1899-12-30; null when it is none. */
    public LocalDateTime dateValue()
    {
        if (value == null) return null;
        switch (type)
        {
            case DATE: return (LocalDateTime) value;
            case STRING: return parseDate((String) value);
            case BLOB: return null;
            default: return fromDays(numberOrNull());
        }
    }

    public byte[] bytesValue()
    {
        if (value == null) return null;
        if (type == BLOB) return (byte[]) value;
        return stringValue().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The value as a number (dates as days from 1899-12-30), or null when it is none. */
    public BigDecimal numberOrNull()
    {
        if (value == null) return null;
        switch (type)
        {
            case INTEGER: return BigDecimal.valueOf((Long) value);
            case FLOAT: return BigDecimal.valueOf((Double) value);
            case DECIMAL: return (BigDecimal) value;
            case DATE: return toDays((LocalDateTime) value);
            case STRING: return parseNumber((String) value);
            default: return null;
        }
    }

    /** Turns this variant into the given type in place (an unconvertible value becomes empty). */
    private void convertTo(int t)
    {
        if (t == type || t == NULL) return;
        if (value == null) { type = t; return; }
        Object v;
        switch (t)
        {
            case INTEGER:
                BigDecimal n = numberOrNull();
                v = n == null ? null : n.setScale(0, RoundingMode.DOWN).longValue();
                break;
            case FLOAT:
                BigDecimal f = numberOrNull();
                v = f == null ? null : f.doubleValue();
                break;
            case DECIMAL: v = numberOrNull(); break;
            case DATE: v = dateValue(); break;
            case STRING: v = stringValue(); break;
            case BLOB: v = bytesValue(); break;
            default: throw new IllegalArgumentException("IDVariant type " + t);
        }
        type = t;
        value = v;
    }

    // ------------------------------------------------------------------ assignment and comparison

    /** Takes the type and value of v (v null makes this empty). */
    public void set(IDVariant v)
    {
        if (readOnly) throw new IllegalStateException("IDVariant.TRUE and IDVariant.FALSE can't be changed");
        if (v == null) { type = NULL; value = null; }
        else { type = v.type; value = v.value; }
    }

    /**
     * Compares values across types: numbers with numbers (and with strings that read as numbers),
     * dates with dates (and with numbers as day counts, strings as dates), the rest as text.
     * An empty variant equals an empty one or an empty text, and comes before any other value.
     */
    public int compareTo(IDVariant v, boolean caseInsensitive)
    {
        boolean n1 = value == null, n2 = v == null || v.value == null;
        if (n1 != n2 && "".equals(n1 ? v.value : value)) return 0;
        if (n1 || n2) return n1 == n2 ? 0 : (n1 ? -1 : 1);
        if (type == DATE || v.type == DATE)
        {
            LocalDateTime a = dateValue(), b = v.dateValue();
            if (a != null && b != null) return Integer.signum(a.compareTo(b));
        }
        else if (type != STRING || v.type != STRING)
        {
            if (type == BLOB && v.type == BLOB) return Integer.signum(Arrays.compare((byte[]) value, (byte[]) v.value));
            BigDecimal a = numberOrNull(), b = v.numberOrNull();
            if (a != null && b != null) return a.compareTo(b);
        }
        String s1 = stringValue(), s2 = v.stringValue();
        return Integer.signum(caseInsensitive ? s1.compareToIgnoreCase(s2) : s1.compareTo(s2));
    }

    public int compareTo(IDVariant v) { return compareTo(v, false); }

    public boolean equals(IDVariant v, boolean caseInsensitive) { return compareTo(v, caseInsensitive) == 0; }

    /** Compares values (as compareTo); a plain Java value is taken as a variant. */
    @Override
    public boolean equals(Object o)
    {
        if (o == null) return false;
        IDVariant v = o instanceof IDVariant ? (IDVariant) o : fromObject(o);
        return compareTo(v, false) == 0;
    }

    /** Consistent with equals: a number, a date (as its day count) and a string that reads as either hash alike. */
    @Override
    public int hashCode()
    {
        if (value == null) return 0;
        if (type == BLOB) return Arrays.hashCode((byte[]) value);
        BigDecimal d = numberOrNull();
        if (d == null && type == STRING)
        {
            LocalDateTime t = parseDate((String) value);
            if (t != null) d = toDays(t);
        }
        if (d != null) return Double.hashCode(d.doubleValue());
        return value.hashCode();
    }

    // ------------------------------------------------------------------ helpers shared with IDL

    /** Reads a number: plain digits with '.' (or a single ',') as decimal separator; null when it is none. */
    public static BigDecimal parseNumber(String s)
    {
        if (s == null) return null;
        s = s.trim();
        if (s.isEmpty()) return null;
        if (s.startsWith("+")) s = s.substring(1);
        if (s.indexOf(',') >= 0 && s.indexOf('.') < 0 && s.indexOf(',') == s.lastIndexOf(',')) s = s.replace(',', '.');
        if (!s.matches("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) return null;
        try
        {
            return new BigDecimal(s);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /** Text of a float to 15 significant digits, without trailing zeros or exponent (0.1+0.2 gives "0.3"). */
    public static String floatText(double d)
    {
        if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
        return numberText(new BigDecimal(d).round(new java.math.MathContext(15)));
    }

    /** Text of a number without trailing zeros or exponent. */
    public static String numberText(BigDecimal d)
    {
        if (d.signum() == 0) return "0";
        return d.stripTrailingZeros().toPlainString();
    }

    private static final DateTimeFormatter DATE_TEXT = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter DATE_TIME_TEXT = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final DateTimeFormatter TIME_TEXT = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** dd/MM/yyyy, with HH:mm:ss when there is a time; a time on 1899-12-30 alone as HH:mm:ss. */
    public static String dateText(LocalDateTime d)
    {
        boolean hasTime = !d.toLocalTime().equals(LocalTime.MIDNIGHT);
        if (hasTime && d.toLocalDate().equals(BASE_DATE.toLocalDate())) return d.format(TIME_TEXT);
        return d.format(hasTime ? DATE_TIME_TEXT : DATE_TEXT);
    }

    /**
     * Reads a date: yyyy/MM/dd or yyyy-MM-dd or dd/MM/yyyy (or dd-MM-yyyy, dd.MM.yyyy), with an optional
     * time HH:mm[:ss[.fff]] after a space or 'T'; a time alone lands on 1899-12-30. '#' marks are ignored.
     * Null when it is no date.
     */
    public static LocalDateTime parseDate(String s)
    {
        if (s == null) return null;
        s = s.replace("#", "").trim();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(
            "^(?:(\\d{4})[/.-](\\d{1,2})[/.-](\\d{1,2})|(\\d{1,2})[/.-](\\d{1,2})[/.-](\\d{4}))?"
            + "(?:(?:^|[ T]+)(\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?)?$").matcher(s);
        if (s.isEmpty() || !m.matches()) return null;
        try
        {
            LocalDate d = BASE_DATE.toLocalDate();
            if (m.group(1) != null) d = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            else if (m.group(4) != null) d = LocalDate.of(Integer.parseInt(m.group(6)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(4)));
            else if (m.group(7) == null) return null;
            LocalTime t = LocalTime.MIDNIGHT;
            if (m.group(7) != null)
            {
                int nanos = m.group(10) == null ? 0 : Integer.parseInt((m.group(10) + "00000000").substring(0, 9));
                t = LocalTime.of(Integer.parseInt(m.group(7)), Integer.parseInt(m.group(8)), m.group(9) == null ? 0 : Integer.parseInt(m.group(9)), nanos);
            }
            return LocalDateTime.of(d, t);
        }
        catch (java.time.DateTimeException e)
        {
            return null;
        }
    }

    /** Days (with the time as a fraction) from 1899-12-30. */
    public static BigDecimal toDays(LocalDateTime d)
    {
        long days = ChronoUnit.DAYS.between(BASE_DATE.toLocalDate(), d.toLocalDate());
        long nanos = d.toLocalTime().toNanoOfDay();
        BigDecimal r = BigDecimal.valueOf(days);
        if (nanos == 0) return r;
        return r.add(BigDecimal.valueOf(nanos).divide(BigDecimal.valueOf(86_400_000_000_000L), 12, RoundingMode.HALF_EVEN)).stripTrailingZeros();
    }

    /** The date at a day count from 1899-12-30 (fraction = time, to the millisecond); null for null. */
    public static LocalDateTime fromDays(BigDecimal n)
    {
        if (n == null) return null;
        BigDecimal whole = n.setScale(0, RoundingMode.FLOOR);
        long ms = n.subtract(whole).multiply(BigDecimal.valueOf(86_400_000L)).setScale(0, RoundingMode.HALF_UP).longValue();
        return BASE_DATE.plusDays(whole.longValueExact()).plus(ms, ChronoUnit.MILLIS);
    }
}
