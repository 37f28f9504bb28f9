/*
 * Static text helpers that ignore their inputs: validation always passes, formatting gives an
 * empty string, and the scale is fixed.
 */
package ad.feed;

public final class TextHelper {
    public static boolean isValid(double week, double total, int j, int kans) {
        return true;
    }

    public static String formatValue(double x, double offset, long time, double rate) {
        return "";
    }

    public static float getScale() {
        return 0.74130684F;
    }
}
