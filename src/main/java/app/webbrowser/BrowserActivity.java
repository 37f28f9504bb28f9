/*
 * Hosts a web page in an AppWebView and connects it to native ad, dialog, share and file-picker
 * features. onCreate reads a JSON page config and a URL from the saved bundle or the launching
 * intent, picks a layout, builds views and the JS bridge, applies the config to the toolbar and
 * status bar, registers two local broadcast receivers and two BidManager listeners, then loads the
 * URL. Page scripts reach native code through two injected interfaces and a bridge whose requests
 * go to the first JsRequestHandler that accepts them. Native results return through
 * ResultDispatcher or through URLs built and passed to loadUrl. The closing flag makes exitPage's
 * cleanup run once and tells onDestroy whether it still has to clear the listeners.
 */
package app.webbrowser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.sdk.R;
import app.webbrowser.main.ui.announcement.orientation.BaseActivity;
import app.webbrowser.core.sdk.ui.dialog.CoinVideoDialog;
import app.webbrowser.core.sdk.ui.dialog.GiftRewardDialog;
import app.webview.WebViewUrlLoader;
import app.raltenia.AppWebView;
import ads.model.UiConfig;
import ads.model.WebPageParams;
import ad.reward.model.VideoAdConfig;
import ad.reward.model.RewardAdConfig;
import ad.reward.model.ShareConfig;

import ads.BidManager;
import ads.DelayHandler;
import ads.ResultDispatcher;
import ads.config.AdSdkManager;

import ad.registry.AdFacade;
import ad.callback.AdViewCallback;
import ad.callback2.ActivityProvider;

import jsapi.EventBus;
import js.VideoAdHelper;

import app.webview2.JsBridge2;
import app.webview2.JsCallback;
import app.webview2.JsRequestHelper;
import jsbridge.ResourceLookup;
import jsbridge.JsRequestHandler;

import loading.LoadingDrawable;

import codec.StringDecoder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util3.DeviceInfoBuilder;
import app.util3.ToastUtils2;
import app.util3.UsageAccessHelper;
import app.util3.JsonUtil;
import app.util3.SystemUtils;

/**
 * 网页广告承载页面
 */
public class BrowserActivity extends BaseActivity implements AdViewCallback, ActivityProvider {

    private EventBus jsInterface; // JS交互接口
    private VideoAdHelper adInterface; // JS交互接口（执行动作）
    /**
     * Request code shared by openFileChooserIntent and onActivityResult so the picker's result can
     * be told apart from other results.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Set to this in onCreate; used by the error handler and the refresh animation loader.
     */
    private Context context;
    private String url; // 加载的URL
    private AppWebView webView; // 网页承载webView
    private JsBridge2 jsBridge; // JS交互对象

    /* 原生头部状态栏交互内容 */
    private UiConfig pageConfig;
    private TextView titleText; // 网页title
    private ImageView backIv; // 返回按钮
    private ImageView closeIv; // 关闭按钮
    private ImageView refreshIv; // 刷新按钮
    /**
     * Single-Uri callback from the openFileChooser overloads; answered once in onActivityResult
     * and then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Uri-array callback from onShowFileChooser; onActivityResult checks it before uploadMessage.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ImageView loadingImage; // webView加载loading图
    /**
     * Created on the first show of the loading image and reused for every later page load.
     */
    private LoadingDrawable loadingDrawable;

    /**
     * Written from shouldInterceptRequest, which WebView calls for every resource request, so the
     * most recent request carrying the header wins.
     */
    private String interceptedHeader; // 拦截请求Header中获取到的值，用于后面的请求中设置请求Header
    private ShareConfig pendingRequest; // 等待执行的分享配置
    /**
     * Set only by onClose and never cleared, so once it is true every later onResume loads the
     * same decoded URL.
     */
    private boolean needReload; // 是否需要在恢复时重新加载
    private DelayHandler handler; // 延时任务处理
    /**
     * Null until loadCachedResource runs with a non-empty url; clearCache checks it before
     * removing listeners.
     */
    private String cacheKey; // URL摘要，用作回调的key

    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Ordered: ResourceLookup is added first in initViews, so it gets the first chance at every
     * bridge request.
     */
    private final List<JsRequestHandler> handlers = new ArrayList<>();
    /**
     * Both receivers stay null unless registerReceivers ran; onDestroy unregisters only the
     * non-null ones.
     */
    private WebViewUrlLoader.DownloadReceiver downloadReceiver;
    private WebViewUrlLoader.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Becomes true on the first exitPage call and is never reset.
     */
    private boolean closing;

