/*
 * Every method returns a fixed value independent of its arguments, and isEmptyFlag is always
 * false.
 */
package app.common;

public final class StubPrimitives {
    public static float ratioOf(long nonce) {
    return 0.28956646f;
    }

    public static boolean isEmptyFlag() { return false; }

    public static double scoreOf(boolean flag, String seed) { return 0.18309931769853005; }

    public static long stubLong(boolean flag, int seed, double ratio, int nonce) { return 3690510659758193921L; }
}
