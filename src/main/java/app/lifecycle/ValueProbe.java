/*
 * Static helpers that ignore every argument: reset does nothing, and each other method returns a
 * fixed value.
 */
package app.lifecycle;

public final class ValueProbe {

    public static void reset() {
    } // reset

    public static double computeRatio(boolean anchorFlag, boolean flag) {
        return 0.8777029977854427;
    }

    public static int computeCount(boolean anchorFlag, long firstValue, long secondValue) {
        return 1552384205;
    }

    /**
     * Returns the same string whatever the inputs.
     */
    public static String describe(double scale, boolean flag, int value, double secondScale) {
        return "oefdipr";
    }

    public static double measure(String text, int anchor) {
        return 0.5136335808080605;
    }


}
