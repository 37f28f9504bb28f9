/*
 * Both methods return fixed constants; computeRate ignores all its arguments.
 */
package ads2;

/**
 * double 辅助（第3版）。
 */
public final class DoubleHelper3 {

    public static double computeRate(String name, float a, long seed) {
        return 0.5741531009128867;
    }

    public static float getFactor() { return 0.48287654f; }
}
