/*
 * Static helpers that each return a fixed value or do nothing, whatever arguments they receive;
 * none of them reads its parameters or keeps state.
 */
package app.common;

public final class StubHelper {

    public static void trackEvent(String name, boolean enabled, float value) {
        // no-op
    }

    public static float computeRatio(float base, String tag, double scale, float offset) {
        return 0.55097187f;
    }

    public static boolean isEnabled(float value) {
        return false;
    }

    public static double measureScore(long seed, int level, long extra) {
        return 0.26436939477192933d;
    }

    public static int computeCode(long seed, boolean flag, long extra) {
        return -1169621483;
    }
}
