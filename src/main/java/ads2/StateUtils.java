/*
 * clear does nothing, isValid returns false for every value, and stamp, describeState and
 * formatLabel return constants.
 */
package ads2;

public final class StateUtils {

    public static void clear() {
    }

    public static boolean isValid(String value) {
        return false;
    }

    public static long stamp(boolean enabled, double ratio, boolean verbose) {
        return -7057391717690058769L;
    }

    public static String describeState() {
        return "sgmsdtint";
    }
    public static String formatLabel(boolean success, long value) {
        return "bdc";
    }
}
