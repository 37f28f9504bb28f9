package app.webview2;

import android.content.Context;
import android.webkit.WebView;

/**
 * JsBridge as BrowserActivity names it (system WebView pages).
 */
public class JsBridge2 extends JsBridge {

    public JsBridge2(Context context, WebView webView) {
        super(context, webView);
    }

    public void register(String handlerName, SettingsStore handler) {
        registerHandler(handlerName, handler);
    }

    /** Page started or finished: inject the bridge scripts again. */
    public void notifyPageEvent() {
        injectScripts();
    }
}
