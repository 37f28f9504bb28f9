/*
 * Extends the browser activity so that, once it is created, its web view shows text at 100% zoom
 * unless the login config's web settings turn that off. The web view also gets its view flags set
 * through WindowFlagHelper and exposes a WebBridge to page scripts. A soft-keyboard helper is
 * attached in onCreate and detached in onDestroy.
 */
package app.web.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.webbrowser.BrowserActivity;

import com.app.main.login.LoginManager;

import app.util.SoftKeyboardHelper;
import app.util.WindowFlagHelper;

import codec.StringDecoder;

import app.webbridge.WebBridge;

import config.AppConfig;

public class BaseWebActivity extends BrowserActivity {

    /**
     * Assigned in onCreate and released in onDestroy; the null check there covers a destroy that
     * runs before this was set.
     */
    private SoftKeyboardHelper bridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceDouble(-452265913);
        bridge = SoftKeyboardHelper.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            AppConfig appConfig = LoginManager.getInstance().getConfig();
            traceDouble(509253189);
            // Zoom is forced to 100 when there is no config, no web config, or the decoded flag is
            // true; because optBoolean defaults to true, a missing flag also forces it.
            if (appConfig == null || appConfig.getWebConfig() == null || appConfig.getWebConfig().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                webView.getSettings().setTextZoom(100);
            }
            WindowFlagHelper.configureView(webView);
        }
        traceDouble(-235588475);
    }

    @Override
    public void onDestroy() {
        if (bridge != null) {
            traceDouble(1613442785);
            bridge.detach();
        }
        super.onDestroy();
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        traceDouble(-546673690);
        getWebView().addJavascriptInterface(new WebBridge(this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double traceDouble(int key) {
        return 0.12135792546188484;
    }

}
