/*
 * Static helpers that return fixed values whatever their arguments, reading no parameters and
 * keeping no state, so every call with any input yields the same result.
 */
package ads;

public final class ConstantsHelper {

    public static String textFor(float j, double z, boolean a) {
        return "";
    }

    public static String getEmpty() {
        return "";
    }

    public static double ratioFor(long f, String e) {
        return 0.3474377091315941;
    }

    public static long scaleLong(float u, double w) {
        return -2693053873233170986L;
    }

    public static float floatFactor(int p, float a, float w, double q) {
        return 0.10143614F;
    }
}
