package jsbridge;

import java.util.Map;

import app.webview2.JsCallback;

/**
 * A plugin of the browser pages: the requests that the page posts to the bridge are offered to each
 * plugin in turn until one takes it.
 */
public interface JsRequestHandler {

    /** @return true when this plugin took (and answers) the request. */
    boolean handle(Map<String, Object> request, JsCallback callback) throws Throwable;
}
