/*
 * Shows a web page in an AppWebView under a toolbar with back, close and refresh buttons. onCreate
 * reads a JSON UiConfig and a URL from the saved state or the launching Intent, binds the views,
 * applies the config to the status bar, toolbar and buttons, then loads the URL. The WebViewClient
 * shows the progress bar while a page loads, hides the error view, and passes load errors to the
 * web view's handleError. It also records one request header from intercepted requests and adds it
 * to later in-app navigations, while URLs outside two prefixes go to an external activity. The
 * static accessors let the anonymous listeners and clients reach the activity's fields.
 */
package app.webbrowser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.webbrowser.main.ui.announcement.orientation.BaseActivity;
import app.raltenia.AppWebView;
import ads.model.UiConfig;
import app.sdk.core.AppResources;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.util3.SystemUtils;
import app.util3.StatusBarUtil;

import codec.StringDecoder;

public class WebPageActivity extends BaseActivity {
    /**
     * Set only in onCreate and written back in onSaveInstanceState, so a recreated activity
     * reopens this starting address rather than any page navigated to since.
     */
    private String url; //网页的地址
    private AppWebView webView; //webview控件
    private ImageView backButton; //返回按钮
    private ImageView closeButton; //关闭按钮
    private TextView titleView; //标题栏内容
    private ProgressBar progressBar; //进度条
    private ImageView refreshButton; //刷新按钮
    private RelativeLayout toolbarLayout; //标题栏布局
    /**
     * Stays null when no config JSON arrives, and applyPageConfig then leaves the layout's
     * defaults in place.
     */
    private UiConfig pageConfig; //外围传递进来的配置
    /**
     * The last value of one specific header seen in shouldInterceptRequest; while it is non-empty,
     * shouldOverrideUrlLoading sends it with in-app navigations.
     */
    private String headerValue;
    /**
     * Assigned in the constructor so the error handler and the refresh animation can reach the
     * activity through getContext.
     */
    private Context context; //上下文

