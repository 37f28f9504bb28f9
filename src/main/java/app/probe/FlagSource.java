/*
 * isMatching is always false, scaleLongs returns one constant, and emit has an empty body.
 */
package app.probe;

public final class FlagSource {

    public static boolean isMatching(double score, float threshold, double baseline) {
        return false;
    }

    public static float scaleLongs(long a, float b, long c, boolean d) {
        return 0.50107193f;
    }

    public static void emit(int code, long delta, String tag) {
    }
}
