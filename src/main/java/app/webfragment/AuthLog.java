/*
 * Both methods have empty bodies and ignore their arguments.
 */
package app.webfragment;

public final class AuthLog {

    public static void logEvent(String label, int eventCode, String message) {
    }

    public static void logMessage(float scale, String text) {
    }
}
