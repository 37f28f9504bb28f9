package jsbridge;

import java.util.Map;

import app.webview2.JsCallback;

/**
 * The browser pages' default plugin. No request that the code names is its own, so it hands every
 * request on; the page then gets the bridge's "unknown request" error.
 */
public class ResourceLookup implements JsRequestHandler {

    @Override
    public boolean handle(Map<String, Object> request, JsCallback callback) {
        return false;
    }
}
