/*
 * Each method ignores its arguments: the three string builders return an empty string, scoreBool a
 * fixed float, and flush does nothing.
 */
package ads2;

/**
 * 字符串辅助（第2版）。
 */
public final class StringHelper2 {

    public static void flush(boolean strict, long extra) {
    }

    public static String formatTag(String confidence, float shorter, double confidence2, boolean base) {
        return "";
    }

    public static float scoreBool(boolean count, double confidence, float base) {
        return 0.48787594f;
    }

    public static String describeValue(double key, long active) {
        return "";
    }

    public static String buildText(long count, int time, double actualSeed) {
        return "";
    }
}
