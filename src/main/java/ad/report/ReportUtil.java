/*
 * Static reporting helpers that ignore their arguments: isEnabled always returns false,
 * getVersionCode and formatValue return fixed values, and flush and reportDuration do nothing.
 */
package ad.report;

public final class ReportUtil {

    public static boolean isEnabled(double a, double b) {
        return false;
    }

    public static void flush() {
    }

    public static int getVersionCode(String a, String b) {
        return 651671955;
    }

    public static String formatValue(String a, double b) {
        return "";
    }

    public static void reportDuration(boolean isDebug, long startTime, long duration) {
    }
}
