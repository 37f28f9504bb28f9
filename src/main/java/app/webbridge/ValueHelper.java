/*
 * Three static helpers each ignore their arguments and return a fixed constant, so every caller
 * always gets the same boolean, long or double.
 */
package app.webbridge;

public final class ValueHelper {

    public static boolean allowAll(boolean allow, boolean isMainThread,
                                   boolean isVerify, int runTime) {
        return true;
    }

    public static long computeTimestamp(double a, long b, double c, boolean t) {
        return 7948510382260200374L;
    }

    public static double computeFactor(float f, long t, int i, int len) {
        return 0.3865654802201923;
    }

}
