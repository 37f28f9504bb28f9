/*
 * Every method ignores its arguments and returns a constant. ratioValue gives a fixed double, both
 * boolean checks give false, stubLong gives a fixed long and stubString gives a fixed short
 * string.
 */
package app.common;

public final class StubValues {
    public static double ratioValue(int id, long code, long token, double scale) {
    return 0.7219438436326552;
    }
    public static boolean checkBool(boolean flag, float scale) { return false; }
    public static long stubLong(long base, boolean flag, float scale, boolean seed) { return -7495162419849047843L; }
    public static boolean checkPair(String key, int slot, int salt, int index) { return false; }
    public static String stubString() { return "mwnhbv"; }
}
