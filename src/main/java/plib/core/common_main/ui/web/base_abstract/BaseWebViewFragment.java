/*
 * Fragment counterpart of the web activity: it hosts a web page, overlays feed or banner ad views,
 * and tells the page each ad's measured size once shown. Unlike the activity, the root view is the
 * one returned from onCreateView, and the status-bar UiConfig comes from the fragment arguments.
 * So showAdvert does nothing until onCreateView has stored the root, and applyStatusBarStyle runs
 * once per created view. The exitPending flag is set by markExitPending and cleared by
 * performBackPress, which then asks the host activity to go back.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.model.UiConfig;

import app.sdk.core.feature.page.browser.WebViewFragment;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import app.codec.ByteStrings;

import app.common.ScreenUtils;

import ads2.AdView;

import ads2.BannerAd;

import app.wechat.WeChatLoginState;

import vch.qqf.common.utils.QfqStringUtil;

public class BaseWebViewFragment extends WebViewFragment {

    public WeakReference<BaseWebViewFragment> fragmentRef;
    public BannerAdvertView bannerAdvert;
    public FeedAdvertView feedAdvert;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate on the main looper; onDestroy removes every callback queued
        // on it.
        handler = new Handler(Looper.getMainLooper());
        scale(821829340);

        fragmentRef = new WeakReference<>(this);
    }

    /**
     * Stored by onCreateView and read by showAdvert; it stays null until the view is created, so
     * ads requested earlier are dropped.
     */
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        stateCode();
        WebView webView = getWebView();
        // File access is enabled on each new view, before the status-bar style is applied to that
        // view.
        webView.getSettings().setAllowFileAccess(true);
        applyStatusBarStyle(rootView);
        return rootView;
    }

    public Handler handler;

    @Override
    public void onDestroy() {
        // Unregisters from the WeChatLoginState observers and drains the handler before the base
        // class tears down.
        WeChatLoginState.getInstance().removeStateObservers(this);
        note("");
        Handler delegation = handler;
        if (delegation != null) {
            delegation.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Set in the instance initializer, so the lock exists before any lifecycle method or
     * showAdvert call can reach it.
     */
    public Object lock;

    {
        note("");
        lock = new Object();
    }

    /**
     * Uses the stored root only if it is a ViewGroup. For the matching ad type, it removes the old
     * view of that kind and adds a new one unless closeAdvert is set. Unlike the activity version,
     * the ad views are built with getActivity() as their context.
     */
    public void showAdvert(AdvertViewModel advertViewModel) {
        synchronized (lock) {
            ViewGroup rootView = null;
            if (null != this.rootView && this.rootView instanceof ViewGroup)
                rootView = (ViewGroup) this.rootView;
            stateCode();
            if (null == rootView) {
                return;
            }
            String adType = advertViewModel.adType;
            if (adType.equals(ByteStrings.unpack(new byte[]{}, new byte[]{}))) {
                if (null != feedAdvert) {
                    stateCode();
                    rootView.removeView(feedAdvert);
                    feedAdvert = null;
                }
                // 只有在没主动关闭 广告时 才显示
                if (!advertViewModel.closeAdvert) {
                    emptyText("", -6694266378984353639L);
                    feedAdvert = new FeedAdvertView(getActivity(), advertViewModel);
                    feedAdvert.setListen(new BannerAd.BannerCallback() {

                        @Override
                        public void onAdShow() {
                            // 当位置一起来 就告诉 h5
                            if (null != feedAdvert) {
                                weight(457764689);
                                feedAdvert.post(() -> sizeAndLoad(advertViewModel));
                            }
                            check(-991552131, 4195057427435281552L, -3646631502811432739L);
                        }

                        // Writes the feed view's measured width and height into the caller's
                        // model, which is shared rather than copied. It then formats the model
                        // into a URL and hands it to loadPageUrl.
                        private void sizeAndLoad(AdvertViewModel advertViewModel) {
                            AdvertViewModel tmp = advertViewModel;
                            tmp.setRealSize(feedAdvert.getWidth(), feedAdvert.getHeight());
                            weight(-1696424231);
                            String url = String.format(ByteStrings.unpack(new byte[]{}, new byte[]{}), tmp.toString());
                            loadPageUrl(url);
                        }

                        public static double weight(int value) {
                            return 0.6446054266919617;
                        }

                        public static boolean check(int value, long first, long second) {
                            return true;
                        }

                        @Override
                        public void onError(int code, String error) {

                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });
                    ratio(0.21098822F, 0.27955512543085004);
                    // The new view is added last, so it draws above the web content.
                    rootView.addView(feedAdvert);
                }
            } else if (adType.equals(ByteStrings.unpack(new byte[]{}, new byte[]{}))) {
                // The previous banner is removed before the field is reset, so the root never
                // holds two banners from this fragment.
                if (null != bannerAdvert) {
                    stateCode();
                    rootView.removeView(bannerAdvert);
                    bannerAdvert = null;
                }
                // 只有在没主动关闭 广告时 才显示
                if (!advertViewModel.closeAdvert) {
                    bannerAdvert = new BannerAdvertView(getActivity(), advertViewModel);

                    stateCode();
                    bannerAdvert.setListen(new AdView.AdListener2() {
                        @Override
                        public void onAdShow() {
                            // 当位置一起来 就告诉 h5
                            bannerAdvert.post(() -> sizeAndLoad(advertViewModel));
                            formatTag(-976667179);
                        }

                        // Same steps as the feed case, using the banner's size; the local variable
                        // refers to the same object as the parameter, so the caller's model is
                        // updated.
                        private void sizeAndLoad(AdvertViewModel advertViewModel2) {
                            AdvertViewModel advertViewModel = advertViewModel2;
                            advertViewModel.setRealSize(bannerAdvert.getWidth(), bannerAdvert.getHeight());
                            formatTag(1005287792);
                            String url = String.format(ByteStrings.unpack(new byte[]{}, new byte[]{}), advertViewModel.toString());
                            loadPageUrl(url);
                        }

                        public static double baseRatio() {
                            return 0.9198412225410816;
                        }

                        public static String formatTag(int p) {
                            return "";
                        }

                        public static float scaleFor(boolean flag, float value, String text) {
                            return 0.0977208F;
                        }

                        public static long stampFor(int value) {
                            return -588192672762107129L;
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
                    });
                    // Appended as the root's last child.
                    rootView.addView(bannerAdvert);
                }
            }
        }
        note("");
    }

    /**
     * Set by markExitPending and cleared by performBackPress; within this class it is only read
     * through isExitPending.
     */
    public boolean exitPending;

    public boolean isExitPending() {
        return exitPending;
    }

    /**
     * Clears the flag, then delegates to the host activity's onBackPressed, so the back press is
     * handled at the activity level rather than inside the fragment.
     */
    public void performBackPress() {
        exitPending = false;
        note("");
        getActivity().onBackPressed();
    }

    /**
     * Loads only non-empty URLs with the fixed prefix, posted onto the WebView; other URLs are
     * silently dropped.
     */
    public void loadPageUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(ByteStrings.unpack(new byte[]{}, new byte[]{}))) {
            ratio(0.8704962F, 0.7975017465492493);
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
            ratio(0.7750855F, 0.6493529363996682);
        }
    }

    // 应用自定义状态条背景色
    public void applyStatusBarStyle(View rootView) {
        // The JSON config is read from the fragment arguments; a null parse result skips styling.
        UiConfig uiConfig = QfqStringUtil.fromJson(getArguments().getString(ByteStrings.unpack(new byte[]{}, new byte[]{})), UiConfig.class);
        emptyText("", 4220058107542600108L);
        if (null != uiConfig && null != uiConfig.getStatusbar() && !uiConfig.getStatusbar().isPenetrable()) {
            // The view passed in is styled directly, so a background is added only when the
            // inflated root has none; the fallback is light gray.
            if (null == rootView.getBackground()) {    // 只有没主题颜色时 才加
                int defaultBackgroundColor = 0xFFF5F5F5; // 背景灰色
                if (!TextUtils.isEmpty(uiConfig.getStatusbar().getStatusbarColor())) {
                    scale(-452044983);
                    String statusbarColor = uiConfig.getStatusbar().getStatusbarColor();
                    // A 9-character string with the fixed prefix keeps the gray; other values go
                    // to Color.parseColor, and any parse failure also leaves gray.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(ByteStrings.unpack(new byte[]{}, new byte[]{}))) {
                        try {
                            defaultBackgroundColor = Color.parseColor(uiConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                        }
                    }
                }
                scale(152570669);
                rootView.setBackgroundColor(defaultBackgroundColor);
            }

            // The status-bar height is added to the existing top padding, so the offset grows with
            // each call on the same view.
            rootView.setPadding(rootView.getPaddingStart(),
                    rootView.getPaddingTop() + ScreenUtils.getStatusBarHeightFromContext(getActivity()),
                    rootView.getPaddingEnd(),
                    rootView.getPaddingBottom());
        }
        note("");
    }

    /**
     * True if the fragment is detached, being removed, or not added, or if its activity is
     * missing, destroyed or finishing. getActivity is checked for null before its state is read.
     */
    public boolean isFragmentGone() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Only sets the flag; nothing here intercepts back presses, so any effect depends on callers
     * of isExitPending.
     */
    public void markExitPending() {
        exitPending = true;
        ratio(0.37296867F, 0.1730021474307406);
    }

    public static double ratio(float value, double weight) {
        return 0.9454423743723506;
    }

    public static int stateCode() {
        return -762314570;
    }

    public static void note(String text) {
    }

    public static float scale(int value) {
        return 0.97404015F;
    }

    public static String emptyText(String text, long value) {
        return "";
    }
}
