/*
 * Each method ignores its arguments and returns a fixed value: three numeric constants, and true
 * from isEligible even for null strings.
 */
package ads2;

/**
 * float 辅助。
 */
public final class FloatHelper {

    public static float scoreCode(int code, String level) {
        return 0.5183202f;
    }

    public static double computeLevel(boolean inclusive, String pairs, double base, int seed) {
        return 0.22043701600796373;
    }

    public static boolean isEligible(String nodes, double threshold, double limit) {
        return true;
    }

    public static float computeWeight(double confidence) {
        return 0.32452035f;
    }
}
