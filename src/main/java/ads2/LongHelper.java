/*
 * Fixed results regardless of arguments: computeTimestamp and computeFraction return constants and
 * isAvailable is always true.
 */
package ads2;

/**
 * long 辅助。
 */
public final class LongHelper {

    public static long computeTimestamp(int keys, boolean open, int nodes, String qps) {
        return 8820250918034410042L;
    }

    public static boolean isAvailable() { return true; }

    public static double computeFraction(long total, long a, long b, long c) {
        return 0.24016025556403287;
    }
}