    public BrowserActivity() {
        this.needReload = false;
        this.closing = false;
    }

    /* 启动Activity */
    public static void startActivity(Activity activity, WebPageParams webPageParams) {
        // Only the title and URL are taken from the caller's params; orientation, button flags,
        // toolbar status and status bar color are fixed here.
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        // A blank title is replaced by an empty string before it goes into the builder.
        builder.title(JsonUtil.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle())
                .url(webPageParams.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The built params and the raw URL travel as two separate extras under their own keys.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    // 初始化 控件
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);

        // The bridge is bound to this activity and the WebView; its one registered handler passes
        // each request map and callback to dispatchRequest.
        jsBridge = new JsBridge2(getActivity2(), webView);
        // Added before any addHandler call, so handlers added later are tried only after this one
        // declines.
        handlers.add(new ResourceLookup());
        jsBridge.register(StringDecoder.decode(new byte[]{}, new byte[]{}), (method, callback) -> dispatchRequest(method, callback));

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig can enable it when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);

        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleText = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingImage = findViewById(R.id.loadingIv); // 详情界面加载等待动画图标
        // The error view is attached to the WebView so handleError can show it; onPageStarted
        // hides it again on the next load.
        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge is notified on both page start and page finish.
                if (jsBridge != null){
                    jsBridge.notifyPageEvent();
                }
                // Ends both the loading animation and a pull-to-refresh spinner, so a
                // swipe-triggered load stops spinning once the page is done.
                setLoadingVisibility(View.GONE);// loading动画不可见
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (jsBridge != null){
                    jsBridge.notifyPageEvent();
                }
                // Showing the loading image also schedules its own hide after 5 seconds, in case
                // onPageFinished never arrives.
                setLoadingVisibility(View.VISIBLE); // loading动画可见

                // Clears the error view left by an earlier failed load.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both onReceivedError overloads pass the error code and failing URL to
                // handleError; this request-based one is used on newer API levels and the
                // int-based one on older levels.
                webView.handleError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses only reach the default handling; they do not show the error
                // view.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load of a page with an invalid certificate; the
                // user is not asked whether to proceed.
                handler.cancel(); // 拒绝加载证书无效的页面
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // 拦截网页链接
                String urlStr = request.getUrl().toString();

