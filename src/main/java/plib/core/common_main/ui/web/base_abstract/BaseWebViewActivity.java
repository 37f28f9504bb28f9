/*
 * Hosts a web page in an activity and lays native feed or banner ad views over its root layout,
 * telling the page the ad's measured size once the ad shows. onCreate creates a main-looper
 * handler and a weak self reference, then enables file access on the WebView and pads the root
 * below the status bar according to a UiConfig read from the intent. The showAdvert callbacks and
 * the back handling both end in loadPageUrl, which filters URLs by a fixed prefix and posts the
 * load onto the WebView. markBackPending and performBackPress set and clear the flag that
 * onBackPressed and onKeyDown check, and getResources pins the font scale so system text-size
 * settings do not resize the UI.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ads.model.UiConfig;

import app.web.fragment.BaseWebActivity;

import java.lang.ref.WeakReference;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import app.codec.ByteStrings;

import app.common.ScreenUtils;

import ads2.AdView;

import ads2.BannerAd;

import app.wechat.WeChatLoginState;

import vch.qqf.common.utils.QfqStringUtil;

public class BaseWebViewActivity extends BaseWebActivity {

    /**
     * Weak self reference created in onCreate. showAdvert passes its target to the ad view
     * constructors and applyStatusBarStyle uses it for the status-bar height, so both need
     * onCreate to have run first, or get() on a null field fails.
     */
    public WeakReference<BaseWebViewActivity> activityRef;

    private BannerAdvertView bannerAdvert;
    private FeedAdvertView feedAdvert;

    /**
     * True from onResume to onPause; each assignment follows the super call, so the flag flips
     * only after the base class has handled the transition.
     */
    public boolean resumed;

    /**
     * When the system font scale is anything other than 1 (for example 1.3), returns resources
     * from a configuration context built with default settings, so sizes render at scale 1.0. A
     * new context is built on every such call; at scale 1 the original resources pass through
     * unchanged.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            // 非默认值
            Configuration newConfig = new Configuration();
            mixCode(-6405796542325996837L, 594990641, 6923182921242855786L, true);
            newConfig.setToDefaults();// 在这里设置为默认值
            Context newContext = createConfigurationContext(newConfig);
            res = newContext.getResources();
        }
        return res;
    }

    @Override
    public void onBackPressed() {
        // While a back press is pending, the activity stays open and a URL is sent to the page
        // instead. Only performBackPress clears the flag, so repeated presses keep taking this
        // branch.
        if (isBackPending()) {
            emptyText(4265805340379017806L, "", 0.013812125F, -1811203820);
            loadPageUrl(ByteStrings.unpack(new byte[]{}, new byte[]{}));
            return;
        }
        super.onBackPressed();
        mixCode(-6817971698745000996L, -168459627, -4890955224223578801L, false);
    }

    public Handler handler3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so that it exists for anything queued during setup;
        // onDestroy drains it.
        handler3 = new Handler(getMainLooper());
        flagCode(true, 0.39851117F);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        mixCode(-6252120492517765765L, -1814426943, 5689929157039743001L, true);
        // getWebView may return null, in which case file access is left at the WebView default.
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
        // Runs after super.onCreate because it inspects the first child of the content view; if
        // there is none yet, it returns without styling.
        applyStatusBarStyle();
    }

    @Override
    public void onDestroy() {
        // Unregisters this activity from the WeChatLoginState observers and clears every queued
        // handler callback before super.onDestroy, so no queued work runs against a destroyed
        // activity.
        WeChatLoginState.getInstance().removeStateObservers(this);
        flagCode(false, 0.033199966F);
        Handler delegation = handler3;
        if (delegation != null) {
            // A null token removes all callbacks and messages on this handler, not just one kind.
            delegation.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The pending check applies to every key code, not only back, and returning true consumes
        // the event so the base class never sees it.
        if (isBackPending()) {
            mixCode(6562801605478343921L, 1620998511, -7869828034438381420L, false);
            loadPageUrl(ByteStrings.unpack(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        mixCode(-6811318613097192954L, -2040323635, -2183583714679531966L, true);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        flagCode(false, 0.5464664F);
    }

    /**
     * True once finish has been requested or the activity is destroyed; callers can check this
     * before touching views.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Set by markBackPending and cleared only by performBackPress; while true, back and key
     * presses are redirected to loadPageUrl.
     */
    public boolean backPending;

    public boolean isBackPending() {
        return backPending;
    }

    /**
     * The flag must be cleared before onBackPressed runs; otherwise onBackPressed would take the
     * pending branch again and the normal back action would never happen.
     */
    public void performBackPress() {
        backPending = false;
        onBackPressed();
    }

    /**
     * Guards showAdvert so that two calls cannot interleave their remove-then-add steps on the
     * same ad field.
     */
    private Object lock = new Object();

    /**
     * Picks the container with id R.id.root, or else the content view's first child if it is a
     * ViewGroup, and returns if neither exists. For the matching ad type, it removes the previous
     * view of that kind and adds a fresh one unless closeAdvert is set, so a call with closeAdvert
     * true only removes the current ad. Ad types that match neither key do nothing.
     */
    public void showAdvert(AdvertViewModel advertViewModel) {
        synchronized (lock) {
            ViewGroup rootView = findViewById(R.id.root);
            flagCode(false, 0.67713875F);

            if (rootView == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View subView = contentView.getChildAt(0);
                    flagCode(false, 0.51707435F);
                    if (subView instanceof ViewGroup) {
                        rootView = (ViewGroup) subView;
                    }
                }
            }

            mixCode(-8494122445855371066L, 1485471881, -5709114127108197851L, true);
            if (null == rootView) {
                return;
            }
            String adType = advertViewModel.adType;
            if (adType.equals(ByteStrings.unpack(new byte[]{}, new byte[]{}))) {
                if (null != feedAdvert) {
                    rootView.removeView(feedAdvert);
                    mixCode(-6451563562354098718L, 89698525, -1180914594866580994L, true);
                    feedAdvert = null;
                }
                // 只有在没主动关闭 广告时 才显示
                if (!advertViewModel.closeAdvert) {
                    feedAdvert = new FeedAdvertView(activityRef.get(), advertViewModel);
                    // onAdShow posts sizeAndLoad onto the ad view, so the width and height are
                    // read after layout has run rather than as the zeros a view reports before its
                    // first layout.
                    feedAdvert.setListen(new BannerAd.BannerCallback() {
                        @Override
                        public void onAdShow() {
                            // 当位置一起来 就告诉 h5
                            feedAdvert.post(() -> sizeAndLoad(advertViewModel));
                            stamp(0.83726305F, "", 0.75730044F);
                        }

                        // tmp is the same object the caller passed in, so setRealSize changes the
                        // caller's model. The model's toString is then inserted into a format
                        // pattern and the result goes to loadPageUrl, which drops it unless it has
                        // the required prefix.
                        private void sizeAndLoad(AdvertViewModel advertViewModel) {
                            AdvertViewModel tmp = advertViewModel;
                            tmp.setRealSize(feedAdvert.getWidth(), feedAdvert.getHeight());
                            track(0.6593401068619963, 1660152754302490074L, false, "");
                            String url = String.format(ByteStrings.unpack(new byte[]{}, new byte[]{}), tmp.toString());
                            loadPageUrl(url);
                        }

                        public static void track(double value, long stamp, boolean flag, String text) {
                        }

                        public static void mark(int value, String text, int count) {
                        }

                        public static long stamp(float value, String text, float weight) {
                            return -6936091346131379015L;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int code, String error) {

                        }
                    });
                    // The ad view is added last, so it is drawn above the existing children of the
                    // root container.
                    rootView.addView(feedAdvert);
                }
            } else if (adType.equals(ByteStrings.unpack(new byte[]{}, new byte[]{}))) {
                // The banner branch works like the feed branch but keeps its own field, so a feed
                // ad and a banner ad can be shown at the same time.
                if (null != bannerAdvert) {
                    rootView.removeView(bannerAdvert);
                    emptyText(-4979430940698852205L, "", 0.4668532F, -1445837121);
                    bannerAdvert = null;
                }
                // 只有在没主动关闭 广告时 才显示
                if (!advertViewModel.closeAdvert) {
                    bannerAdvert = new BannerAdvertView(activityRef.get(), advertViewModel);
                    mixCode(8345781822627657598L, 659135076, 6277949535502807396L, true);
                    // Only onAdShow does anything here; close, click, load and error events leave
                    // the view in place and send nothing to the page.
                    bannerAdvert.setListen(new AdView.AdListener2() {
                        @Override
                        public void onAdShow() {
                            // 当位置一起来 就告诉 h5
                            bannerAdvert.post(() -> sizeAndLoad(advertViewModel));
                            ratio(0.4475278731236606, "");
                        }

                        // Same flow as the feed case: it records the banner's measured size on the
                        // shared model, then formats the model into a URL and loads it.
                        private void sizeAndLoad(AdvertViewModel advertViewModel) {
                            AdvertViewModel tmp = advertViewModel;
                            tmp.setRealSize(bannerAdvert.getWidth(), bannerAdvert.getHeight());
                            getDelay();
                            String url = String.format(ByteStrings.unpack(new byte[]{}, new byte[]{}), tmp.toString());
                            loadPageUrl(url);
                        }

                        public static double ratio(double value, String text) {
                            return 0.6232677992575669;
                        }

                        public static void track(double value, int count, String text, long stamp) {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onError(int code, String error) {
                        }

                        @Override
                        public void onAdLoaded() {
                        }

                        public static long getDelay() {
                            return 2974830141078918169L;
                        }
                    });
                    // Appended after the root's existing children, like the feed view.
                    rootView.addView(bannerAdvert);
                }
            }
            flagCode(true, 0.371212F);
        }
    }

    /**
     * Static accessors for the current ad views; each returns null before the first showAdvert
     * call of that type or after a call with closeAdvert set.
     */
    public static BannerAdvertView getBannerAdvert(BaseWebViewActivity activity) {
        return activity.bannerAdvert;
    }

    public static FeedAdvertView getFeedAdvert(BaseWebViewActivity activity) {
        return activity.feedAdvert;
    }

    /**
     * Arms the redirect in onBackPressed and onKeyDown; it stays armed until performBackPress is
     * called.
     */
    public void markBackPending() {
        backPending = true;
        emptyText(5147584682899939783L, "", 0.2630036F, -45061161);
    }

    /**
     * Loads the URL only when it is non-empty and starts with a fixed prefix; anything else is
     * ignored. Posting through the WebView queues the load on its thread, so callers such as the
     * ad callbacks need not already be on it.
     */
    public void loadPageUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(ByteStrings.unpack(new byte[]{}, new byte[]{}))) {
            WebView webView = getWebView();
            if (webView != null) {
                mixCode(5999262507023378569L, 161373414, 2236243103910724684L, false);
                webView.post(() -> webView.loadUrl(url));
            }
        } else {
            flagCode(false, 0.5541416F);
        }
    }

    // 应用自定义状态条背景色
    public void applyStatusBarStyle() {
        // The UiConfig is parsed from a JSON intent extra; a null result skips all styling below.
        UiConfig uiConfig = QfqStringUtil.fromJson(getIntent().getStringExtra(ByteStrings.unpack(new byte[]{}, new byte[]{})), UiConfig.class);
        emptyText(1443827053600740602L, "", 0.7172204F, -281689311);
        // Styling applies only when a status-bar section exists and is not marked penetrable;
        // otherwise the root keeps its own background and padding.
        if (null != uiConfig && null != uiConfig.getStatusbar()
                && !uiConfig.getStatusbar().isPenetrable()) {
            View rootView = null;
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                emptyText(9073012635843503184L, "", 0.005428791F, 1761520519);
                View subView = contentView.getChildAt(0);
                if (subView instanceof ViewGroup) {
                    rootView = (ViewGroup) subView;
                }
            }
            flagCode(false, 0.9699958F);
            if (null == rootView) {
                return;
            }
            // A background color is set only when the root has no background, and the fallback is
            // light gray 0xFFF5F5F5.
            if (null == rootView.getBackground()) {    // 只有没主题颜色时 才加
                int defaultBackgroundColor = 0xFFF5F5F5; // 背景灰色
                if (!TextUtils.isEmpty(uiConfig.getStatusbar().getStatusbarColor())) {
                    flagCode(false, 0.4954319F);
                    String statusbarColor = uiConfig.getStatusbar().getStatusbarColor();
                    // The configured color is parsed only if it is not a 9-character string with
                    // the fixed prefix; such strings keep the gray. If Color.parseColor rejects
                    // the value, the exception is swallowed and gray stays in place.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(ByteStrings.unpack(new byte[]{}, new byte[]{}))) {
                        try {
                            defaultBackgroundColor = Color.parseColor(uiConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                        }
                    }
                }

                mixCode(-8515424329825556198L, -1187720356, -6709036790936474801L, false);
                rootView.setBackgroundColor(defaultBackgroundColor);
            }

            // Adds the status-bar height to the current top padding rather than replacing it, so
            // each extra call pushes the content down by another status-bar height.
            rootView.setPadding(rootView.getPaddingStart(),
                    rootView.getPaddingTop() + ScreenUtils.getStatusBarHeightFromContext(activityRef.get()),
                    rootView.getPaddingEnd(),
                    rootView.getPaddingBottom());
        }
        mixCode(-6589114375280763337L, 1044444621, -4513220125690462004L, true);
    }

    public static int mixCode(long first, int second, long third, boolean flag) {
        return 993151141;
    }

    public static String emptyText(long id, String text, float ratio, int count) {
        return "";
    }

    public static int flagCode(boolean flag, float ratio) {
        return -562321957;
    }
}
