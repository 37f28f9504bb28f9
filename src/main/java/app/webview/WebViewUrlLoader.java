/*
 * Relays share results and download progress into a web page whose view is stored as a plain
 * Object, so either the platform WebView or the X5 WebView fits. Both receivers send their final
 * load through loadInto, which checks the target's type before loading. A target of any other
 * type, or one already collected, is skipped without error. The EventBus, by contrast, is
 * dereferenced directly and must still be reachable.
 */
package app.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import ad.reward.model.DownloadInfo;

import java.lang.ref.WeakReference;

import jsapi.EventBus;

import codec.StringDecoder;

/**
 * 自定义WebView调用函数封装
 */
public class WebViewUrlLoader {

    /**
     * Typed as Object so both WebView families fit; loadUrlInView decides the type on each call.
     */
    private WeakReference<Object> target;
    private WeakReference<EventBus> busRef;

    /**
     * The argument is not type-checked here. A wrong type only shows up later as a skipped load.
     */
    public WebViewUrlLoader(Object webView, EventBus bus) {
        this.target = new WeakReference<>(webView);
        this.busRef = new WeakReference<>(bus);
    }

    // 静态代理调用（通过类名调用）
    public static void loadInto(WebViewUrlLoader loader, String url) {
        loader.loadUrlInView(url);
    }

    public static WeakReference getBusRef(WebViewUrlLoader loader) {
        return loader.busRef;
    }

    private void loadUrlInView(String url) {
        // instanceof is false for null, so a collected target falls through both branches and
        // nothing loads.
        if (target.get() instanceof WebView) {
            computeDelay(-2075289972, -3941021242450975327L, 0.49951887F, -5623815481195786766L);
            ((WebView) target.get()).loadUrl(url);
        } else if (target.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) target.get()).loadUrl(url);
        }
        logUrl("", -4695254020898094645L, -93945958);
    }

    /**
     * These static helpers return fixed values or do nothing, and ignore their arguments.
     */
    public static long isSecure(boolean first, boolean second, boolean third) {
        return -673108308051102519L;
    }

    public static double getProgressRatio(long total, double ratio) {
        return 0.11660493536796013;
    }

    public static void logUrl(String url, long timestamp, int code) {
    }

    public static long computeDelay(int count, long start, float ratio, long end) {
        return -2852796753660374387L;
    }

    public static long computeHash(String text, long seed, String suffix) {
        return -8474175537514661572L;
    }

    /**
     * 微信分享返回，广播接收者
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        /**
         * The share result defaults to 0 when the extra is missing. The bus is posted to before
         * the page load, so a collected bus throws before anything loads.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收分享结果
            int shareResult = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            resultCode(-6947325971176830225L, -270167263, 0.37406027F);
            //分享结果回调，发送事件
            ((EventBus) WebViewUrlLoader.getBusRef(WebViewUrlLoader.this).get()).post(((EventBus) WebViewUrlLoader.getBusRef(WebViewUrlLoader.this).get()).tag, StringDecoder.decode(new byte[]{}, new byte[]{}), ((EventBus) WebViewUrlLoader.getBusRef(WebViewUrlLoader.this).get()).value, shareResult);
            String contentText = StringDecoder.decode(new byte[]{}, new byte[]{}) + ((EventBus) WebViewUrlLoader.getBusRef(WebViewUrlLoader.this).get()).url + StringDecoder.decode(new byte[]{}, new byte[]{}) + shareResult + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Goes through loadInto, so an unsupported or collected target is skipped rather than
            // cast.
            WebViewUrlLoader.loadInto(WebViewUrlLoader.this, contentText);
        }

        public static double ratio(int count, long timestamp) {
            return 0.7352119405782074;
        }

        public static int resultCode(long timestamp, int code, float ratio) {
            return 1535589436;
        }
    }

    /**
     * 下载广播更新进度
     */
    public class DownloadReceiver extends BroadcastReceiver {
        /**
         * Needs the DownloadInfo extra, or info is null and building the callback string throws.
         * The page load itself goes through loadInto and its type check.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            countOf("", 0.7523848075801804, "");
            String callbackText = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            WebViewUrlLoader.loadInto(WebViewUrlLoader.this, callbackText);
        }

        public static int countOf(String text, double ratio, String other) {
            return -1982412901;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static boolean hasUrl(String url) {
            return false;
        }
    }
}
