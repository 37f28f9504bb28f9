package bridge;

/**
 * A page that takes script messages (the web views SwipeWebView and AppWebView): ResultDispatcher
 * posts its results through it.
 */
public interface MessageCallback {

    /** Loads the url on the view's thread, after what is queued there. */
    void postLoadUrl(String url);

    /** Loads the url now. */
    void loadPage(String url);
}
