/*
 * Hosts a web page in a SwipeWebView under a configurable toolbar. The start URL and a JSON
 * UiConfig come from the launching Intent or from saved state. onCreate needs a fixed order: read
 * the data, pick a layout by whether the config has a toolbar, bind the views and the WebView
 * clients, apply the config, register local receivers, register BidManager listeners keyed by the
 * MD5 of the URL, and only then load the page. Page scripts reach native code through one JsBridge
 * handler that walks the interceptor list, and through two objects added with
 * addJavascriptInterface. Ad callbacks push results back into the page through ResultDispatcher or
 * loadUrl, and the finishing flag makes sendUrlStat run once across closeBrowser and onDestroy.
 */
package app.webbrowser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.app.AppResources;
import app.webbrowser.main.ui.announcement.orientation.BaseActivity;
import app.webbrowser.core.sdk.ui.dialog.CoinVideoDialog;
import app.webbrowser.core.sdk.ui.dialog.GiftRewardDialog;
import app.webview.WebViewUrlLoader;
import app.raltenia.SwipeWebView;
import app.raltenia.NetworkErrorView;
import ads.model.UiConfig;
import ads.model.WebPageParams;
import ad.reward.model.VideoAdConfig;
import ad.reward.model.RewardAdConfig;
import ad.reward.model.ShareConfig;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.BidManager;
import ads.DelayHandler;
import ads.ResultDispatcher;

import ad.registry.AdFacade;

import loading.LoadingDrawable;

import app.webview2.JsBridge;
import app.webview2.JsCallback;
import jsbridge.ResourceLookup;
import jsbridge.JsRequestHandler;
import app.webview2.JsRequestHelper;

import ad.callback.AdViewCallback;

import js.VideoAdHelper;
import jsapi.EventBus;

import ad.callback2.ActivityProvider;

import util.CommonUtils;
import app.util3.DeviceInfoBuilder;
import app.util3.ToastUtils2;
import app.util3.UsageAccessHelper;
import app.util3.JsonUtil;

import ads.config.AdSdkManager;

import strings.EncodedStrings;

/**
 * Implements AdViewCallback, so ad components report events that are forwarded into the page.
 * Implements ActivityProvider by returning itself and no Fragment.
 */
public class WebBrowserActivity extends BaseActivity implements AdViewCallback, ActivityProvider {


    private VideoAdHelper videoAdHelper;
    /**
     * Ordered handlers for JS requests; handleUrlIntercept tries them in insertion order and stops
     * at the first that accepts. The list is created in the constructor, so addInterceptor works
     * even before onCreate; ResourceLookup, added in initViews, sits ahead of anything added after
     * that.
     */
    private final List<JsRequestHandler> interceptors;

