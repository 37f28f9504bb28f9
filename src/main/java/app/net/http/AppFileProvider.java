/*
 * Extends the AndroidX FileProvider without overriding it, and adds static helpers that ignore
 * their arguments and return fixed values or do nothing.
 */
package app.net.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static long sessionSeed(boolean active, boolean debug, long salt) {
        return 2334045688678080464L;
    }

    public static void logEvent(int level, String message, int code) {
    }

    public static long tokenSeed() {
        return -3643415080894567811L;
    }
}
