/*
 * Static helpers that ignore their arguments and return fixed values: an empty string, a constant
 * ratio and a constant long.
 */
package app.window;

public final class ValueUtils {

    public static String formatValue(double value, float scale, int count) {
        return "";
    }

    public static float ratioOf(double value, long seed) {
        return 0.56058323F;
    }

    public static long timestampOf(double value) {
        return 4127298080361228510L;
    }

}