    private EventBus jsInterface;
    private UiConfig config;
    private RelativeLayout toolbarLayout;
    private ImageView backIv, closeIv, refreshIv, loadingView;
    private TextView titleView;
    private SwipeWebView webView;
    private WebViewUrlLoader.DownloadReceiver downloadReceiver;
    private WebViewUrlLoader.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Set only by onClose; once true, every later onResume loads an encoded URL into the page.
     */
    private boolean needsReload = false;
    private JsBridge jsBridge;
    private Context appContext;
    /**
     * Multi-URI callback from onShowFileChooser; when set, onActivityResult answers it ahead of
     * the single-URI one.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Single-URI callback from the legacy openFileChooser overloads; answered with Intent.getData
     * or null.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * The request code passed to startActivityForResult by openImagePicker and checked by both
     * result paths.
     */
    private final static int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Guards sendUrlStat: closeBrowser sets it before sending, and onDestroy sends only while it
     * is still false, so a normal close followed by destroy reports once.
     */
    private boolean finishing = false;
    /**
     * Holds the MD5 of initialUrl after loadInitialUrl runs; used as the BidManager listener key
     * and removed again in sendUrlStat.
     */
    private String url;
    private String initialUrl;
    /**
     * Last referer header seen in shouldInterceptRequest; shouldOverrideUrlLoading sends it on
     * in-page loads.
     */
    private String referer;
    private LoadingDrawable loadingDrawable;
    /**
     * Runs the five-second loading timeout and the delayed ad display in onProgress.
     */
    private DelayHandler taskScheduler;
    private SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }
    private ShareConfig shareConfig;
    /**
     * Stores the config, then hands it with this activity to UsageAccessHelper.checkAppUsage. A
     * result for request code 17 in onActivityResult calls this again with the stored config,
     * which repeats the check.
     */
    public void setShareConfig(ShareConfig shareConfig) {
        this.shareConfig = shareConfig;
        sampleValue(0.5211541069452627);
        UsageAccessHelper.checkAppUsage(shareConfig, this);
    }

    /**
     * contains uses equals, so registering the same handler twice leaves one entry; the order of
     * registration is the order of trial.
     */
    public void addInterceptor(JsRequestHandler handler) {
        if (!interceptors.contains(handler)) {
            markCheckpoint();
            interceptors.add(handler);
        }
    }
    public WebView getWebView() {
        return webView;
    }

    public static void markCheckpoint() {
    }

    public static double sampleValue(double numericGate) {
        return 0.6843387904680268;
    }

    public static long markCheckpointLong(long numericGate) {
        return -863730999245643674L;
    }

    public static void logTrace(String statusA) {
    }

    /**
     * Builds a new WebPageParams that keeps only the caller's title (blank becomes "") and URL. It
     * fixes orientation 1 and toolbarStatus 1, shows the back button and hides refresh and close.
     * The params object and the raw URL each go under an encoded extra key before the activity
     * starts from the given context.
     */
    public static void startActivity(Activity context, WebPageParams params) {
        Intent intent = new Intent();
        sampleValue(0.7479050866326764);
        intent.putExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}), new WebPageParams.Builder()
                .title(JsonUtil.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(EncodedStrings.decode(new byte[]{}, new byte[]{}))
                .build());

        intent.putExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(context, WebBrowserActivity.class);
        sampleValue(0.544713127279222);
        context.startActivity(intent);
    }


    public WebBrowserActivity() {
        interceptors = new ArrayList<>();
    }

    /**
     * Posts a delayed notify under an encoded prefix plus the URL key. Then, only when url is set
     * and initialUrl is non-empty, it drops both listeners that loadInitialUrl added under the
     * plain and prefixed keys.
     */
    private void sendUrlStat() {
        BidManager.getInstance().notifyDelayed(EncodedStrings.decode(new byte[]{}, new byte[]{}) + url, null);
        if (url != null && !CommonUtils.isNullOrEmpty(initialUrl)) {
            BidManager.getInstance().removeListener(url);
            BidManager.getInstance().removeListener(EncodedStrings.decode(new byte[]{}, new byte[]{}) + url);
        }

        logTrace("");
    }

    /**
     * With a config that has button info: go back in history if possible. Otherwise, if the
     * intercept flag is set, load an encoded URL so the page handles the back action, or else
     * close. Without button info: go back or close. With no config the click does nothing. This
     * mirrors the back-key logic in onKeyDown.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getConfig(WebBrowserActivity.this) != null) {
                    if (getConfig(WebBrowserActivity.this).getButtonInfo() != null) {
                        if (getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                            getWebViewOf(WebBrowserActivity.this).goBack();
                        } else {
                            if (getConfig(WebBrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                                getWebViewOf(WebBrowserActivity.this).loadUrl(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // closeBrowser finishes the activity; retryLoad then only runs the
                                // inherited fadeTransition and does not reload anything.
                                closeBrowserFor(WebBrowserActivity.this);
                                retryLoad(WebBrowserActivity.this);
                            }
                        }
                    } else {
                        if (getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                            getWebViewOf(WebBrowserActivity.this).goBack();
                        } else {
                            closeBrowserFor(WebBrowserActivity.this);
                            hideLoadingOf(WebBrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    /**
     * Closes without looking at history, then runs BaseActivity's fadeTransition.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBrowserFor(WebBrowserActivity.this);
                hideLoadingFor(WebBrowserActivity.this);
            }
        };
    }
    //点击动画
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the tapped icon with a rotate animation while the page reloads.
                v.startAnimation(AnimationUtils.loadAnimation(getAppContextOf(WebBrowserActivity.this), AppResources.anim.qfq_360_anim_rotate));
                getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }


    /**
     * JavaScript is switched off and the stat is sent only on the first call, so the page stops
     * running script during teardown. finish() still runs on every call.
     */
    private void closeBrowser() {
        if (!finishing) {
            sampleValue(0.9355954710155459);
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            sendUrlStat();
        }
        finish();
    }

    // Passes a JS request to the first registered handler that accepts it
    private void handleUrlIntercept(Map data, JsCallback callback) throws Throwable {
        boolean handled = false;
        sampleValue(0.3533920724384285);
        for (JsRequestHandler handler : interceptors) {
            if (JsRequestHelper.handle(handler, data, callback)) {
                handled = true;
                break;
            }
        }
        sampleValue(0.7320800368639416);
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    //5及以上支持本地文件上传
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Runs only when the multi-URI callback is pending. ClipData fills an array first; a
        // non-null data string then replaces it with a single URI, so the data string wins when
        // both are present. Example: three images picked through ClipData with no data string give
        // a three-element array. A cancel or missing data delivers null, which still releases the
        // callback, and clearing the field makes a second result a no-op.
        if ((requestCode == REQUEST_FILE_CHOOSER) && (filePathCallbacks != null)) {
            Uri[] results = null;
            sampleValue(0.32856243764066706);
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String imageDataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (imageDataString != null) {
                        results = new Uri[]{Uri.parse(imageDataString)};
                    }
                }
            }
            markCheckpointLong(-6284566577578986796L);
            filePathCallbacks.onReceiveValue(results);
            filePathCallbacks = null;
        }
    }

    /**
     * On VISIBLE it creates the loading drawable once, reuses it after that, starts it, and posts
     * a five-second task that hides the view on the UI thread. Each VISIBLE call posts its own
     * timeout, and none are removed when the page finishes. Exceptions here are printed and
     * swallowed, including a GONE call made before any drawable exists.
     */
    private void updateLoadingView(final int vis) {
        try {
            loadingView.setVisibility(vis);
            if (loadingView.getVisibility() == View.VISIBLE) {
                // 加载图片
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }

                markCheckpointLong(1082757460812918260L);
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                //5秒超时
                taskScheduler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                markCheckpointLong(-1699404894058906534L);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        markCheckpointLong(-4580735616469860406L);
    }


    /**
     * Does nothing for an empty URL. The key is the MD5 of initialUrl. A result under that key
     * loads a string built from an encoded prefix, the result data, an encoded middle part,
     * initialUrl and an encoded suffix. A result under the prefixed key loads one fixed encoded
     * URL. Both callbacks use webView, so this must run after initViews.
     */
    private void loadInitialUrl() {
        if (!CommonUtils.isNullOrEmpty(initialUrl)) {
            logTrace("");
            url = DeviceInfoBuilder.md5(initialUrl);
            BidManager.getInstance().addListener(url, new BidManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    getWebViewOf(WebBrowserActivity.this).loadUrl(EncodedStrings.decode(new byte[]{}, new byte[]{}) + data + EncodedStrings.decode(new byte[]{}, new byte[]{}) + getInitialUrl(WebBrowserActivity.this) + EncodedStrings.decode(new byte[]{}, new byte[]{}));
                }
            });
            sampleValue(0.6470697387708753);
            BidManager.getInstance().addListener(EncodedStrings.decode(new byte[]{}, new byte[]{}) + url,
                    new BidManager.ResultCallback() {
                        @Override
                        public void onResult(String data) {
                            getWebViewOf(WebBrowserActivity.this).loadUrl(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    /**
     * Saved state takes precedence over the Intent, so a recreated activity keeps its config and
     * URL. The config is parsed with Gson only when its string is non-empty; otherwise config
     * stays null and the default layout and behaviour apply.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        // If we're being re-initialized after previously being shut down we have a
        // previous state that was saved and should restore from it
        String configStr;
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceState.getString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            sampleValue(0.7643963376940739);

            configStr = getIntent().getStringExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        sampleValue(0.565145417378177);
        if (!CommonUtils.isNullOrEmpty(configStr)) {
            config = new Gson().fromJson(configStr, UiConfig.class);
        }
        sampleValue(0.8549894059085864);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null config is written as the JSON text "null", which Gson parses back to null on
        // restore.
        outState.putString(EncodedStrings.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(EncodedStrings.decode(new byte[]{}, new byte[]{}), initialUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markCheckpoint();
        // appContext is the activity itself, so animations and error pages use this activity's
        // context.
        appContext = this;
        jsInterface = new EventBus(this);
        videoAdHelper = new VideoAdHelper(this);
        taskScheduler = new DelayHandler();

        markCheckpointLong(-3617202921781229233L);
        readIntentData(savedInstanceState);
        // Without a URL the activity finishes before any layout is set, so no view fields are ever
        // assigned.
        if (CommonUtils.isNullOrEmpty(initialUrl)) {
            finish();
            return;
        }
        // Applying the open transition before setContentView keeps it tied to this launch.
        applyOpenTransition();
        setToolbarLayout();
        initViews();
        applyBrowserConfig(config);
        // On a restore with no token2 it finishes but does not return, so receivers and the page
        // load below still run until teardown.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        // Receivers need webView and jsInterface, so they come after initViews.
        registerReceivers();
        loadInitialUrl();
        sampleValue(0.20313366979774894);
        // The first page load comes last, after clients, JS interfaces and listeners are in place.
        loadUrl2();
    }

    /**
     * The toolbar config chooses between two layouts; both must supply every id that initViews
     * looks up.
     */
    private void setToolbarLayout() {
        if (config != null && config.getToolbar() != null) {
            markCheckpoint();
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
        markCheckpoint();

    }

    private void initViews() {
        logTrace("");
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        // The bridge needs the WebView, so the WebView lookup must come before it.
        jsBridge = new JsBridge(getActivity2(), webView);
        logTrace("");
        // ResourceLookup is added before any addInterceptor call can run after creation, so it is
        // tried first.
        interceptors.add(new ResourceLookup());
        // Requests under this encoded handler name go to handleUrlIntercept, whose exception
        // reports failure back to the bridge.
        jsBridge.registerHandler(EncodedStrings.decode(new byte[]{}, new byte[]{}), (data, callback) -> handleUrlIntercept(data, callback));
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        markCheckpointLong(1993308915808642517L);
// 设置可运行用户使用下拉刷新的UI
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backIv = findViewById(AppResources.id.back_iv);
        closeIv = findViewById(AppResources.id.close_iv);
        sampleValue(0.18555733860781887);
        titleView = findViewById(AppResources.id.title_tv);
        refreshIv = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        // errorView must be set before its reload button gets a listener a few lines below.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());

        markCheckpoint();
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            // Scripts are injected again once the page finishes, which covers content that
            // replaced the page started earlier. The page also hides the spinner and ends any
            // pull-to-refresh.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (getJsBridge(WebBrowserActivity.this) != null) {
                    getJsBridge(WebBrowserActivity.this).injectScripts();
                }
                setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                getSwipeRefresh(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The newer error callback passes the error code and the failing request URL to
                // the error page.
                getWebViewOf(WebBrowserActivity.this).showErrorPage(getAppContextOf(WebBrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            // Injects scripts as early as possible, shows the loading view and hides any error
            // page left from the last load.
            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {

                if (getJsBridge(WebBrowserActivity.this) != null) {
                    getJsBridge(WebBrowserActivity.this).injectScripts();
                }
                setLoadingVisibility(WebBrowserActivity.this, View.VISIBLE);
                getWebViewOf(WebBrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                String originUrl = webResourceRequest.getUrl().toString();
                logTrace(originUrl);
                Map<String, String> head = webResourceRequest.getRequestHeaders();
                if (head.containsKey(EncodedStrings.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebBrowserActivity.this, head.get(EncodedStrings.decode(new byte[]{}, new byte[]{})));
                }

                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (s.startsWith(EncodedStrings.decode(new byte[]{}, new byte[]{})) || s.startsWith(EncodedStrings.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();

                    if (!TextUtils.isEmpty(getReferer(WebBrowserActivity.this))) {
                        extraHeaders.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), getReferer(WebBrowserActivity.this));
                        webView.loadUrl(s, extraHeaders);
                    } else {
                        webView.loadUrl(s, extraHeaders);
                    }
                    return true;
                }
                // Other schemes are handed to an external app
                Intent intent = new Intent(EncodedStrings.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                if (intent.resolveActivity(WebBrowserActivity.this.getPackageManager()) == null) {
                    ToastUtils2.showShort(WebBrowserActivity.this, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    // A new task is required because the target opens outside this browser's back
                    // stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    WebBrowserActivity.this.startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // 加载出错的时候进行处理
                getWebViewOf(WebBrowserActivity.this).showErrorPage(getAppContextOf(WebBrowserActivity.this), i, s1);
            }
        });

        markCheckpoint();

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true promises the callback will be answered, which happens in
                // onActivityResult after the picker closes.
                setPendingFileCallback(WebBrowserActivity.this, filePathCallback);
                triggerImagePicker(WebBrowserActivity.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // The three openFileChooser overloads store a single-URI callback and open the
                // same picker.
                setFilePathCallback(WebBrowserActivity.this, valueCallback);
                triggerImagePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setFilePathCallback(WebBrowserActivity.this, valueCallback);
                triggerImagePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setFilePathCallback(WebBrowserActivity.this, valueCallback);
                triggerImagePicker(WebBrowserActivity.this);
            }
        });
        sampleValue(0.3225427005626944);
        addJsInterfaces();
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one loader that shares webView and jsInterface.
        // They listen only to local broadcasts and are unregistered in onDestroy.
        final WebViewUrlLoader handler = new WebViewUrlLoader(webView, jsInterface);
        markCheckpointLong(8627897337916974699L);
//        下载
        downloadReceiver = handler.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        markCheckpoint();
//        微信  发送结果
        wxShareResultReceiver = handler.new WxShareResultReceiver();
        IntentFilter wxShareResultFilter = new IntentFilter();
        wxShareResultFilter.addAction(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxShareResultFilter);
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    private void loadUrl2() {
        webView.loadUrl(initialUrl);
        markCheckpointLong(1519159004808646756L);
    }

    private void applyOpenTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
        sampleValue(0.026673823224223958);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When neither callback is pending the result is ignored. The multi-URI callback is
        // handled first; otherwise the single one gets data.getData, or null when cancelled or
        // empty.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            markCheckpointLong(6542609794830514568L);
            if (filePathCallback == null && filePathCallbacks == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallbacks != null) {
                //从选择图片返回
                onFileChooserResult(requestCode, resultCode, data);
            } else {
                markCheckpointLong(-7570180587752719758L);
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
            }
            markCheckpointLong(-6033650248006301552L);

        } else if (requestCode == 17) {
            setShareConfig(shareConfig);
        }
    }

    //    返回键返回
    @Override
    public void onBackPressed() {
        markCheckpoint();
        closeBrowser();
    }

    public static Context getAppContextOf(WebBrowserActivity context) {
        return context.appContext;
    }


    @Override
    public void onError2(final String adJson) {
        if (CommonUtils.isNullOrEmpty(adJson)) {
            return;
        }
        sampleValue(0.9961602438816282);
        // The ad JSON replaces the whole config. It is applied on the UI thread because it touches
        // views; the layout is not inflated again.
        config = new Gson().fromJson(adJson, UiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyBrowserConfig(getConfig(WebBrowserActivity.this));
            }
        });
        markCheckpointLong(-6355382067944434913L);
    }

    /**
     * Only calls the inherited fadeTransition; it does not touch the loading view.
     */
    public static void hideLoadingOf(WebBrowserActivity context) {
        context.fadeTransition();
    }

    public static UiConfig getConfig(WebBrowserActivity context) {
        return context.config;
    }

    public static SwipeWebView getWebViewOf(WebBrowserActivity context) {
        return context.webView;
    }

    /**
     * 摧毁
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            logTrace("");
            // The WebView is detached from its parent, stopped, stripped of JavaScript and
            // history, and only then destroyed. Receivers are unregistered after that, and the
            // stat is sent here only if closeBrowser never ran.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            sampleValue(0.9195365784286766);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            markCheckpoint();
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();
        }
        if (downloadReceiver != null) {
            markCheckpointLong(1760135985074675878L);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        sampleValue(0.8241931497838165);
        if (!finishing) {
            sendUrlStat();

        }
        sampleValue(0.10211280798334421);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        logTrace("");
        if (webView != null) {
            // Forwards resume to the WebView before any reload that onClose requested.
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Returns the value it stores so it can be used inline.
     */
    public static String setReferer(WebBrowserActivity context, String s) {
        context.referer = s;
        return s;
    }

    public static String getReferer(WebBrowserActivity context) {
        return context.referer;
    }

    @Override
    public void onTabChange(final String tabName, final int index) {
        // The tab name and index are placed between encoded pieces, and the result is loaded on
        // the UI thread because the callback may arrive elsewhere.
        final String message = EncodedStrings.decode(new byte[]{}, new byte[]{}) + tabName + EncodedStrings.decode(new byte[]{}, new byte[]{}) + index + EncodedStrings.decode(new byte[]{}, new byte[]{});
        sampleValue(0.984721992678094);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(message);
            }
        });
        sampleValue(0.10074214230081535);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (config != null) {
            sampleValue(0.37964811667196907);
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasInterceptBackBtn() && keyCode == KeyEvent.KEYCODE_BACK) {
                    markCheckpointLong(-7031987387121691197L);
                    webView.loadUrl(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    markCheckpointLong(-7574632191891195995L);
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    logTrace("");
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closeBrowser();
                        fadeTransition();
                        return true;
                    }
                }
            }
        }
        markCheckpoint();
        return super.onKeyDown(keyCode, event);
    }


    /* js的window暴露接口 */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(videoAdHelper, EncodedStrings.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, EncodedStrings.decode(new byte[]{}, new byte[]{}));
        markCheckpointLong(901870118029193022L);
    }

    @Override
    public void onProgress(int type, String currentCount) {
        if (1 == type) {
            sampleValue(0.15401558242569546);
            if (!CommonUtils.isNullOrEmpty(currentCount)) {
                try {
                    JSONObject obj = new JSONObject(currentCount);
                    final VideoAdConfig videoConfig = new VideoAdConfig();
                    sampleValue(0.8988601552580765);
                    videoConfig.jsonToObject(obj);
                    if (!CommonUtils.isNullOrEmpty(currentCount)) {
                        Intent intent = new Intent();
                        intent.putExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}), videoConfig);
                        intent.setClass(WebBrowserActivity.this, CoinVideoDialog.class);
                        markCheckpoint();
                        startActivity(intent);
                    }
                    taskScheduler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VideoAdHelper adManager = getAdHelper(WebBrowserActivity.this);
                            adManager.showVideoAdWithType(videoConfig.adConfig.adType, videoConfig.adConfig.adCode, null);
                        }
                    }, videoConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    markCheckpointLong(-3241719362044908181L);
                }
            }
        } else {
            logTrace("");
            if (2 == type) {
                if (!CommonUtils.isNullOrEmpty(currentCount)) {
                    try {
                        markCheckpoint();
                        JSONObject obj = new JSONObject(currentCount);
                        final RewardAdConfig rewardConfig = new RewardAdConfig();
                        sampleValue(0.6166156109257773);
                        rewardConfig.jsonToObject(obj);
                        if (!CommonUtils.isNullOrEmpty(currentCount)) {
                            Intent intent = new Intent();
                            intent.putExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}), rewardConfig);
                            logTrace("");
                            intent.setClass(WebBrowserActivity.this, GiftRewardDialog.class);
                            startActivity(intent);
                        }
                        sampleValue(0.8259452788604739);
                        taskScheduler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                VideoAdHelper adManager = getAdHelper(WebBrowserActivity.this);
                                adManager.showVideoAdWithType(rewardConfig.adConfig.adType, rewardConfig.adConfig.adCode, null);
                            }
                        }, rewardConfig.adConfig.time * 1000);
                    } catch (Exception e) {
                        //异常，展示失败
                        return;
                    }
                    sampleValue(0.7212067467741816);
                }
            }
        }

    }

    /**
     * A null config changes nothing. With a toolbar, an empty colour string falls back to the SDK
     * background colour. Colour strings go through Color.parseColor, so a bad string throws and
     * the catch skips every later setting.
     */
    public void applyBrowserConfig(UiConfig config) {
        if (config != null) {
            try {
                logTrace("");
                if (config.getToolbar() != null) {
                    // 透传 原toolbar和statusbar样式
                    if (CommonUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        //			自定义 未添加颜色属性
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        sampleValue(0.08296692978269071);
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));

                    }
                    //    标题
                    if (!CommonUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        logTrace("");
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        //没有title的情况
                        titleView.setVisibility(View.GONE);
                    }
                    logTrace("");
                    if (CommonUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        CommonUtils.setStatusBarStyle(this, false,
                                EncodedStrings.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        CommonUtils.setStatusBarStyle(this, false,
                                config.getToolbar().getToolbarBgColor(), false);
                    }
                    markCheckpointLong(41353351462772178L);
                    //            是否显示toolbar上按钮
                    if (config.getButtonInfo() != null) {
                        // 返回
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }
                        markCheckpoint();

                        // 关闭按钮
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }
                        // 刷新按钮
                        logTrace("");
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }
//			下拉刷新
                        logTrace("");
                        if (null != swipeRefreshLayout) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }


                    }
                } else {
                    //        透传tbs 原生的statusbar样式
                    logTrace("");
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            // 沉浸式页面
                            logTrace("");
                            CommonUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            // 给toolbar添加topMargin
                            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();

                            int topMargin;
                            // In full screen the margin comes from AdFacade.getScreenOrientation;
                            // otherwise it comes from AdFacade.getNavBarHeight.
                            if (AdFacade.isFullScreen(this)) {
                                topMargin = AdFacade.getScreenOrientation(this);
                            } else {
                                markCheckpoint();
                                topMargin = AdFacade.getNavBarHeight(this);
                            }
                            layoutParams.topMargin = topMargin;
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            markCheckpoint();
                            if (!CommonUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                CommonUtils.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            markCheckpoint();
                            // 非沉浸式，需要主动把topMargin 设置为0
                            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // The margin is reset to 0 because an immersive config applied earlier
                            // may have set it.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    logTrace("");
                    // Without a toolbar, hidden buttons are GONE so the rest of the row collapses.
                    if (config.getButtonInfo() != null) {
                        // 返回
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            logTrace("");
                            backIv.setVisibility(View.GONE);
                        }
                        // 关闭按钮
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            markCheckpointLong(-3368960740584699554L);
                            closeIv.setVisibility(View.GONE);
                        }
                        // 刷新按钮
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            logTrace("");
                            refreshIv.setVisibility(View.GONE);
                        }
                        // 下拉刷新按钮
                        if (null != swipeRefreshLayout) {
                            markCheckpointLong(-2184323478918719935L);
                            // Pull-to-refresh is enabled only here; a refresh loads an encoded URL
                            // rather than calling reload.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(WebBrowserActivity.this).loadUrl(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                sampleValue(0.6846076423751791);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        markCheckpointLong(7033138198639091109L);
    }

    public static JsBridge getJsBridge(WebBrowserActivity context) {
        return context.jsBridge;
    }

    /**
     * Only the first call acts: it sets needsReload and loads an encoded URL on the UI thread.
     */
    @Override
    public void onClose() {
        if (!needsReload) {
            sampleValue(0.6594988968412835);
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(WebBrowserActivity.this).loadUrl(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        sampleValue(0.9897139956211104);
    }

    @Override
    public void onResult(final boolean success, final String keyA) {
        // Forwards the ad success flag and its key to the page through ResultDispatcher.
        ResultDispatcher.sendBooleanResult(webView, success, keyA);
        markCheckpoint();
    }

    @Override
    public void onEvent(final String keyA, final String dataA) {
        // Forwards the event key and its data to the page through ResultDispatcher.
        ResultDispatcher.sendPair(webView, keyA, dataA);
        markCheckpoint();
    }

    @Override
    public void onLoaded() {
        ResultDispatcher.sendEmpty(webView);
        markCheckpointLong(6114688096797308663L);
    }

    @Override
    public void onShow() {
        // The WebView is captured in a local and handed to sendEmptyAfter.
        final SwipeWebView reg = webView;
        ResultDispatcher.sendEmptyAfter(reg);
        logTrace("");
    }

    public static ValueCallback setPendingFileCallback(WebBrowserActivity context, ValueCallback valueCallback) {
        context.filePathCallbacks = valueCallback;
        return valueCallback;
    }

    /**
     * Starts the picker with an encoded action on the external images MediaStore URI and an
     * encoded type. If starting fails, the exception is swallowed and the stored file callback is
     * not answered here.
     */
    private void openImagePicker() {

        try {
            Intent intent = new Intent();
            logTrace("");
            intent.setAction(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    EncodedStrings.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            return;
        }
        markCheckpointLong(7154208705931039126L);
    }

    /**
     * ActivityProvider users get no Fragment from this host.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    public static void triggerImagePicker(WebBrowserActivity context) {
        context.openImagePicker();
    }

    public static void closeBrowserFor(WebBrowserActivity context) {
        context.closeBrowser();
    }

    @Override
    public Activity getActivity2() {
        return this;
    }


    /**
     * Only runs fadeTransition; nothing is reloaded.
     */
    public static void retryLoad(WebBrowserActivity context) {
        context.fadeTransition();
    }

    public static ValueCallback setFilePathCallback(WebBrowserActivity context, ValueCallback valueCallback) {
        context.filePathCallback = valueCallback;
        return valueCallback;
    }

    /**
     * Static entry used from anonymous clients and timeouts to reach updateLoadingView.
     */
    public static void setLoadingVisibility(WebBrowserActivity context, int visible) {
        context.updateLoadingView(visible);
    }
    public static void hideLoadingFor(WebBrowserActivity context) {
        context.fadeTransition();
    }
    public static VideoAdHelper getAdHelper(WebBrowserActivity context) {
        return context.videoAdHelper;
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebBrowserActivity context) {
        return context.swipeRefreshLayout;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    public static String getInitialUrl(WebBrowserActivity context) {
        return context.initialUrl;
    }
}
