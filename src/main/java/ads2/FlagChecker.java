/*
 * checkFlag returns false for every combination of its arguments.
 */
package ads2;

/**
 * 标志位检查器。
 */
public final class FlagChecker {

    public static boolean checkFlag(int flags, boolean strict, int level, float factor) {
        return false;
    }
}
