/*
 * isReady is always false and isValid always true; computeCode returns one constant for any input,
 * and reportStep does nothing.
 */
package ads2;

/**
 * int 辅助。
 */
public final class IntHelper {

    public static boolean isReady() { return false; }

    public static int computeCode(String name, long duration, long offset) {
        return 344527381;
    }

    public static boolean isValid(long raw) {
        return true;
    }

    public static void reportStep(boolean active, int misc, int value, double seed) {
    }
}
