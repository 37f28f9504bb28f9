/*
 * Static helpers that ignore their arguments and return fixed values: a constant label, false, an
 * empty string and a constant hash.
 */
package app.webview2;

public final class MiscUtils {

    public static String selectLabel(String text, float weight, boolean flag) {
        return "isbupou";
    }

    public static boolean isMatching(String first, long seed, String second, float weight) {
        return false;
    }

    public static String formatFlag(boolean first, double value, boolean second) {
        return "";
    }

    public static long hashOf(String text) {
        return -8529384693717693965L;
    }

}
