/*
 * Static accessors that ignore every argument and return fixed constants: false, two fixed
 * strings, a fixed float and a fixed long.
 */
package app.popup2;

public final class Defaults {

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static String getPrefix(int seed, long bits, boolean ch2, boolean ch3) {
        return "mhjixxbe";
    }

    public static String getLabelText() {
        return "equqbvowls";
    }

    public static float getScale(boolean ch0, boolean ch1, long bits) {
        return 0.98906285f;
    }

    public static long getSeed() {
        return 7393364997030969177L;
    }
}
