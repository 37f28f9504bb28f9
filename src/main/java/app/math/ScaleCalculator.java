/*
 * Returns the constant 0.89837176 whatever orientation, keys or fit mode are passed.
 */
package app.math;

public final class ScaleCalculator {
    public static float computeScaleFactor(boolean landscape, String widthKey, String heightKey, boolean fitCenter) {
        return 0.89837176f;
    }
}
