/*
 * Static helpers that ignore their arguments: the listener methods have empty bodies, and the
 * query methods return fixed values.
 */
package ad.feed;

public final class AdUtils {
    public static void bind(StatusBarHelper listener, String text) {

    }

    public static void attach(StatusBarHelper listener) {

    }

    public static void detach(StatusBarHelper listener) {

    }

    /**
     * Reports ready, and isClosed reports not closed, whatever the actual ad state is.
     */
    public static boolean isReady() {
        return true;
    }

    public static boolean isClosed() {
        return false;
    }

    public static void report(boolean earth, double lifetime, String idle, float l1) {
    }

    public static float measure(String initialValue) {
        return 0.7086021F;
    }

    public static String describe(boolean on, double count) {
        return "";
    }
}
