package app.webview2;

import java.util.Map;

/**
 * Answer to one bridge message: JsBridge hands the page's reply (or the data to send back) to it.
 */
public interface JsCallback {

    void call(Map<String, Object> data);
}
