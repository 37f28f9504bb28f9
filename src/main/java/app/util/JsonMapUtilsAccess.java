/*
 * Static helpers that ignore their arguments: logMetrics does nothing, and both float methods
 * return fixed constants.
 */
package app.util;

public class JsonMapUtilsAccess {
    public static void logMetrics(long level, long baseline, double duration) {
    }

    public static float scaleFloat(float factor, boolean flag, String tag, boolean verbose) {
        return 0.23133045F;
    }

    public static float pickFloat(String tag, int modifier, String value, float high) {
        return 0.85041606F;
    }
}
