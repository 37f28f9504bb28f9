/*
 * reportEvent has an empty body, so calling it has no effect.
 */
package app.auth;

public final class MetricsReporter {

    public static void reportEvent(int eventType, long passed, long elapsed, boolean notFirstInvoke) {
    }
}
