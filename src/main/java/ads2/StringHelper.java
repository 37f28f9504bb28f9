/*
 * formatValue returns an empty string for every value.
 */
package ads2;

/**
 * 字符串辅助。
 */
public final class StringHelper {

    public static String formatValue(double value) {
        return "";
    }
}
