package jsapi;

import android.webkit.JavascriptInterface;

import ad.callback.AdViewCallback;
import ads.BidManager;

/**
 * The page API object that the browser pages add to their web view. The page hands its host the
 * page style (UiConfig JSON) and its coin-video / reward dialogs, and posts results to whoever waits
 * for them under a key (BidManager). tag, value and url describe the page's pending WeChat share;
 * WebViewUrlLoader.WxShareResultReceiver answers it when WeChat replies.
 */
public class EventBus {

    public String tag;
    public String value;
    public String url;

    private final AdViewCallback host;

    public EventBus(AdViewCallback host) {
        this.host = host;
    }

    /** type 1: coin video dialog, 2: gift reward dialog; json is the dialog's config. */
    @JavascriptInterface
    public void onProgress(int type, String json) {
        host.onProgress(type, json);
    }

    /** json: the page's UiConfig. */
    @JavascriptInterface
    public void onError2(String json) {
        host.onError2(json);
    }

    /** Hands value to the listener waiting under tag. */
    @JavascriptInterface
    public void post(String tag, String event, String value, int result) {
        if (tag != null) {
            BidManager.getInstance().notifyResult(tag, value);
        }
    }
}
