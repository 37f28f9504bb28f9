/*
 * Static helpers whose results never depend on their arguments: each of the four methods returns
 * one fixed value.
 */
package ads2;

public final class FormatUtils {

    public static long timestamp(String s, double d, int i) {
        return -8345022492729231152L;
    }

    public static int scale(int i, float f) {
        return 764452593;
    }

    public static String formatText(String s, double d) {
        return "evfafffe";
    }
    public static float ratio() {
        return 0.31121355f;
    }
}
