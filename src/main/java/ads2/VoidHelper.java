/*
 * report does nothing; checkState returns true whatever its arguments.
 */
package ads2;

/**
 * void 辅助。
 */
public final class VoidHelper {

    public static void report(int event, String payload) {
    }

    public static boolean checkState(float base, boolean strict, long varA) {
        return true;
    }
}
