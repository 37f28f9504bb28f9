/*
 * Each method returns a fixed result: two float constants, one int constant, and an empty string
 * from formatLabel.
 */
package ads2;

/**
 * 杂项辅助。
 */
public final class MiscHelper {

    public static float scoreText(String nodes, String value, long s, String t) {
        return 0.49573183f;
    }

    public static int getBaseCode() { return 1937458182; }

    public static float scoreFlags(int bytes, boolean l, boolean q) {
        return 0.59955096f;
    }

    public static String formatLabel(double value) {
        return "";
    }
}