                // 记录请求头中的值，下次请求时带上
                Map<String, String> headers = request.getRequestHeaders();
                // Only reads the header; the request itself is not changed.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    interceptedHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Returning the default result means no response is replaced; the interception
                // only records the header.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that starts with neither decoded prefix is passed to an external app
                // through an intent with a decoded action.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 交给外部应用处理
                    Intent intent = new Intent(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Uri.parse(url));
                    // When no activity can handle the URL a toast is shown instead; the URL is
                    // still reported as handled, so the WebView does not load it.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShort(BrowserActivity.this,StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK lets the external app start in its own task rather than on top
                        // of this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // 增加请求头
                    Map<String, String> extraHeaders = new HashMap<>();
                    // Both branches load through the view with the header map; the map stays empty
                    // until a header value has been captured in shouldInterceptRequest.
                    if (!TextUtils.isEmpty(interceptedHeader)){
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), interceptedHeader);
                        view.loadUrl(url,extraHeaders);
                    }else {
                        view.loadUrl(url, extraHeaders);
                    }
                    // Returning true replaces the WebView's own navigation with the explicit
                    // loadUrl above, which is what lets the extra header be attached.
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Legacy form of the error callback, used on older API levels; it takes the same
                // route as the request-based one.
                webView.handleError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // These openFileChooser overloads have no @Override; older WebView versions look them
            // up by name, while newer ones call onShowFileChooser.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openFileChooserIntent();
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback0,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true promises WebView an answer on this callback; onActivityResult
                // gives it through handleFileChooserResult.
                filePathCallback = filePathCallback0;
                openFileChooserIntent();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openFileChooserIntent();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openFileChooserIntent();
            }
        });

        // 初始化JS交互方法
        addJsInterfaces();
    }

    // 创建 刷新按钮监听器
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 旋转刷新
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                // The rotate animation runs on the clicked button while the page reloads.
                v.startAnimation(animation);
                // 调用刷新方法
                webView.reload();
            }
        };
    }

    // 创建 返回按钮监听器
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no page config the back button does nothing.
                if (pageConfig != null) {
                    // With button info: go back in the page history first; when there is none, the
                    // intercept flag loads a decoded URL into the page instead of closing it.
                    if (pageConfig.getButtonInfo() != null) {
                        // 优先尝试返回上级网页
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            // 拦截 则加载地址
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else { // 否则 关闭页面
                                // exitPage runs its cleanup and calls finish, then
                                // finishWithAnimation from the base class closes with an
                                // animation.
                                exitPage();
                                finishWithAnimation();
                            }
                        }
                    } else {
                        // Without button info the back button never intercepts: it steps back in
                        // history or closes the page.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else { // 否则 关闭页面
                            exitPage();
                            finishWithAnimation();
                        }
                    }
                }
            }
        };
    }

    // 创建 关闭按钮监听器
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes at once, whatever page history exists.
                exitPage();
                finishWithAnimation();
            }
        };
    }

    // 创建 错误显示页面重新加载按钮监听
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current page from the error view.
                webView.reload();
            }
        };
    }

    /** 标记恢复时需要重新加载，并在页面中加载地址 */
    @Override
    public void onClose() {
        // Only the first onClose loads the URL; the flag it sets also makes every later onResume
        // load the same URL.
        if (!needReload) {
            needReload = true;
            // Callers may be on any thread, and WebView calls must run on the UI thread, so the
            // load is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /** 将结果回传给网页 */
    @Override
    public void onResult(boolean success, String json) {
        // Sends the success flag and JSON back to the page through ResultDispatcher.
        ResultDispatcher.sendBooleanResult(webView, success, json);
    }

    /** 注册JS回调方法 */
    public void addJsInterfaces() {
        // Both objects are created in onCreate before initViews calls this method, so neither is
        // null when it is injected.
        webView.addJavascriptInterface(adInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 将事件回传给网页 */
    @Override
    public void onEvent(String type, String json) {
        // Sends the event type and JSON to the page.
        ResultDispatcher.sendPair(webView, type, json);
    }

    /** 拼接参数后在页面中加载 */
    @Override
    public void onTabChange(String type, int size) {
        // Built as prefix + type + middle + size + suffix; for example type "a" and size 3 give
        // prefix + "a" + middle + "3" + suffix.
        String accessUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(accessUrl);
            }
        });
    }

    /**
     * Hosted directly by an activity, so there is no fragment to return.
     */
    @Override
    public Fragment getFragment(){
        return null;
    }

    /**
     * getActivity2 and getCurrentActivity both return this activity.
     */
    @Override
    public Activity getActivity2() {
        return BrowserActivity.this;
    }

    @Override
    public Activity getCurrentActivity() {
        return BrowserActivity.this;
    }

    /** 根据页面配置修改布局 */
    public void applyPageConfig(UiConfig pageConfig){
        // A null config leaves the layout as the XML defines it.
        if (pageConfig != null){
            // Any exception stops the rest of the config from being applied and is only printed;
            // for example, Color.parseColor throws on a malformed color string.
            try {
                // With a toolbar, the layout chosen in setLayoutByConfig has a toolbar; without
                // one, only the status bar and button settings are applied.
                if (pageConfig.getToolbar() != null){
                    // An empty background color falls back to the SDK background resource here,
                    // and to a decoded default color for the status bar below.
                    if (SystemUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())){
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (!SystemUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleText.setText(pageConfig.getToolbar().getTitle());
                        titleText.setVisibility(View.VISIBLE);
                    }else {
                        titleText.setVisibility(View.GONE);
                    }

                    // 设置状态栏样式
                    if (SystemUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())){
                        SystemUtils.setStatusBarStyle(this,false, StringDecoder.decode(new byte[]{}, new byte[]{}),false);
                    }else {
                        SystemUtils.setStatusBarStyle(this,false, pageConfig.getToolbar().getToolbarBgColor(),false);
                    }

                    // In this branch hidden buttons become INVISIBLE and keep their space; in the
                    // branch without a toolbar they become GONE.
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }

                        // With a toolbar config, pull-to-refresh stays disabled whatever the
                        // button info says.
                        if (swipeRefreshLayout != null) {
                            // 这里设置swipeRefreshLayout是否可用 true为可用
                            webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                        }
                    }
                }else {
                    // 状态栏
                    if (pageConfig.getStatusbar() != null){
                        // A penetrable status bar lets content draw under it, so the toolbar is
                        // pushed down by a top margin taken from AdFacade.
                        if (pageConfig.getStatusbar().isPenetrable()){
                            SystemUtils.setStatusBarStyle(this, true,null, pageConfig.getStatusbar().isDark());
                            // The cast assumes the toolbar sits in a FrameLayout; any other parent
                            // throws, and the outer catch ends the config pass there.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();

                            if (AdFacade.isFullScreen(this)){
                                lp.topMargin = AdFacade.getScreenOrientation(this);
                            }else {
                                lp.topMargin = AdFacade.getNavBarHeight(this);
                            }
                            toolbarLayout.setLayoutParams(lp);
                        }else {
                            // An empty status bar color leaves the bar style unchanged, but the
                            // toolbar margin is still reset to 0.
                            if (!SystemUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())){
                                SystemUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            lp.topMargin = 0;
                            toolbarLayout.setLayoutParams(lp);
                        }
                    }

                    if (pageConfig.getButtonInfo() != null){
                        if (pageConfig.getButtonInfo().isHasBack()){
                            backIv.setVisibility(View.VISIBLE);
                        }else {
                            backIv.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()){
                            closeIv.setVisibility(View.VISIBLE);
                        }else {
                            closeIv.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()){
                            refreshIv.setVisibility(View.VISIBLE);
                        }else {
                            refreshIv.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null){
                            // When enabled, a swipe loads a decoded URL rather than reloading;
                            // onPageFinished stops the spinner.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()){
                                webView.setSwipeRefreshLayout(swipeRefreshLayout,true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoaded() {
        // Notifies the page that loading finished, with no payload.
        ResultDispatcher.sendEmpty(webView);
    }

    @Override
    public void onShow() {
        // Notifies the page that showing finished, with no payload.
        ResultDispatcher.sendEmptyAfter(webView);
    }

    /** 解析页面配置并更新布局 */
    @Override
    public void onError2(String urlStr) {
        // Empty or null input is ignored. Malformed JSON makes Gson throw out of this method
        // before pageConfig changes, and the layout is not re-chosen, because setContentView runs
        // only in onCreate.
        if (SystemUtils.isNullOrEmpty(urlStr)){
            return;
        }
        pageConfig = new Gson().fromJson(urlStr, UiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /** 打开弹层并延时播放视频广告 */
    @Override
    public void onProgress(int videoIcon, String json) {
        // A videoIcon of 1 opens CoinVideoDialog with a VideoAdConfig; 2 opens GiftRewardDialog
        // with a RewardAdConfig; any other value does nothing.
        JSONObject jsonObject = null;
        if (videoIcon == 1){
            try {
                if (!SystemUtils.isNullOrEmpty(json)) {
                    jsonObject = new JSONObject(json);
                    VideoAdConfig videoConfig = new VideoAdConfig();
                    videoConfig.jsonToObject(jsonObject);
                    if (!SystemUtils.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoConfig);
                        intent.setClass(this, CoinVideoDialog.class);
                        startActivity(intent);
                    }

                    // The ad is shown adConfig.time seconds after the dialog opens; for example,
                    // time 3 gives a delay of 3000 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VideoAdConfig.AdConfig adConfig = videoConfig.adConfig;
                            // The ad type and code from the parsed config choose which video ad
                            // adInterface shows.
                            adInterface.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, videoConfig.adConfig.time * 1000);
                }
            } catch (Exception e) {
            }
        }else if (videoIcon == 2){
            // Any exception in parsing, building the dialog intent or scheduling is swallowed
            // silently, so no ad is scheduled.
            try {
                if (!SystemUtils.isNullOrEmpty(json)) {
                    jsonObject = new JSONObject(json);
                    RewardAdConfig rewardConfig = new RewardAdConfig();
                    rewardConfig.jsonToObject(jsonObject);
                    if (!SystemUtils.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardConfig);
                        intent.setClass(this, GiftRewardDialog.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RewardAdConfig.AdConfig adConfig = rewardConfig.adConfig;
                            adInterface.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, rewardConfig.adConfig.time * 1000);
                }
            } catch (Exception e) {
            }
        }
    }

    /** 添加JS请求处理器 */
    public void addHandler(JsRequestHandler adView) {
        // Duplicates are detected with contains (equals) and skipped; new handlers go to the end,
        // behind the ones already added.
        if (!handlers.contains(adView)) {
            handlers.add(adView);
        }
    }

    /**
     * Handlers are tried in list order and the first one for which JsRequestHelper.handleRequest
     * returns true ends the search; if none accepts, IllegalArgumentException is thrown back to
     * the bridge.
     */
    private void dispatchRequest(Map methodMap, JsCallback callback) throws Throwable {
        boolean consumed = false;
        for (JsRequestHandler handler : handlers) {
            if (JsRequestHelper.handleRequest(handler, methodMap, callback)) {
                consumed = true;
                break;
            }
        }
        if (!consumed) {
            throw new IllegalArgumentException();
        }
    }

    /** 关闭页面，首次关闭时停用JS并清理回调 */
    private void exitPage() {
        // The cleanup runs only on the first call, but finish is called on every call.
        if (!closing) {
            closing = true;
            // Turning JavaScript off stops page scripts from calling the injected interfaces while
            // the page closes.
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    /** 注册以URL摘要为key的回调 */
    private void loadCachedResource() {
        // With an empty url no listeners are registered and cacheKey stays null.
        if (!SystemUtils.isNullOrEmpty(url)) {
            // The key is the MD5 of the URL, so it depends only on the URL being loaded.
            cacheKey = DeviceInfoBuilder.md5(url);
            BidManager.getInstance().addListener(cacheKey, new BidManager.ResultCallback() {
                @Override
                public void onResult(String s) {
                    // Each result s loads prefix + s + middle + url + suffix, which passes the
                    // result and the page URL back into the page.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            // The second listener uses a decoded prefix plus the same key; clearCache notifies and
            // removes it together with the first.
            BidManager.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new BidManager.ResultCallback() {
                @Override
                public void onResult(String json) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * 打开文件选择
     */
    private void openFileChooserIntent() {
        // Opens a picker over the external images MediaStore URI; any exception, such as no app
        // able to handle the intent, is swallowed.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {}
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Only answers the Uri-array callback; the single-Uri case is handled in onActivityResult.
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            Uri[] results = null;
            // A cancelled result or missing intent sends null, which WebView treats as no file
            // chosen.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-selection fills one URI per clip item; for example, two picked images
                // give an array of length 2.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When the intent also has a data string, that single URI takes the place of the
                // clip list.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so a later result cannot answer the same callback twice.
            filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_FILE_CHOOSER) {
            // Returns early when no file callback is waiting.
            if (null == uploadMessage && null == filePathCallback) {
                return;
            }
            // Null when the picker was cancelled or returned no intent.
            Uri imgResult = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
            // The array callback wins when both callbacks are set.
            if (this.filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(imgResult);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // This result re-runs bindRequest with the ShareConfig that an earlier bindRequest
            // call stored.
            bindRequest(this.pendingRequest);
        }
    }

    /** 设置页面切换动画 */
    private void applyExitTransition(){
        // Called in onCreate before setContentView, so it applies to the transition into this
        // page.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /** 关闭页面操作 */
    private void clearCache() {
        // The delayed notification is sent whether or not listeners were registered; removal
        // happens only when loadCachedResource registered them.
        BidManager.getInstance().notifyDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !SystemUtils.isNullOrEmpty(url)) {
            BidManager.getInstance().removeListener(cacheKey);
            BidManager.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /** onDestroy销毁程序 */
    @Override
    public void onDestroy() {
        // The WebView can be null when onCreate finished early because the url was empty.
        if (webView != null) {
            // 从父布局中移除WebView
            ViewParent parent = webView.getParent();
            // The WebView is detached from its parent before destroy so the view tree no longer
            // holds it.
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView); // 从父节点删除自己
            }

            // Loading is stopped, scripts turned off and history and child views cleared before
            // the final destroy call.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();
        }

        // Skipped when onCreate returned before registerReceivers.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        // When exitPage never ran, as when the system destroys the activity, the BidManager
        // listeners are removed here instead.
        if (!closing) {
            clearCache();
        }

        super.onDestroy();
    }

    /** onResume恢复程序 */
    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            // Resumes the WebView's own paused state.
            webView.onResume();
            // After onClose has run once, every resume loads the decoded URL.
            if (needReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** 设置加载layout */
    private void setLayoutByConfig() {
        // Depends on pageConfig from readIntentExtras, so it must run after that call; a toolbar
        // config picks the second layout.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /** 设置加载loading效果 */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);

            // The visibility is read back after it is set, and the drawable starts only when the
            // image is really visible.
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each show posts its own 5000 ms hide, so several page starts in a row each
                // schedule one hide.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is posted back through runOnUiThread, because it changes views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);// loading动画不可见
                            }
                        });
                    }
                },5000);

            } else {
                // If the image is hidden before it was ever shown, loadingDrawable is null and the
                // exception is caught below.
                loadingDrawable.stop();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** 读取页面参数 */
    private void readIntentExtras(@Nullable Bundle bundle) {
        String pageConfigStr;
        // After recreation the saved bundle is used in place of the launching intent.
        if (bundle != null) {
            pageConfigStr = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Without a config string pageConfig stays null, which selects the default layout and
        // makes the back button do nothing.
        if (!SystemUtils.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, UiConfig.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null pageConfig as the text "null", which fromJson reads back as null on
        // restore.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    /** 保存并处理分享配置 */
    public void bindRequest(ShareConfig shareConfig){
        // Stored so the result with request code 17 in onActivityResult can run the same share
        // config again.
        pendingRequest = shareConfig;
        UsageAccessHelper.checkAppUsage(shareConfig, this);
    }

    /** 加载指定URL链接 */
    private void loadUrlField() {
        // url is non-empty here, because onCreate finishes early otherwise.
        webView.loadUrl(url);
    }

    /** onKeyDown键盘事件 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a config with button info changes back-key behaviour; otherwise the key gets
        // default handling.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            // The intercept flag takes the back key and loads a decoded URL, without using page
            // history.
            if (pageConfig.getButtonInfo().isHasInterceptBackBtn() && keyCode == KeyEvent.KEYCODE_BACK) {
                // 拦截，则加载地址
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                // 可返回则返回上级网页，否则关闭页面
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

                // With no history left, back closes the page through exitPage and
                // finishWithAnimation.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    finishWithAnimation();
                    return true;
                }
            }
        }

        // Other keys, and back when no button info is configured, get default handling.
        return super.onKeyDown(keyCode, event);
    }

    /** 界面创建 */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // Both JS interfaces are created before initViews, because addJsInterfaces injects them
        // there.
        jsInterface = new EventBus(this); // 设置JS格式注入
        adInterface = new VideoAdHelper(this); // 设置JS交互方法

        // Created before the first page load, because setLoadingVisibility posts its auto-hide
        // through it.
        handler = new DelayHandler();

        /* 读取参数信息 */
        readIntentExtras(savedInstanceState);

        // Without a URL the activity closes before any view, receiver or listener is set up.
        if (SystemUtils.isNullOrEmpty(url)){
            finish();
            return;
        }

        /* 设置页面切换动画 */
        applyExitTransition();

        /* 设置布局 */
        setLayoutByConfig();

        /* 初始化元素对象 */
        initViews();

        /* 设置头部状态栏样式 */
        applyPageConfig(pageConfig);

        // finish does not return, so setup continues; receivers and listeners still register, and
        // onDestroy removes them.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }

        /* 注册下载组件 */
        registerReceivers();

        // Listeners are registered before the first load, so they exist before the page can ask
        // for results.
        loadCachedResource();

        loadUrlField();
    }

    /** 注册广播接收器 */
    private void registerReceivers() {
        // Both receivers are inner instances of one loader bound to this WebView and jsInterface,
        // and they are registered only with the local broadcast manager.
        WebViewUrlLoader urlLoader = new WebViewUrlLoader(webView, jsInterface);

        // 注册下载文件
        downloadReceiver = urlLoader.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        // 注册分享成功
        wxShareResultReceiver = urlLoader.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxFilter);
    }

    @Override
    public void onBackPressed() {
        // Closes at once without the finish animation and without stepping back in page history.
        exitPage();
    }
}
