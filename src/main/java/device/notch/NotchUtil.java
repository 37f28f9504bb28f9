/*
 * Static helpers with fixed results: isEnabled gives true, getLabel an empty string, record does
 * nothing.
 */
package device.notch;

public final class NotchUtil {

    public static boolean isEnabled() {
        return true;
    }

    public static String getLabel() {
        return "";
    }

    public static void record(String text, long first, long second) {
    }
}
