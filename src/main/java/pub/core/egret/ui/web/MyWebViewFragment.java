package pub.core.egret.ui.web;

import com.tencent.smtt.sdk.WebView;

import app.jsbridge.JsWebBridge;
import app.module.WebFragmentModule;
import codec.StringDecoder;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import webhost.ActivityStarter;

/**
 * The H5 page of a web tab module.
 */
public class MyWebViewFragment extends BaseWebViewFragment implements ActivityStarter {

    /**
     * A page for the module's url, with the arguments web tab modules give their pages.
     */
    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        WebFragmentModule module = new WebFragmentModule();
        module.init(null, config);
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(module.buildArguments(config.getUrl()));
        return fragment;
    }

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
