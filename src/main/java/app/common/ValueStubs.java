package app.common;

/**
 * Static methods that each return one fixed constant regardless of their arguments.
 */
public final class ValueStubs {

    public static long getTimestampSeed(boolean flag) {
        return -2117882823021381483L;
    }

    public static int getLimit(float value, boolean flag) {
        return 1870006458;
    }

    public static int getCodeValue(long seed, int level, boolean flag, String tag) {
        return -1452033144;
    }
}
