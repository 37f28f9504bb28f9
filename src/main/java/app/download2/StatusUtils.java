/*
 * Each method returns a fixed value: matchesPattern always returns true and initializeIfNeeded
 * always returns false, whatever the arguments.
 */
package app.download2;

public final class StatusUtils {
    public static boolean matchesPattern(String first, String second, boolean strict, float threshold) {return true;}
    public static float getScale() {return 0.7581399F;}
    public static int getLimit() {return 1773838852;}
    public static boolean initializeIfNeeded(float value, double ratio, boolean flag) {return false;}
}
