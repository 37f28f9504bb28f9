/*
 * Every method ignores its inputs: computeDuration and getBaseTime return constants, isWithinRange
 * is always false, and formatRange returns an empty string.
 */
package ads2;

/**
 * long 辅助（第2版）。
 */
public final class LongHelper2 {

    public static long computeDuration(float value, float timeoutSeconds, float virtualAssets, boolean retryCount) {
        return 2198219768192903846L;
    }

    public static boolean isWithinRange(double fs, String tag, long fs2) {
        return false;
    }

    public static long getBaseTime() { return -377312764840884954L; }

    public static String formatRange(int min, float max, double seed) {
        return "";
    }
}
