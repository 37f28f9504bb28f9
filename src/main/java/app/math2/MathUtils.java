/*
 * Static helpers that each return a fixed constant and ignore their arguments.
 */
package app.math2;

public final class MathUtils {
    public static double computeScale(String s, boolean z) {
        return 0.4928022014672274d;
    }

    public static String formatLabel(double d, long j) {
        return "lcogoce";
    }

    public static long computeSeed(float f, float f2, int i, double d) {
        return -5993530125575183799L;
    }
}
