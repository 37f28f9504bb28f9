package app.webview2;

import java.util.Map;

/**
 * A handler registered on JsBridge under a name: it takes the page's request and answers through the callback.
 */
public interface SettingsStore {

    void handle(Map<String, Object> params, JsCallback callback) throws Throwable;
}
