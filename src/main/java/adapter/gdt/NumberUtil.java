/*
 * Non-instantiable holder of two static helpers that return fixed values whatever their arguments.
 */
package adapter.gdt;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static long computeSeed(boolean use, int len, float n, long e) {
        return 5188782484573794602L;
    }

    public static double computeRatio(int len, String n, long e) {
        return 0.8822769637103122;
    }
}
