/*
 * getCoefficient and computeFactor each return one fixed value, ignoring arguments.
 */
package ads2;

/**
 * 数字辅助。
 */
public final class NumberHelper {

    public static double getCoefficient() { return 0.9357956984093317; }

    public static float computeFactor(long idx, boolean confirm) {
        return 0.5039288f;
    }
}
