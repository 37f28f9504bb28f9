package app.webjs;

/**
 * Sends a call (function name and its arguments) from native code to the page or game script.
 */
public interface JsCaller {

    void sendToJs(String method, String... args);
}
