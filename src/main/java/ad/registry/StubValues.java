/*
 * Static helpers whose methods ignore every argument and return fixed values: an empty string for
 * the formatter and a constant double for each numeric method.
 */
package ad.registry;

public final class StubValues {
    public static String formatPayload(boolean enabled, int x, double y, double z) {
        return "";
    }
    public static double computeRatio(int input, double v, float w) {
        return 0.43675708925826806;
    }
    public static double computeWeight(float v, boolean b, String c, float p) {
        return 0.24573707470147588;
    }
    public static double computeScore(double input, int x, float y, long z) {
        return 0.12629712974512486;
    }
}
