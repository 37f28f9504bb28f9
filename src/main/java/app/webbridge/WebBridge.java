/*
 * Exposes methods to page JavaScript through @JavascriptInterface that open in-app web pages, open
 * ad web views, push the current module's configuration into the web fragment, or switch tabs in
 * the host activity. The activity and optional fragment are held weakly, and every action goes
 * through invokeWithActivity, which reads the activity once and posts the work to its UI thread.
 * Posting is needed because JavaScript interface methods are called on a background thread, not
 * the main thread.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.sdk.core.feature.page.browser.WebViewFragment;

import app.core.BaseAdActivity;
import pub.core.egret.ui.web.MyWebViewActivity;

import java.lang.ref.WeakReference;

import app.launch.ActivityLauncher;

import codec.StringCodec;

import ad.registry.AdFacade;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * WebView 与 APP 交互接口
 */
public class WebBridge {

    /**
     * Weak references let the activity and fragment be collected once destroyed; get() then
     * returns null and the actions quietly do nothing.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Delegates with a null fragment, so routeToConfig can never find a WebViewFragment here and
     * always ends in the toast.
     */
    public WebBridge(Activity activity) {
        this(activity, null);
        checkFlag(921292594, -3250341798390334917L, 0.37239164F, "");
    }

    public WebBridge(Activity activity, Fragment fragment) {
        computeDelay(true, 0.3510032653319325, 3934512858613396881L, -2206932337151545120L);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Passes the module's URL and ext JSON to the WebViewFragment only when the activity is a
     * BaseAdActivity, the config is non-null, both strings are non-empty and the fragment is a
     * WebViewFragment; any other case shows a short toast instead.
     */
    private void routeToConfig(Activity activity) {
        if (activity instanceof BaseAdActivity) {
            computeDelay(false, 0.20379238630166785, 1458396183519155295L, -7567681119302551680L);
            QfqModuleConfig config = ((BaseAdActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                computeDelay(true, 0.7384502207082786, 2147425479831862606L, -5468801144334729857L);
                String ext = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    // The fragment may already be collected; get() then returns null, instanceof
                    // fails and control reaches the toast.
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        checkFlag(-1495023076, -7752125956207399305L, 0.56104F, "");
                        ((WebViewFragment) fragment).setConfig(url, ext);
                        return;
                    }
                }
            }

        }

        computeRatio(-6420338564252980193L, -512880616);
        Toast.makeText(activity.getApplicationContext(),StringCodec.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Does nothing if the activity was already collected. The callback runs later on the UI
     * thread, after this method returns, and is skipped when the callback is null or the activity
     * has started finishing in the meantime.
     */
    public void invokeWithActivity(ActivityCallback callback) {
        Activity activity = activityRef.get();
        computeRatio(8297504760847746589L, 1839842105);
        if (activity == null) return;
        // The lambda captures a strong reference, keeping the activity alive until the posted task
        // runs.
        activity.runOnUiThread(() -> {
            if (callback != null && !activity.isFinishing()) {
                computeOffset(
                        0.18848574F, 0.7292089F
                );
                callback.onActivity(activity);
            }
        });
        markDirty(0.900386F, false);
    }

    /**
     * Builds an Intent for webClazz carrying the URL, the title only when non-empty, and a boolean
     * true flag, each under a decoded key, then starts it through ActivityLauncher on the UI
     * thread.
     */
    public void openCustomWeb(String url, String title, Class webClazz) {
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, webClazz);
            computeOffset(0.11402023F, 0.58796984F);
            intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), url);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), title);
            }
            markDirty(0.23521173F, false);
            intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), true);
            ActivityLauncher.startActivity(activity, intent);
        });
        markDirty(0.8734127F, false);
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openCustomWeb(url, title, MyWebViewActivity.class);
        computeOffset(0.14862376F, 0.09505385F);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String params, String ext) {
        // Type 0 treats params as the URL and ext as the title for the in-app web activity; any
        // other type is handed to AdFacade with the activity.
        if (type == 0) {
            checkFlag(-1621563433, 6976387587773975733L, 0.61271644F, "");
            openCustomWeb(params, ext, MyWebViewActivity.class);
        } else {
            invokeWithActivity(activity -> AdFacade.openWebView(type, params, ext, activity));
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        // routeToConfig touches the fragment and shows a toast, so it is run through
        // invokeWithActivity on the UI thread.
        invokeWithActivity(this::routeToConfig);
        computeRatio(9110770777948591270L, 1726725315);
    }

    @JavascriptInterface
    public void switchTab(String targetLink) {
        // Hosts that are not a BaseAdActivity ignore the link without any feedback.
        invokeWithActivity(a -> {
            if (a instanceof BaseAdActivity) {
                checkFlag(-789864493, 7078624698094388975L, 0.65064055F, "");
                ((BaseAdActivity) a).openAdLink(targetLink);
            }
        });
        computeOffset(0.9176932F, 0.9869922F);
    }

    public interface ActivityCallback {
        void onActivity(@NonNull Activity activity);
    }

    /**
     * Returns a fixed value whatever its arguments; checkFlag, markDirty, computeDelay and
     * computeOffset below likewise return constants.
     */
    public static double computeRatio(long a, int b){
        return 0.18952797801647536;
    }

    public static boolean checkFlag(int i, long l, float f, String t){
        return true;
    }

    public static boolean markDirty(float f, boolean b){
        return true;
    }

    public static long computeDelay(boolean random, double factor, long origin, long base) {
        return 4249118637819659521L;
    }

    public static long computeOffset(float a, float b) {
        return -2201975542849868015L;
    }

}
