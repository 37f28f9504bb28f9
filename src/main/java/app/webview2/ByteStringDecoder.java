package app.webview2;

/**
 * Listener of the page's console lines that JsBridge receives.
 */
public interface ByteStringDecoder {

    void accept(String message);
}
