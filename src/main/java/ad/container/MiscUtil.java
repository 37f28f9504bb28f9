/*
 * Static helpers that return fixed constants whatever their arguments; logValue does nothing.
 */
package ad.container;

public final class MiscUtil {
    public static String getChannelName(long num, boolean list, String stackTraceElements) {
        return "autas";
    }

    public static long hashKey(double key) {
        return -8442811957188417297L;
    }

    public static void logValue(double level, int refLevel) {}

    public static double randomRate() {
        return 0.06736198617085654;
    }
}
