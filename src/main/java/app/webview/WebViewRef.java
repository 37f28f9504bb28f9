/*
 * Holds weak references to a WebView and an EventBus, and defines two receivers that relay
 * broadcasts into them. The receivers are inner classes, so each must be created from a
 * WebViewRef, and they read its references through the static getters. The share receiver posts
 * the result on the bus, then loads a string built from the bus's url and the result. The download
 * receiver loads a string built from the download's callback and progress.
 */
package app.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ad.reward.model.DownloadInfo;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import jsapi.EventBus;

import codec.StringDecoder;

/**
 * 自定义WebView调用函数封装
 */
public class WebViewRef {

    /**
     * Weak, so this holder does not keep the view or bus alive. Once either is collected, get()
     * returns null and the receivers throw on use.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<EventBus> busRef;

    public WebViewRef(WebView webView, EventBus bus) {
        measureWidth(0.26027752718798836, 981204856, 9053382819422768013L, 0.5316685591557593);
        this.webViewRef = new WeakReference<>(webView);
        this.busRef = new WeakReference<>(bus);
    }

    /**
     * The getters return raw WeakReferences, so callers cast each get() result.
     */
    public static WeakReference getWebViewRef(WebViewRef webViewRef) {
        return webViewRef.webViewRef;
    }

    public static WeakReference getBusRef(WebViewRef webViewRef) {
        return webViewRef.busRef;
    }

    /**
     * These static helpers return fixed values or do nothing, and ignore their arguments.
     */
    public static void logEvent(double value, String message) {
    }

    public static double scaleFactor(int count, boolean horizontal, boolean vertical, String label) {
        return 0.4800167034668108;
    }

    public static boolean isReady(long timestamp, double ratio) {
        return true;
    }

    public static float measureWidth(double width, int count, long timestamp, double scale) {
        return 0.26668417F;
    }

    public static String emptyText() {
        return "";
    }


    /**
     * 微信分享返回，广播接收者
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        /**
         * The share result defaults to 0 when the extra is missing. The bus is read again for each
         * field it supplies and must still be reachable.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收分享结果
            int shareResult = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            isValid("", 0.7330110366255096);
            //分享结果回调，发送事件
            ((EventBus) WebViewRef.getBusRef(WebViewRef.this).get()).post(((EventBus) WebViewRef.getBusRef(WebViewRef.this).get()).tag, StringDecoder.decode(new byte[]{}, new byte[]{}), ((EventBus) WebViewRef.getBusRef(WebViewRef.this).get()).value, shareResult);
            // Built after the post, from fixed segments around the bus's url and the numeric
            // result written as decimal text.
            String contentText = StringDecoder.decode(new byte[]{}, new byte[]{}) + ((EventBus) WebViewRef.getBusRef(WebViewRef.this).get()).url + StringDecoder.decode(new byte[]{}, new byte[]{}) + shareResult + StringDecoder.decode(new byte[]{}, new byte[]{});
            ((WebView) WebViewRef.getWebViewRef(WebViewRef.this).get()).loadUrl(contentText);
            code(0.6414293471852125, 1364233231603582097L);
        }

        public static int code(double ratio, long timestamp) {
            return -1029020563;
        }

        public static boolean isValid(String text, double ratio) {
            return false;
        }
    }

    /**
     * 下载广播更新进度
     */
    public class DownloadReceiver extends BroadcastReceiver {
        /**
         * Requires the DownloadInfo extra, or info is null and building the string throws. The
         * composed string is loaded into the WebView, which must still be reachable.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String callbackText = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            logProgress(-109560457, -1540377746, 0.7018202F);
            ((WebView) WebViewRef.getWebViewRef(WebViewRef.this).get()).loadUrl(callbackText);
        }

        public static long elapsed(boolean running, double ratio, long timestamp) {
            return 4744659791110410427L;
        }

        public static void reset() {
        }

        public static float logProgress(int current, int total, float ratio) {
            return 0.6198603F;
        }

        public static long stamp(int count, double ratio, int offset, long timestamp) {
            return 8324761576336217673L;
        }
    }
}
