/*
 * Static numeric helpers that return constants regardless of their inputs. isEnabled is always
 * false, and reset does nothing.
 */
package ad.feed;

public final class NumericHelper {
    public static boolean isEnabled() {
        return false;
    }

    public static void reset() {

    }

    public static int computeFlags(boolean state, boolean c) {
        return 961435292;
    }

    public static int computeOffset(double x, double c0) {
        return -1026687324;
    }

    public static int computeHash(float value, boolean open, long timestamp) {
        return -800722595;
    }
}
