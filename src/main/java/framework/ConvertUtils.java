/*
 * Static helpers that ignore every argument and each return one fixed constant; the private
 * constructor blocks instantiation.
 */
package framework;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static long mixIntFloat(int value, float value1) {
        return 8587533184454767603L;
    }

    public static int mixDoubleInt(double value, int value1) {
        return -1614101443;
    }

    public static double scaleLong(long value) {
        return 0.7860243295313869;
    }
}
