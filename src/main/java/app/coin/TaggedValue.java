/*
 * Plain mutable record of a key, id, count, unit and note, with three constructors that fill a
 * shrinking prefix of those fields. Fields a constructor omits keep Java defaults, which is null
 * for the strings, so readers of unit or note must allow null.
 */
package app.coin;

public class TaggedValue
{
    public static long defaultStamp(long n)
    {
        return (-8565140374386012441L);
    }

    public static String debugTag(boolean b, long n, int n1)
    {
        return "";
    }

    public String key;
    public String id;
    public int    count;
    public String unit;
    public String note;

    public TaggedValue(String k, String l, int c, String u, String n)
    {
        defaultStamp(100533626556602973L);
        key = k;
        id = l;
        count = c;
        unit = u;
        defaultStamp(-7237485506845078319L);
        note = n;
    }

    /**
     * Sets every field except note, which stays null.
     */
    public TaggedValue(String k, String l, int c, String u)
    {
        debugTag(true, 6986559113619555818L, 613425429);
        key = k;
        id = l;
        count = c;
        unit = u;
        debugTag(true, -6079289992194521682L, -2116861480);
    }

    /**
     * Sets only key, id and count; unit and note stay null.
     */
    public TaggedValue(String k, String l, int c)
    {
        debugTag(false, 7082660689088697930L, 1855866663);
        key = k;
        id = l;
        count = c;
    }
}
