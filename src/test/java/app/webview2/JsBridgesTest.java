package app.webview2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import app.webbridge.WebBridge;
import app.webbrowser.BrowserActivity;
import app.webbrowser.WebBrowserActivity;
import app.webbrowser.core.sdk.ui.dialog.CoinVideoDialog;
import cn.talrolor.promotion.R;
import jsapi.EventBus;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * The page's bridge objects hand the page's calls to the app and the app's answers back to the page.
 * Every bridge object is added under the same hidden name (""), so the page sees the last one only; and
 * the bridge's message keys are hidden too, so a page reply or request (JsBridge.dispatchMessage) fails
 * its casts: these are called here as the page would call them.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgesTest {

    private static final String PAGE = "{\"toolbar\":{\"title\":\"Tasks\"}}";

    @Test
    public void bridgeSendsCallsToThePageAndDropsRequestsNoHandlerTakes() throws Throwable {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebView web = new WebView(host);
        host.setContentView(web);
        JsBridge bridge = new JsBridge(host, web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertSame(bridge, shadowOf(web).getJavascriptInterface(""));

        boolean[] handled = new boolean[1];
        bridge.registerHandler("", (params, callback) -> handled[0] = true);
        bridge.call("getUser", new HashMap<>(), data -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bridge.callbacks.size());
        assertEquals("", shadowOf(web).getLastEvaluatedJavascript());

        bridge.postMessage("{}");
        assertFalse(handled[0]);
    }

    @Test
    public void pageObjectOpensTheCoinDialogPlaysTheVideoAndRestylesThePage() {
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class,
                new Intent().putExtra("", PAGE)).setup().get();
        EventBus api = (EventBus) shadowOf(page.getWebView()).getJavascriptInterface("");

        api.onProgress(1, "{\"adConfig\":{\"adType\":5,\"adCode\":\"video1\",\"time\":2},\"textInfo\":{\"number\":\"100\"}}");
        Intent dialog = shadowOf(page).getNextStartedActivity();
        assertEquals(CoinVideoDialog.class.getName(), dialog.getComponent().getClassName());
        CoinVideoDialog shown = Robolectric.buildActivity(CoinVideoDialog.class, dialog).setup().get();
        assertEquals("100", ((TextView) shown.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());

        // After the dialog's time the video plays; its answer (no ad without the backend) goes to the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown.isFinishing());
        assertEquals("falsevideo1", shadowOf(page.getWebView()).getLastLoadedUrl());

        api.onError2("{\"toolbar\":{\"title\":\"Done\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Done", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void webBridgeOpensWebModulesAndAsksForAModuleScreenToReload() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebBridge bridge = new WebBridge(host);

        bridge.openWebModuleWithType(1, "http://127.0.0.1:8080/a", "A");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BrowserActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        bridge.openInnerWeb("http://127.0.0.1:8080/b", "B");
        shadowOf(Looper.getMainLooper()).idle();
        Intent inner = shadowOf(host).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), inner.getComponent().getClassName());

        bridge.reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
