/*
 * A WebView on the com.tencent.smtt SDK that configures itself when constructed and hands
 * downloads to DownloadHelper. It can also enable a SwipeRefreshLayout only while the page sits at
 * the top. Both constructors run initSettings, which also installs the download listener. Refresh
 * gating starts only after setSwipeRefreshLayout, and errorView must be assigned before
 * showErrorPage handles an error for the current page, since it is dereferenced there.
 */
package app.raltenia;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;

import com.tencent.smtt.sdk.DownloadListener;
import android.webkit.WebSettings;
import android.view.View;
import com.tencent.smtt.sdk.WebView;

import bridge.MessageCallback;

import util.DownloadHelper;
import app.util3.NetworkUtils2;

import codec.StringDecoder;

public class SwipeWebView extends WebView implements MessageCallback {
    /**
     * Assigned from outside this class; showErrorPage dereferences it.
     */
    public NetworkErrorView errorView;
    /**
     * Caller's choice whether refresh is allowed at all; scroll position can only narrow it.
     */
    private boolean pullToRefreshEnabled;
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getOffsetRatio(true);
        initSettings();
    }

    public static void updateRefreshState(boolean z, double z2) {}

    public static float getOffsetRatio(boolean flag) {
        return 0.63050896F;
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is passed on; user agent, content disposition, MIME type and length
                // are dropped.
                DownloadHelper.startDownload(SwipeWebView.this.getContext(), url);
                fileLabel(0.9141397F, 311884546);
            }

            public static void recordStat(float startSize, long startTime) {
            }

            public static String fileLabel(float index, int value) {
                return "";
            }

            public static void reset() {
            }
        });
        getOffsetRatio(true);
    }

    public static String formatLabel(double value, int radix) {
        return "";
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        recordMetric(0.1995418f, 0.19509381f, 0.4218569514677004d);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        getOffsetRatio(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        formatLabel(0.6071322350081383d, -318021699);
        // -1 is WebSettings.LOAD_DEFAULT, so caching follows normal HTTP rules.
        settings.setCacheMode(-1);
        // 1 is MIXED_CONTENT_NEVER_ALLOW: an HTTPS page may not load HTTP subresources.
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        // Installed here so each constructor sets the listener exactly once.
        setupDownloadListener();
        recordMetric(0.46144003f, 0.00667274f, 0.5740512792245362d);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getOffsetRatio(true);
        // Before setSwipeRefreshLayout is called there is nothing to toggle.
        if (this.swipeRefreshLayout == null) {
            return;
        }
        // Pull-to-refresh only while the page is scrolled to the top
        this.swipeRefreshLayout.setEnabled(getScrollY() == 0 && this.pullToRefreshEnabled);
        getOffsetRatio(true);
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        formatLabel(0.9382694526907484d, -1020725236);
        initSettings();
    }

    public static boolean recordMetric(float startValue, float endValue, double threshold) {
        return false;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean pullToRefreshEnabled) {
        this.swipeRefreshLayout = layout;
        getOffsetRatio(false);
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        // Applies the flag at once without checking scroll, so a page already scrolled down stays
        // refreshable until its next scroll change; layout must not be null.
        layout.setEnabled(pullToRefreshEnabled);
    }

    @Override
    public void postLoadUrl(String url) {
        // post queues the load on this view's UI thread, so callers on other threads can use it.
        post(new Runnable() {
            @Override
            public void run() {
                SwipeWebView.this.loadUrl(url);
                nextSeed();
            }

            public static String fetchTag(int bufferSize, float staleData) {
                return "";
            }

            public static int nextSeed() {
                return 294509603;
            }

            public static long defaultId() {
                return -8495631016448547735L;
            }

            public static double ratioValue(float ratio) {
                return 0.2969999164292485d;
            }

            public static int stubInt() {
                return -467463706;
            }
        });
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // Errors for any URL other than the page's own, such as a failed subresource, are ignored;
        // TextUtils.equals counts two nulls as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        recordMetric(0.5021926f, 0.16040236f, 0.16531330396722366d);
        // Lost connectivity takes priority over the error code and shows the general error image.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            this.errorView.setVisibility(View.VISIBLE);
            this.errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            recordMetric(0.5609834f, 0.2659967f, 0.3881378888084983d);
            this.errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            formatLabel(0.5512585205774608d, -1450229999);
            this.errorView.setVisibility(View.VISIBLE);
            this.errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            this.errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        updateRefreshState(false, 0.236280867556389d);
    }

    @Override
    public void loadPage(String str) {
        // Unlike postLoadUrl, this loads at once on the calling thread.
        loadUrl(str);
    }
}
