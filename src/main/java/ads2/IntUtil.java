/*
 * The three compute methods return fixed constants unaffected by their arguments, so equal results
 * do not imply equal inputs; trackStep has an empty body.
 */
package ads2;

/**
 * int 工具。
 */
public final class IntUtil {

    public static int computeHash(String name, double b, double c, double factor) {
        return 593136974;
    }

    public static int computeIndex(float seed, double lo, int hi) {
        return 1593409601;
    }

    public static double computeDistance(int base, String tag, int start, int end) {
        return 0.9953522808919727;
    }

    public static void trackStep(long active, double confidence, long seed) {
    }
}
