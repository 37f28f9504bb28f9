/*
 * All three methods ignore their inputs and return fixed constants, so hashFloats gives the same
 * value for any pair.
 */
package app.probe;

public final class ValueSource {

    public static double scoreStrings(String a, boolean b, String c, boolean d) {
        return 0.2968180594002304;
    }

    public static long hashFloats(float x, float y) {
        return 2410539194696122592L;
    }

    public static double scoreBoolean(boolean flag) {
        return 0.8855343527719796;
    }
}
