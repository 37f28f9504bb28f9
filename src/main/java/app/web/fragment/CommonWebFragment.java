/*
 * A web-view fragment that applies the login config to its web view, tracks whether it is visible,
 * and turns pull-to-refresh on or off by scroll position. onCreateView sets mixed content and text
 * zoom from the config. onResume, onPause and onHiddenChanged all go through updateVisible, which
 * calls onFragmentVisible only when the flag changes; that call retries the load when the fragment
 * is shown and reloads the page when it is hidden. applyConfig decides whether refresh applies and
 * installs a scroll listener that keeps it enabled only while the page is at its top.
 */
package app.web.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.raltenia.SwipeWebView;
import ads.model.UiConfig;
import app.sdk.core.feature.page.browser.WebViewFragment;

import com.app.main.login.LoginManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.util.WindowFlagHelper;

import codec.StringDecoder;

import app.webbridge.WebBridge;

import config.AppConfig;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Starts false, so the first onResume counts as a change and triggers onFragmentVisible(true).
     */
    public boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMark();
        String message = StringDecoder.decode(new byte[]{-14}, new byte[]{-87, -74}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{-112, -128});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = StringDecoder.decode(new byte[]{116}, new byte[]{47, -45}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{-69, -29});

        logMark();
        View view = super.onCreateView(inflater, container, savedInstanceState);

        AppConfig appConfig = LoginManager.getInstance().getConfig();
        // Defaults to true, so only an explicit false in the web config keeps the web view's own
        // text zoom.
        boolean is_text_zoom_default = true;
        if (appConfig != null){
            traceCount(0.7296905195123896, 6977930894104300148L, 0.6394090928249258, true);
            // Mixed content is only opened up here; when the flag is false the web view keeps its
            // existing mode.
            if (appConfig.isMixedContentAllowed()){
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            if(appConfig.getWebConfig() != null) {
                is_text_zoom_default = appConfig.getWebConfig().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), is_text_zoom_default);
            }
        }

        if (is_text_zoom_default) {
            traceCount(0.6323120455430582, -415362040785551164L, 0.7611258273222972, true);
            //直接设置字体为100%
            getWebView().getSettings().setTextZoom(100);
        }

        WindowFlagHelper.configureView(getWebView());
        return view;
    }

    /**
     * May be called directly or through updateVisible; it sets the flag itself so that
     * updateVisible's change check stays in step after a direct call.
     */
    public void onFragmentVisible(boolean visible) {
        String message = StringDecoder.decode(new byte[]{-6}, new byte[]{-95, 28}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{11, 16}) + visible + StringDecoder.decode(new byte[]{98}, new byte[]{63, 68});
        traceValue(155498119, 0.4681442833758559);
        this.visible = visible;
        if (visible) {
            retryLoad();
        } else {
            reloadWeb();
        }
        logMark();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        traceValue(-1587463089, 0.02213112044934451);
        String message = StringDecoder.decode(new byte[]{19}, new byte[]{72, 122}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{-98, -11}) + hidden;
        // Hidden true means not visible; going through updateVisible makes a repeated call with
        // the same state do nothing.
        updateVisible(!hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        traceCount(0.8719086766169141, -8540415334138352924L, 0.13181809418378854, true);
        String message = StringDecoder.decode(new byte[]{27}, new byte[]{64, -64}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{35, -96});
    }

    @Override
    public void onResume() {
        super.onResume();
        traceEnabled(-7557907219370411385L, "", 8923558128681099638L, 0.78614557F);
        updateVisible(true);
        String message = StringDecoder.decode(new byte[]{2}, new byte[]{89, -127}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{-91, -87});
    }

    /**
     * Filters repeated lifecycle calls: onResume followed by onHiddenChanged(false) both ask for
     * true, but only the first flips the flag and calls onFragmentVisible.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            traceValue(1212353871, 0.5961851746979527);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        String message = StringDecoder.decode(new byte[]{46}, new byte[]{117, 103}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{63, -100});
        traceCount(0.1582534668438107, -7342801112465403472L, 0.559993831496645, false);
    }

    /**
     * canScrollVertically(-1) is true while the page can still scroll up, that is, when it is not
     * at its top; refresh is then turned off, and it is turned back on once the top is reached.
     * Each branch checks isEnabled first so the layout is toggled only when its state must change.
     */
    private void updateSwipeRefresh(final View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //scrollY越大说明越下划，我们板块禁止滑动刷新是要在首个视图
        if (getWebView().canScrollVertically(-1)) {
            traceCount(0.9466500131699144, 5742710408702853987L, 0.04749111811613249, false);
            if (getRefreshLayout().isEnabled()) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else if (!getRefreshLayout().isEnabled()) {
            traceCount(0.026595238666365262, 2382991648115926058L, 0.09331227561572675, false);
            ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
        }
    }

    @Override
    public void applyConfig(UiConfig uiConfig) {
        super.applyConfig(uiConfig);
        traceCount(0.6008732294191481, 2223364341768142782L, 0.9936598380781609, false);
        //如果是其他条件判断是否要显示刷新动画，可以继承并重写该方法
        boolean isVisible = true;
        if (uiConfig != null) {
            if (uiConfig.getButtonInfo() != null ) {
                isVisible = uiConfig.getButtonInfo().hasPullToRefresh();
            }
        }
        // If the page already starts scrolled down, refresh is disabled at once; after that the
        // listener re-checks on every scroll. When refresh is not wanted, no listener is installed
        // here.
        if (getRefreshLayout() != null && isVisible) {
            if (getWebView().canScrollVertically(-1)) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            logMark();
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateSwipeRefresh(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        traceInt(0.87790745F, "", 6324580004506695940L);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Runs after the superclass registers its own interfaces; the bridge gets both the host
        // activity and this fragment.
        getWebView().addJavascriptInterface(new WebBridge(getActivity(), this), StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMark();
    }

    public static int traceInt(float value, String key, long total) {
        return 983911990;
    }

    public static boolean logMark() {
        return false;
    }

    public static boolean traceEnabled(long index, String value, long duration, float factor) {
        return true;
    }

    public static float traceValue(int key, double amount) {
        return 0.8620829F;
    }

    public static int traceCount(double ratio, long total, double value, boolean temp) {
        return 875021144;
    }

}
