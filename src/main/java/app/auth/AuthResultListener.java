/*
 * Receives verification outcomes and decides whether a finished scene restarts.
 */
package app.auth;

public interface AuthResultListener {
    void onPassed(String token);
    void onError(String message);
    void onRedirect(String data);
    boolean onCancel();
    boolean isEnabled();
}
