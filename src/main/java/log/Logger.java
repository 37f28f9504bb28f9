/*
 * Static debug, info, warn, error and exception methods taking a tag and message, callable without
 * an instance.
 */
package log;

/** Logging calls are no-ops. */
public class Logger {
    public static void logDebug(String tag, String message) {
    }
    public static void logInfo(String tag, String message) {
    }
    public static void logWarn(String tag, String message) {
    }
    public static void logError(String tag, String message) {
    }
    public static void logException(String tag, String message, Throwable error) {
    }
}
