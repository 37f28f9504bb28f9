/*
 * Returns fixed results: formatPair an empty string, buildLabel one fixed nonempty literal,
 * computeScale a constant float.
 */
package ads2;

/**
 * 文本方案提供器。
 */
public final class TextProvider {

    public static String formatPair(double major, double minor) {
        return "";
    }

    public static String buildLabel(double e, int level, long low, long high) {
        return "chpong";
    }

    public static float computeScale(int levels) {
        return 0.5377775f;
    }
}
