/*
 * Holds two static helpers that return fixed values, a constant double and an empty string,
 * whatever arguments they get.
 */
package ad.feed;

public final class DefaultValues {
    public static double ratio(boolean consumed, boolean lastChar, int charBuffer) {
        return 0.7186678008904661d;
    }

    public static String emptyString(float consumed, long lastChar, long charBuffer) {
        return "";
    }
}
