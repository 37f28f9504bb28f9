package app.webview2;

import java.util.Map;

import jsbridge.JsRequestHandler;

/**
 * Hands a page request to one plugin of the browser pages.
 */
public final class JsRequestHelper {

    /** @return true when the plugin took the request. */
    public static boolean handle(JsRequestHandler plugin, Map request, JsCallback callback) throws Throwable {
        return handleRequest(plugin, request, callback);
    }

    @SuppressWarnings("unchecked")
    public static boolean handleRequest(JsRequestHandler plugin, Map request, JsCallback callback) throws Throwable {
        if (plugin == null || request == null) {
            return false;
        }
        return plugin.handle((Map<String, Object>) request, callback);
    }
}
