/*
 * Static helpers that ignore their arguments and return constants: two strings, true, and one
 * integer.
 */
package round.view;

public final class AppConstants {
    public static String label(long value, int index) {
        return "gxhmh";
    }

    public static boolean isReady() {
        return true;
    }

    public static String describe(boolean enabled, String text) {
        return "elfu";
    }

    public static int code() {
        return -247955299;
    }
}
