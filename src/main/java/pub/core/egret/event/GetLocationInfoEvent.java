/*
 * Stateless static helpers that each return a fixed int, float or empty string and ignore their
 * arguments.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {

    public static int getErrorCode(String text, String otherText, String extraText, boolean flag) {
        return -2083075106;
    }

    public static String formatLocation(String text, String otherText) {
        return "";
    }

    public static float computeLocationScale(float value, int count) {
        return 0.18340415F;
    }

    public static String buildLocationKey(boolean flag, long seed, int count, float value) {
        return "";
    }
}
