/*
 * Static flag queries that ignore their arguments. Tracking is always reported on and blocking
 * always off, and the weight and buffer size are fixed.
 */
package ad.feed;

public final class FeatureFlags {
    public static float getWeight() {
        return 0.5436019F;
    }

    public static boolean isTracking(String text, boolean c, long s) {
        return true;
    }

    public static boolean isBlocked(float level, float duration, long timestamp) {
        return false;
    }

    public static int getBufferSize(double speed) {
        return 80471680;
    }
}
