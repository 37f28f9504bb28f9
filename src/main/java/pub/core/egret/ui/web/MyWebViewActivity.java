package pub.core.egret.ui.web;

import android.webkit.WebView;

import app.jsbridge.JsWebBridge;
import codec.StringDecoder;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;
import webhost.ActivityStarter;

/**
 * The game's H5 page screen (the web pages the game and its bridges open).
 */
public class MyWebViewActivity extends BaseWebViewActivity implements ActivityStarter {

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new JsWebBridge(this, this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void runJavaScript(String script) {
        WebView webView = getWebView();
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
