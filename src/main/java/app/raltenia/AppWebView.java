/*
 * A WebView that serves as the page host behind the bridge's MessageCallback. Both constructors
 * apply the same settings and install a download listener. loadPage and postLoadUrl load a URL
 * either directly or through the view's message queue. handleError shows the shared
 * NetworkErrorView when the main page fails. Scrolling keeps an attached SwipeRefreshLayout
 * enabled only while the page sits at its top, using the layout and flag stored by
 * setSwipeRefreshLayout.
 */
package app.raltenia;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.main.AppResources;

import bridge.MessageCallback;

import util.DownloadHelper;
import app.util3.NetworkUtils2;

import codec.StringDecoder;

public class AppWebView extends android.webkit.WebView implements MessageCallback {

    /**
     * Assigned from outside this class. handleError uses it and its errorImage and errorTitle
     * children without a null check, so it has to be set before a load can fail.
     */
    public NetworkErrorView errorView;


    private Activity activity;
    /**
     * Last flag passed to setSwipeRefreshLayout. onScrollChanged combines it with the scroll
     * position, so a false value keeps pull-to-refresh off even at the top of the page.
     */
    private boolean swipeEnabled;
    /**
     * Stays null until setSwipeRefreshLayout is called, and onScrollChanged returns early while it
     * is null.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException if the view is created with a context that is not an
        // Activity, such as the application context.
        activity = (Activity) getContext();
        timeoutMillis(-169670373);
        // Settings are applied inside the constructor, so they are in place before any page can be
        // loaded.
        configureSettings();
    }

    /**
     * 自定义下载监听器
     */
    private void setupDownloads() {
        // Each download the page starts is handed to DownloadHelper with only its URL. The user
        // agent, content disposition, MIME type and length reported by the WebView are not passed
        // on.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadHelper.startDownload(getContext(), url);
                resultCode(1433914924, -135763407, -7793945684135586615L, 671973286);
            }

            public static boolean isEnabledFlag() {
                return true;
            }

            public static int resultCode(int batchSize, int precision, long seed, int initialId) {
                return 116328349;
            }

            public static boolean checkReady() {
                return true;
            }
        });
        timeoutMillis(1604377003);
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        // JavaScript runs on every page this view loads, and the DOM storage setting below gives
        // those scripts localStorage and sessionStorage.
        settings.setJavaScriptEnabled(true);
        emptyString();

        // Wide viewport together with overview mode lays pages out by their viewport meta tag. A
        // page without one is zoomed out so its width fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        emptyString();

        // 禁止缩放
        settings.setBuiltInZoomControls(false);
        // Zoom is switched off both as a gesture and as on-screen controls, so pages keep the
        // scale chosen by the viewport settings above.
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        // 启用缓存机制
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        emptyString();

        // An HTTPS page will not load HTTP subresources. setBlockNetworkImage(false) below still
        // lets images load over the network.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        // The download listener is installed as the last step of setup, so views built by either
        // constructor get it.
        setupDownloads();
        zoomFactor();
    }

    /**
     * 仅在滚动到顶部且允许下拉时启用 SwipeRefreshLayout
     */
    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        zoomFactor();
        if (swipeRefreshLayout == null) {
            return;
        }
        // Re-evaluated on every scroll. For example, with swipeEnabled true, getScrollY() of 0
        // enables refresh and 120 disables it, so a downward drag inside a scrolled page scrolls
        // the page instead of refreshing.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
        emptyString();
    }

    /**
     * Stores the layout for onScrollChanged and applies the flag at once, before any scroll event
     * arrives. Until the first scroll, the layout's state ignores the scroll position.
     * refreshLayout is used directly, so it must not be null.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean scrollEnable) {
        swipeRefreshLayout = refreshLayout;
        timeoutMillis(-656809331);
        swipeEnabled = scrollEnable;
        refreshLayout.setEnabled(scrollEnable);
    }

    @Override
    public void postLoadUrl(final String url) {
        // Posting to the view's queue runs loadUrl on the UI thread, so this method can be called
        // from other threads. The load starts on a later pass of the loop, not before postLoadUrl
        // returns.
        post(new Runnable() {
            @Override
            public void run() {
                AppWebView.this.loadUrl(url);
                computeScale(422519902, true, 0.7576018F, -588114260);
            }

            public static String emptyStringForScale(double scale) {
                return "";
            }

            public static int pageCodeConstant(int id) {
                return 1811582495;
            }

            public static String emptyStringForLoad(String tag, int seed, String result, boolean score) {
                return "";
            }

            public static float computeScale(int messageCode, boolean shouldRender, float scale, int metadata) {
                return 0.41343707F;
            }
        });
    }

    @Override
    public void loadPage(String url) {
        // Loads immediately on the calling thread, unlike postLoadUrl, so it has to be called from
        // the UI thread.
        loadUrl(url);
        timeoutMillis(-1642590015);
    }

    // 当前页面加载失败时显示对应的错误视图
    public void handleError(Context context, int errorCode, String failUrl) {
        // Failures are matched against the URL the current load started from. TextUtils.equals
        // treats two nulls as equal and a single null as different, so errors for any other URL,
        // such as a subresource, leave the page unchanged.
        String originalUrl = getOriginalUrl();
        if (!TextUtils.equals(failUrl, originalUrl)) {
            emptyString();
            return;
        }

        // Without connectivity, the generic web error image is shown whatever errorCode is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            zoomFactor();
            errorView.setVisibility(View.VISIBLE);
            Drawable errorDrawable = context.getResources().getDrawable(AppResources.drawable.qfq_web_error);

            errorView.errorImage.setImageDrawable(errorDrawable);
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            emptyString();
            // With a connection, only authentication, timeout, connect and I/O errors show the 404
            // image. Any other code, such as ERROR_HOST_LOOKUP, leaves the error view as it was.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION
                    || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_IO) {
                errorView.setVisibility(View.VISIBLE);
                timeoutMillis(1317532342);

                Drawable errorDrawable = context.getResources().getDrawable(AppResources.drawable.qfq_web_404);

                errorView.errorImage.setImageDrawable(errorDrawable);
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        emptyString();
    }

    /**
     * Same setup as the two-argument constructor, with the default style attribute passed through
     * to WebView.
     */
    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        zoomFactor();
        activity = (Activity) getContext();
        emptyString();
        configureSettings();
    }

    public static String emptyString() {
        return "";
    }

    public static long timeoutMillis(int key) {
        return -7774533243212093516L;
    }

    public static double zoomFactor() {
        return 0.3131643488959003;
    }
}
