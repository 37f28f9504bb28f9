package webhost;

/**
 * The web page host of JsWebBridge: runs a script in its page.
 */
public interface ActivityStarter {

    void runJavaScript(String script);
}
