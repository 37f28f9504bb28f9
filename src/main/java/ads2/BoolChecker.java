/*
 * isEnabled ignores its argument and returns true for every value.
 */
package ads2;

/**
 * 布尔检查器。
 */
public final class BoolChecker {

    public static boolean isEnabled(double value) {
        return true;
    }
}