    public WebPageActivity() {
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the slide-in entry transition before the layout is inflated.
        playEnterAnimation();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        //状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);
        // Must run before applyPageConfig and loadUrl, since both use the view fields it assigns.
        initViews();
        String configJSON = "";
        if (savedInstanceState != null) {
            //页面被重建时 从保存的状态中读取
            configJSON = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            //否则从启动的Intent中读取
            configJSON = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An empty or missing config string leaves pageConfig null.
        if (!SystemUtils.isNullOrEmpty(configJSON)) {
            //传递进来的配置 用gson封装
            pageConfig = new Gson().fromJson(configJSON, UiConfig.class);
        }
        applyPageConfig(pageConfig);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones onCreate reads from savedInstanceState, or the config and
        // URL are lost on recreation.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);
        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        progressBar = findViewById(AppResources.id.tbsProgress);
        refreshButton = findViewById(AppResources.id.refresh_iv);
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        //网页加载错误控件初始化
        webView.errorView = findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Hiding the error view at each page start clears a failure shown by an earlier
                // load once a retry begins.
                progressBar.setVisibility(View.VISIBLE);
                getWebView(WebPageActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // The older callback hands over the error code and the failing URL directly.
                getWebView(WebPageActivity.this).handleError(context, i, s1);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The newer overload takes the code from the WebResourceError and the URL from the
                // request, then calls the same handler.
                getWebView(WebPageActivity.this).handleError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only records the header value; the request itself is not changed.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setHeaderValue(WebPageActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // Delegates to the inherited String overload, which this client does not override,
                // so the WebView carries on with its normal loading.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A URL with neither prefix is opened through an Intent to another app, and true
                // is returned either way so the WebView never loads it itself.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                        !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    //查看是否有可响应的跳转程序 不至于闪退
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK starts the target outside this activity's task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
                // In-app URLs are reloaded by hand so the recorded header can go with them; when
                // no value is recorded the map stays empty, and with a value such as abc it holds
                // one entry.
                Map<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(getHeaderValue(WebPageActivity.this))) {
                    // 自定义的请求头
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getHeaderValue(WebPageActivity.this));
                    webView.loadUrl(url, map);
                } else {
                    webView.loadUrl(url, map);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The WebView reports progress as a percentage from 0 to 100.
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page's own title overwrites any toolbar title set from the config.
                titleView.setText(s);
            }
        });
    }

    private void playEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back through the WebView history first and only leaves the activity once
                // that history is used up.
                if (getWebView(WebPageActivity.this).canGoBack()) {
                    getWebView(WebPageActivity.this).goBack();
                } else {
                    finish();
                    // Runs the fade transition after finish so the exit is animated.
                    handleBackFallback(WebPageActivity.this);
                }
            }
        };
    }

    public static void handleBackFallback(WebPageActivity webPageActivity) {
        // fadeTransition is inherited, because this class does not declare it.
        webPageActivity.fadeTransition();
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves at once whatever the history holds, and without the fade used by the back
                // button.
                finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon itself while the page reloads.
                Animation animation = AnimationUtils.loadAnimation(getContext(WebPageActivity.this), AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                getWebView(WebPageActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the network error view, which onPageStarted hides again when the
                // reload begins.
                getWebView(WebPageActivity.this).reload();
            }
        };
    }

    /**
     * Each section of the config is optional. Color.parseColor throws on a malformed color, and
     * because one try block covers every section, a status bar color such as #zz skips the toolbar
     * and button settings that follow.
     */
    public void applyPageConfig(UiConfig uiConfig) {
        if (uiConfig == null) {
            return;
        }
        try {
            if (uiConfig.getStatusbar() != null) {
                if (!SystemUtils.isNullOrEmpty(uiConfig.getStatusbar().getStatusbarColor())) {
                    StatusBarUtil.setColor(this, Color.parseColor(uiConfig.getStatusbar().getStatusbarColor()), 0);
                }
            }
            if (uiConfig.getToolbar() != null) {
                // An empty toolbar color resets the toolbar to the default background rather than
                // keeping the layout's own.
                if (SystemUtils.isNullOrEmpty(uiConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(uiConfig.getToolbar().getToolbarBgColor()));
                }
                // With no title the title view keeps its current text and visibility.
                if (!SystemUtils.isNullOrEmpty(uiConfig.getToolbar().getTitle())) {
                    titleView.setText(uiConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }
            if (uiConfig.getButtonInfo() != null) {
                // INVISIBLE rather than GONE keeps each hidden button's space reserved in the
                // toolbar.
                if (uiConfig.getButtonInfo().isHasBack()) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.INVISIBLE);
                }
                if (uiConfig.getButtonInfo().isHasClose()) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.INVISIBLE);
                }
                if (uiConfig.getButtonInfo().isHasRefresh()) {
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    refreshButton.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 供内部类使用的静态访问方法

    public static Context getContext(WebPageActivity webPageActivity) {
        // Gives the inner classes the context captured in the constructor.
        return webPageActivity.context;
    }

    public static String setHeaderValue(WebPageActivity webPageActivity, String headerValue) {
        // Returns the value it has just stored, which callers may ignore.
        return webPageActivity.headerValue = headerValue;
    }

    public static String getHeaderValue(WebPageActivity webPageActivity) {
        // Null until a matching request header has been seen.
        return webPageActivity.headerValue;
    }

    public static ProgressBar getProgressBar(WebPageActivity webPageActivity) {
        return webPageActivity.progressBar;
    }

    public static AppWebView getWebView(WebPageActivity webPageActivity) {
        // The accessor the WebViewClient and button listeners use for back, reload and error
        // handling.
        return webPageActivity.webView;
    }

    public static TextView getTitleView(WebPageActivity webPageActivity) {
        return webPageActivity.titleView;
    }
}
