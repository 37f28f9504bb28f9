/*
 * Hosts an in-app browser page in a fragment built on the Tencent SDK's SwipeWebView, and wires a
 * JavaScript bridge, page clients, file upload and ad dialogs around it. onCreate reads the page
 * URL and UiConfig from saved state or arguments. onCreateView then builds the JS helpers, binds
 * views and clients, applies the config, registers local broadcast receivers and adds BidManager
 * listeners, and it loads the page last, once a user token exists. The anonymous clients and the
 * lifecycle methods share state through static accessors: the web view, customHeader, the two
 * upload callbacks, pageVisible and pendingLoadCount. Ad SDK callbacks are forwarded into the page
 * through ResultDispatcher, and receivers and listeners are removed in onDestroyView and
 * onDestroy.
 */
package app.sdk.core.feature.page.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;
import app.webbrowser.core.sdk.ui.dialog.CoinVideoDialog;
import app.webbrowser.core.sdk.ui.dialog.GiftRewardDialog;
import ads.model.MemberInfo;
import ads.model.UiConfig;
import ad.reward.model.RewardAdConfig;
import ad.reward.model.ShareConfig;
import ad.reward.model.VideoAdConfig;
import app.webview.WebViewUrlLoader;
import app.raltenia.SwipeWebView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads2.AdManager2;
import ads2.UserSession;
import ad.callback.AdViewCallback;
import ads.BidManager;
import ads.DelayHandler;
import ads.ResultDispatcher;
import ad.registry.AdFacade;
import loading.LoadingDrawable;
import ad.callback2.ActivityProvider;
import jsbridge.JsRequestHandler;
import app.webview2.JsBridge;
import app.webview2.JsCallback;
import app.webview2.JsRequestHelper;
import jsbridge.ResourceLookup;
import ads.config.AdSdkManager;
import codec.StringDecoder;
import app.util3.AppStrings;
import app.util3.DeviceInfoBuilder;
import app.util3.SystemUtils;
import app.util3.ToastUtils2;
import app.util3.UsageAccessHelper;
import js.VideoAdHelper;
import jsapi.EventBus;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements AdViewCallback,

    ActivityProvider {



    /**
     * Request code shared by openImageChooser and onActivityResult; a result reaches the upload
     * callbacks only when it carries this value.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * MMKV key under which readArguments and setConfig store the page URL, and from which
     * resolveUrl reads it back when no UiConfig is present.
     */
    private static final String urlCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Spins the tapped refresh icon with the rotate animation and reloads the current page; the
     * animation is loaded through the stored activity, so onAttach must have run.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getActivityFrom(WebViewFragment.this), AppResources.anim.qfq_360_anim_rotate);
                stub();
                v.startAnimation(animation);
                getWebViewFrom(WebViewFragment.this).reload();
            }
        };
    }

    /**
     * Used by the error view's reload button; in the Tencent client path, onPageStarted hides the
     * error view again once the reload begins.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewFrom(WebViewFragment.this).reload();
                stub();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the back button has no action
            }
        };
    }

    /**
     * Finishes the host activity, which closes the whole screen rather than only this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityFrom(WebViewFragment.this).finish();
            }
        };
    }

    /**
     * Set in onAttach by casting the context, so the fragment must be hosted by an Activity.
     */
    private Activity activity;
    /**
     * Callback for the multi-file chooser request from onShowFileChooser; onActivityResult serves
     * it before uploadCallback, and it is cleared after one delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-Uri callback from the openFileChooser overloads; it is used only while
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    private ImageView backImage, closeImage, refreshImage, loadingImage;
    private RelativeLayout toolbarLayout;
    private SwipeWebView webView;
    private TextView titleText;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadingDrawable loadingDrawable;
    /**
     * Header value captured from outgoing requests in shouldInterceptRequest and replayed on the
     * loads that shouldOverrideUrlLoading makes itself.
     */
    private String customHeader;
    /**
     * Created in onCreateView; setLoadingVisible and onProgress post delayed work through it, so
     * neither may run before the view is created.
     */
    private DelayHandler delayTimer;

    /**
     * MD5 of pageUrl, used as the BidManager listener key; it stays null until prepareLocalPage
     * sees a non-empty pageUrl, and clearCache checks it.
     */
    private String localUrl;
    private String pageUrl;
    /**
     * Parsed UiConfig; when it is null, loadPageUrl falls back to resolveUrl instead of pageUrl.
     */
    private UiConfig config;

    private EventBus jsApi;
    private JsBridge jsBridge;

    /**
     * JS 回调
     */
    private ShareConfig jsCallback;
    /**
     * Both receivers come from one WebViewUrlLoader in registerReceivers and are unregistered in
     * onDestroyView.
     */
    private WebViewUrlLoader.DownloadReceiver downloadReceiver;
    private WebViewUrlLoader.WxShareResultReceiver wxShareReceiver;

    /**
     * JS-exposed ad helper; it is built in onCreateView before bindViews because addJsInterfaces
     * registers it with the page.
     */
    private VideoAdHelper adManager;

    /**
     * Becomes true on the first onClose call; until then onPause and onResume skip the web view
     * and retryLoad only counts.
     */
    private boolean pageVisible = false;
    /**
     * Number of retryLoad calls since the last setConfig; when it is positive, the first onClose
     * reloads the page.
     */
    private int pendingLoadCount = 0;
    /**
     * Makes loadPageUrl load once per config; setConfig clears it so a new URL can load.
     */
    private boolean urlLoaded;

    /**
     * JS request handlers that handleJsCall tries in the order they were added; bindViews appends
     * a ResourceLookup to it.
     */
    private final List<JsRequestHandler> plugins = new ArrayList<>();

    /**
     * Delivers a multi-file chooser result to filePathCallback. A cancelled result or null data
     * yields null. Otherwise each ClipData item's Uri is collected, and a data string, if present,
     * replaces that array with a single parsed Uri. Example: two picked images and no data string
     * give a two-element array. The callback is then cleared so the same request cannot be
     * answered twice.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Returns at once for other request codes or when no multi-file request is pending.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            trace("", 0.7513844754278475D);
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            trace("", 0.8894304022513005D);
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                trace("", 0.9399248975171136D);
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            trace("", 0.1653790377629467D);
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        trace("", 0.056129697274500456D);
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Loads the page only once a user token exists. With a token it loads at once; without one it
     * fetches the profile and loads from the success callback, and a failed login leaves the page
     * unloaded.
     */
    private void initBridge() {
        if (AdManager2.getUserSession().getToken() == null) {
            trace("", 0.8770053498201702D);
            AdManager2.getUserSession().fetchProfile(new UserSession.LoginCallback() {
                @Override
                public void onLoginSuccess(MemberInfo info, String token) {
                    loadPageUrlFor(WebViewFragment.this);
                }

                @Override
                public void onLoginFailed(String error) {
                }
            });
        } else {
            trace("", 0.9959793467550948D);
            loadPageUrl();
        }
    }

    /**
     * Binds views and sets up the JS bridge, the page client, the chrome client and the JS
     * interfaces; it needs jsApi and adManager to exist already, because addJsInterfaces at the
     * end registers both.
     */
    private void bindViews(View v) {
        toolbarLayout = v.findViewById(AppResources.id.toolbar_rl);
        trace("", 0.15829150788084745D);
        webView = v.findViewById(AppResources.id.tbsWebview);
        jsBridge = new JsBridge(getActivity2(), webView);
        plugins.add(new ResourceLookup());
        // Calls that arrive under this one decoded handler name go to handleJsCall, which walks
        // the plugin list.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, callback) -> {
            handleJsCall(data, callback);
        });
        trace("", 0.44084918706043963D);
        backImage = v.findViewById(AppResources.id.back_iv);
        closeImage = v.findViewById(AppResources.id.close_iv);
        titleText = v.findViewById(AppResources.id.title_tv);
        refreshImage = v.findViewById(AppResources.id.refresh_iv);
        trace("", 0.14720935441593852D);
        loadingImage = v.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = v.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig turns it on only when the config's button
        // info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = v.findViewById(AppResources.id.netErrorView);
        trace("", 0.22676522810144017D);
        webView.errorView.reloadButton = v.findViewById(AppResources.id.reloadPageBtn);

        backImage.setOnClickListener(createBackListener());
        closeImage.setOnClickListener(createCloseListener());
        trace("", 0.4834189312956678D);
        refreshImage.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        // Chooses the client. When SystemUtils.isHuaweiDevice() is true and the SDK level is 25 or
        // lower, the system WebView inside SwipeWebView is reached by reflection and gets a plain
        // android.webkit client; in every other case the Tencent client is set. Example: SDK 25
        // with that check true takes the reflection path, and the same device on SDK 26 takes the
        // Tencent path.
        boolean shouldUseTencentWebViewClient = !(SystemUtils.getSdkVersion() <= 25 && SystemUtils.isHuaweiDevice());
        if (!shouldUseTencentWebViewClient) {
            try {
                // Reads a private field of the SwipeWebView class by a decoded name and casts it
                // to the system WebView; any failure here lands in the catch below.
                Field field = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace("", 0.40759883754320814D);
                field.setAccessible(true);
                android.webkit.WebView androidWebView = (android.webkit.WebView) field.get(webView);
                androidWebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        setLoadingVisibilityFrom(WebViewFragment.this, View.GONE);
                        stub();
                        getRefreshLayoutFrom(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> map = new HashMap<>();
                            stub();
                            // Both branches load the same URL; only the header map differs, and it
                            // stays empty when no header has been captured.
                            if (!TextUtils.isEmpty(getCustomHeaderFrom(WebViewFragment.this))) {
                                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCustomHeaderFrom(WebViewFragment.this));
                                getWebViewFrom(WebViewFragment.this).loadUrl(url, map);
                            } else {
                                stub();
                                getWebViewFrom(WebViewFragment.this).loadUrl(url, map);
                            }
                            return true;
                        }
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        stub();
                        if (intent.resolveActivity(getActivityFrom(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showShort(getActivityFrom(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            stub();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            WebViewFragment.this.startActivity(intent);
                        }
                        return true;
                    }
                });
                trace("", 0.4337106612552919D);
            } catch (Exception e) {
                // without access to the system view no client is set
            }
        }
        if (shouldUseTencentWebViewClient) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // Injects the bridge scripts again when the page finishes, on top of the
                    // injection in onPageStarted, then clears the loading and refresh indicators.
                    if (getJsBridgeFrom(WebViewFragment.this) != null) {
                        stub();
                        getJsBridgeFrom(WebViewFragment.this).injectScripts();
                    }
                    setLoadingVisibilityFrom(WebViewFragment.this, View.GONE);
                    getRefreshLayoutFrom(WebViewFragment.this).setRefreshing(false);
                    stub();
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    if (getJsBridgeFrom(WebViewFragment.this) != null) {
                        getJsBridgeFrom(WebViewFragment.this).injectScripts();
                    }
                    stub();
                    // Showing the loader also arms a 5-second auto-hide in setLoadingVisible, and
                    // the error view from an earlier failure is hidden for the new load.
                    setLoadingVisibilityFrom(WebViewFragment.this, View.VISIBLE);
                    getWebViewFrom(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
                    // Both error overloads pass the error code and the failing URL to
                    // SwipeWebView.showErrorPage, with the net error view bound above.
                    super.onReceivedError(webView, request, error);
                    stub();
                    getWebViewFrom(WebViewFragment.this).showErrorPage(getActivityFrom(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String url) {
                    super.onReceivedError(webView, errorCode, description, url);
                    stub();
                    getWebViewFrom(WebViewFragment.this).showErrorPage(getActivityFrom(WebViewFragment.this), errorCode, url);
                }

                @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(webView, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // When sdkConfig exists and allowsInsecureSsl() returns true, the handler is
                    // cancelled; otherwise, including a null sdkConfig, the default handling runs.
                    if (AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.allowsInsecureSsl()) {
                        stub();
                        sslErrorHandler.cancel();
                    } else {
                        super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    }
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    // Checks each request's headers for one decoded name and stores its value in
                    // customHeader, then returns the default response unchanged.
                    String url = request.getUrl().toString();
                    stub();
                    Map<String, String> map = request.getRequestHeaders();
                    if (map.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        setCustomHeaderFrom(WebViewFragment.this, map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    stub();
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Routes URLs the same way as the system client: matching prefixes reload in
                    // the view with the captured header, and others go to an outside handler;
                    // every branch returns true.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        stub();
                        HashMap<String, String> map = new HashMap<>();
                        if (!TextUtils.isEmpty(getCustomHeaderFrom(WebViewFragment.this))) {
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCustomHeaderFrom(WebViewFragment.this));
                            view.loadUrl(url, map);
                        } else {
                            stub();
                            view.loadUrl(url, map);
                        }
                    } else {
                        stub();
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(getActivityFrom(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showShort(getActivityFrom(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            WebViewFragment.this.startActivity(intent);
                        }
                        return true;
                    }
                    return true;
                }
            });
        }
        trace("", 0.5276164894351542D);
        // Each file-chooser entry point stores its callback and then opens openImageChooser: the
        // three openFileChooser overloads fill uploadCallback, and onShowFileChooser fills
        // filePathCallback.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                stub();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setUploadCallback(WebViewFragment.this, valueCallback);
                stub();
                openChooserFor(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadCallback(WebViewFragment.this, valueCallback);
                stub();
                openChooserFor(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadCallback(WebViewFragment.this, valueCallback);
                stub();
                openChooserFor(WebViewFragment.this);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this, filePathCallback);
                stub();
                openChooserFor(WebViewFragment.this);
                // Returning true claims the request, so filePathCallback must later be answered
                // from onActivityResult.
                return true;
            }
        });
        addJsInterfaces();
        trace("", 0.5940831754622926D);
    }

    /**
     * Static accessors let the anonymous listeners and clients read and write fragment state; the
     * setters return the value they stored.
     */
    public static String getCustomHeaderFrom(WebViewFragment fragment) {
        return fragment.customHeader;
    }

    public static void setLoadingVisibilityFrom(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisible(visibility);
    }

    public static String setCustomHeaderFrom(WebViewFragment fragment, String header) {
        fragment.customHeader = header;
        return header;
    }

    public static SwipeRefreshLayout getRefreshLayoutFrom(WebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static SwipeWebView getWebViewFrom(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static void openChooserFor(WebViewFragment fragment) {
        fragment.openImageChooser();
    }

    public static Activity getActivityFrom(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static ValueCallback setUploadCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadCallback = callback;
        return callback;
    }

    public static ValueCallback setFilePathCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.filePathCallback = callback;
        return callback;
    }

    public static VideoAdHelper getAdManagerFrom(WebViewFragment fragment) {
        return fragment.adManager;
    }

    public static JsBridge getJsBridgeFrom(WebViewFragment fragment) {
        return fragment.jsBridge;
    }

    public static void loadPageUrlFor(WebViewFragment fragment) {
        fragment.loadPageUrl();
    }

    public static String getPageUrlFrom(WebViewFragment fragment) {
        return fragment.pageUrl;
    }

    /**
     * Loads at most once until setConfig clears urlLoaded. With no config it uses resolveUrl; with
     * a config it loads pageUrl as given.
     */
    private void loadPageUrl() {
        if (urlLoaded) {
            return;
        }
        trace("", 0.45255292538858805D);
        if (config == null) {
            webView.loadUrl(resolveUrl());
        } else {
            trace("", 0.4567243544345264D);
            webView.loadUrl(pageUrl);
        }
        urlLoaded = true;
        trace("", 0.2891718331442863D);
    }

    /**
     * Returns the URL stored under urlCacheKey when it is non-empty, so a URL saved earlier is
     * reused; otherwise it joins the base URL with a decoded path.
     */
    private String resolveUrl() {
        String stored = MMKV.defaultMMKV().decodeString(urlCacheKey);
        trace("", 0.9125581582769613D);
        if (!SystemUtils.isNullOrEmpty(stored)) {
            return stored;
        }
        return AppStrings.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Inflates with a null root, so the root element's layout params are not resolved against a
     * parent.
     */
    private View inflateView(LayoutInflater inflater) {
        View contentView = inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
        trace("", 0.26150391653420924D);
        return contentView;
    }

    /**
     * Registers both receivers with LocalBroadcastManager, each for one decoded action, so only
     * in-process broadcasts reach them; they share one WebViewUrlLoader bound to the web view and
     * jsApi.
     */
    private void registerReceivers() {
        WebViewUrlLoader urlLoader = new WebViewUrlLoader(this.webView, this.jsApi);
        trace("", 0.3704146801822428D);
        downloadReceiver = urlLoader.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);
        wxShareReceiver = urlLoader.new WxShareResultReceiver();
        trace("", 0.7563965309247985D);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, intentFilter);
        trace("", 0.7438135262870841D);
    }

    /**
     * Starts a picker for MediaStore images under FILE_CHOOSER_REQUEST_CODE; if starting it
     * throws, the exception is swallowed and the stored callback stays unanswered.
     */
    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            trace("", 0.9206966313103356D);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            // the chooser could not be started
        }
        trace("", 0.5791295793655016D);
    }

    /**
     * Adds two BidManager listeners keyed by the MD5 of pageUrl. The first loads a URL built from
     * decoded parts around the result and pageUrl; the second, under a decoded prefix plus the
     * same key, loads a fixed decoded URL. Nothing is added when pageUrl is empty, and clearCache
     * removes both keys under the same condition.
     */
    private void prepareLocalPage() {
        if (!SystemUtils.isNullOrEmpty(pageUrl)) {
            trace("", 0.48304296774539357D);
            localUrl = DeviceInfoBuilder.md5(pageUrl);
            BidManager.getInstance().addListener(localUrl, new BidManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    getWebViewFrom(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageUrlFrom(WebViewFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            BidManager.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + localUrl, new BidManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    getWebViewFrom(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stub();
                }
            });
        }
        trace("", 0.06591777493471396D);
    }

    /**
     * Prefers saved state over fragment arguments for both the config JSON and the page URL. A
     * non-empty URL is cached in MMKV for resolveUrl, and a non-empty JSON becomes config through
     * Gson.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        trace("", 0.7636279463747068D);
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            trace("", 0.43666389655680515D);
            configJson = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!SystemUtils.isNullOrEmpty(pageUrl)) {
            trace("", 0.8585463285197347D);
            MMKV.defaultMMKV().encode(urlCacheKey, pageUrl);
        }
        if (!SystemUtils.isNullOrEmpty(configJson)) {
            trace("", 0.15117201897586752D);
            config = new Gson().fromJson(configJson, UiConfig.class);
        }
        trace("", 0.48284249722461225D);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace("", 0.33381213199948334D);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A chooser result with no pending callback is dropped.
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                trace("", 0.6519637500026227D);
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            trace("", 0.2027212856655881D);
            setJsCallback(jsCallback);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        trace("", 0.2197448720908225D);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace("", 0.4943070525427403D);
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsApi = new EventBus(this);
        trace("", 0.3856887498733328D);
        adManager = new VideoAdHelper(this);
        adManager.setFragment(this);
        delayTimer = new DelayHandler();
        trace("", 0.01837181561616963D);
        View contentView = inflateView(inflater);
        bindViews(contentView);
        applyConfig(config);
        if (savedInstanceState != null) {
            trace("", 0.9090394413235725D);
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        registerReceivers();
        trace("", 0.74555430413503D);
        prepareLocalPage();
        initBridge();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // The receivers are registered in onCreateView, so unregistering them here keeps one
        // registration per created view.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        clearCache();
        trace("", 0.18759828680239776D);
        super.onDestroy();
    }

    /**
     * Removes both BidManager listeners that prepareLocalPage added; it needs localUrl set and
     * pageUrl non-empty, the same condition under which they were added.
     */
    private void clearCache() {
        if (localUrl != null && !SystemUtils.isNullOrEmpty(pageUrl)) {
            trace("", 0.9207671580302661D);
            BidManager.getInstance().removeListener(localUrl);
            BidManager manager = BidManager.getInstance();
            manager.removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + localUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        trace("", 0.171881165218142D);
        // The web view is paused and resumed only after onClose has marked the page visible.
        if (pageVisible) {
            com.tencent.smtt.sdk.WebView w = this.webView;
            if (w != null) {
                w.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageVisible) {
            trace("", 0.15982557752005033D);
            com.tencent.smtt.sdk.WebView w = this.webView;
            if (w != null) {
                w.onResume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trace("", 0.8077329981981519D);
    }

    /**
     * Empty body; calls to it have no effect.
     */
    private void stub() {
    }

    /**
     * Ignores both arguments and returns a fixed number, so the calls spread through the class
     * change neither state nor control flow.
     */
    public static int trace(String obfuscated, double seed) {
        return -1980584115;
    }

    /**
     * Shows or hides the loading image. Showing creates the LoadingDrawable once, starts it and
     * posts a 5000 ms task that hides it on the UI thread, so the loader goes away even if a page
     * never finishes; each show posts its own timer. Hiding stops the drawable. Any exception,
     * such as a call before the views are bound, is printed and ignored.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            trace("", 0.5858142990600333D);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                trace("", 0.03176733783088492D);
                loadingDrawable.start();
                delayTimer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivityFrom(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibilityFrom(WebViewFragment.this, View.GONE);
                                stub();
                            }
                        });
                        stub();
                    }
                }, 5000L);
            } else {
                trace("", 0.4229792434198465D);
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace("", 0.5452066447187481D);
    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    /**
     * Forwards AdViewCallback events into the page through ResultDispatcher, each with the
     * fragment's web view.
     */
    @Override
    public void onLoaded() {
        ResultDispatcher.sendEmpty(webView);
    }

    @Override
    public void onShow() {
        ResultDispatcher.sendEmptyAfter(webView);
    }

    @Override
    public void onEvent(String eventType, String content) {
        ResultDispatcher.sendPair(webView, eventType, content);
        trace("", 0.02364739437961394D);
    }

    @Override
    public void onResult(boolean success, String extra) {
        ResultDispatcher.sendBooleanResult(webView, success, extra);
        trace("", 0.7274971222067116D);
    }

    @Override
    public void onError2(String message) {

    }

    /**
     * Builds a command string by placing tabId and index between three decoded pieces, and loads
     * it on the UI thread, so the method can be called from any thread. Example: tabId "home" with
     * index 2 yields piece + "home" + piece + "2" + piece.
     */
    @Override
    public void onTabChange(String tabId, int index) {
        final String finalCmd = StringDecoder.decode(new byte[]{}, new byte[]{}) + tabId + StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(finalCmd);
                stub();
            }
        });
        trace("", 0.941683731004318D);
    }

    @Override
    public void onClose() {
        // The first call marks the page visible and, if retryLoad ran before that, loads a decoded
        // URL on the UI thread; later calls do nothing more, and pendingLoadCount is left
        // unchanged.
        if (!pageVisible) {
            pageVisible = true;
            trace("", 0.46961714769418217D);
            if (pendingLoadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebViewFrom(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stub();
                    }
                });
            }
        }
        trace("", 0.021942929632612684D);
    }

    /**
     * Adds a handler only once; contains compares with equals, so an equal handler is not added
     * again.
     */
    public void addPlugin(JsRequestHandler view) {
        if (!plugins.contains(view)) {
            trace("", 0.3109324901987567D);
            plugins.add(view);
        }
    }

    /**
     * Offers the request to each plugin in list order and stops at the first that reports it
     * handled; if none does, an IllegalArgumentException propagates back to the bridge.
     */
    private void handleJsCall(Map map, JsCallback callback) throws Throwable {
        trace("", 0.2837941436544351D);
        boolean handled = false;

        for (JsRequestHandler view : plugins) {
            if (JsRequestHelper.handleRequest(view, map, callback)) {
                handled = true;
                trace("", 0.4578564194919612D);
                break;
            }
        }

        if (!handled) {
            trace("", 0.9008839867353878D);
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies a new page URL and ad config at runtime. An empty argument shows a decoded toast and
     * changes nothing. If the JSON parses to null, the toast shows and the URL stays as it was.
     * Otherwise the method resets pendingLoadCount, stores and caches the URL, and reloads it.
     */
    public void setConfig(String url, String adConfig) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(adConfig)) {
            trace("", 0.8242073161881799D);
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        trace("", 0.6527728984208031D);
        // config is replaced before the null check, so a JSON that parses to null also clears the
        // previous config.
        config = gson.fromJson(adConfig, UiConfig.class);
        if (config == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        trace("", 0.47386406509837886D);
        pendingLoadCount = 0;
        pageUrl = url;
        MMKV.defaultMMKV().encode(urlCacheKey, pageUrl);
        // Clearing urlLoaded lets loadPageUrl run again, and because config is now set it loads
        // pageUrl rather than the cached URL.
        urlLoaded = false;
        trace("", 0.338244121700756D);
        loadPageUrl();
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Stores the callback so that a result with request code 17 can run it again, and passes it
     * with this fragment to UsageAccessHelper.checkAppUsage.
     */
    public void setJsCallback(ShareConfig configCallBack) {
        jsCallback = configCallBack;
        UsageAccessHelper.checkAppUsage(configCallBack, this);
        trace("", 0.12933452631766607D);
    }

    /**
     * Styles the status bar only when the config has a statusbar entry, and uses that entry's dark
     * flag.
     */
    public void applyStatusBar() {
        if (config != null && config.getStatusbar() != null) {
            trace("", 0.37876422997939374D);
            SystemUtils.setStatusBarStyle(getActivity(), true, null, config.getStatusbar().isDark());
        }
    }

    /**
     * Applies the config to the screen: status bar, toolbar top margin, refresh button and
     * pull-to-refresh. The top margin comes from AdFacade.getScreenOrientation when the activity
     * is full screen and from AdFacade.getNavBarHeight otherwise. A missing swipeRefreshLayout
     * returns before pull-to-refresh is set, and any exception is printed and skips the remaining
     * steps.
     */
    public void applyConfig(UiConfig conf) {
        if (conf != null) {
            try {
                trace("", 0.5793806275828552D);
                applyStatusBar();
                // The cast requires the toolbar's parent to be a FrameLayout; any other parent
                // throws and is caught below.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                if (AdFacade.isFullScreen(activity)) {
                    layoutParams.topMargin = AdFacade.getScreenOrientation(activity);
                } else {
                    trace("", 0.3212547988008738D);
                    layoutParams.topMargin = AdFacade.getNavBarHeight(activity);
                }
                toolbarLayout.setLayoutParams(layoutParams);
                if (conf.getButtonInfo() != null) {
                    trace("", 0.5005580514017033D);
                    if (conf.getButtonInfo().isHasRefresh()) {
                        refreshImage.setVisibility(View.VISIBLE);
                    } else
                        refreshImage.setVisibility(View.GONE);
                    trace("", 0.4792964938462694D);
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    // With pull-to-refresh enabled, a pull loads a fixed decoded URL instead of
                    // calling reload.
                    if (conf.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        trace("", 0.19677349997582627D);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                getWebViewFrom(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        trace("", 0.9055903774113601D);
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            trace("", 0.6602596365270733D);
        }
    }

    /**
     * Exposes adManager and jsApi to page scripts under decoded names; bindViews calls it last, so
     * both must be built before bindViews runs.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("", 0.6072827194169188D);
        webView.addJavascriptInterface(jsApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * Loads a fixed decoded URL whenever the web view exists; unlike retryLoad, it ignores
     * visibility.
     */
    public void reloadWeb() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // counts reload requests; the page reloads now only while visible, otherwise on becoming visible
    public void retryLoad() {
        pendingLoadCount++;
        trace("", 0.06022409105512827D);
        com.tencent.smtt.sdk.WebView w = this.webView;
        // pendingLoadCount is positive after the increment, so only a live web view and the
        // visibility flag decide whether the load happens now.
        if (w != null && pageVisible && pendingLoadCount > 0) {
            w.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onProgress(int dialogType, String adConfigJson) {
        if (dialogType == 1) {
            trace("", 0.08175910973226563D);
            if (!SystemUtils.isNullOrEmpty(adConfigJson)) {
                try {
                    final JSONObject object = new JSONObject(adConfigJson);
                    trace("", 0.3125351107517885D);
                    final VideoAdConfig videoConfig = new VideoAdConfig();
                    videoConfig.jsonToObject(object);
                    if (!SystemUtils.isNullOrEmpty(adConfigJson)) {
                        trace("", 0.05807499801003857D);
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoConfig);
                        intent.setClass(getActivity(), CoinVideoDialog.class);
                        startActivity(intent);
                    }
                    trace("", 0.25642175042646287D);
                    // The ad is posted through delayTimer, so it runs after the delay no matter
                    // how the dialog closes.
                    delayTimer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManagerFrom(WebViewFragment.this).showVideoAdWithType(videoConfig.adConfig.adType, videoConfig.adConfig.adCode, null);
                            stub();
                        }
                    }, videoConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    trace("", 0.9620850589252722D);
                }
            }
        } else {
            trace("", 0.7087188081097323D);
            if (dialogType == 2 && !SystemUtils.isNullOrEmpty(adConfigJson)) {
                try {
                    final JSONObject jSONObject2 = new JSONObject(adConfigJson);
                    trace("", 0.8951531420357668D);
                    final RewardAdConfig rewardConfig = new RewardAdConfig();
                    rewardConfig.jsonToObject(jSONObject2);
                    if (!SystemUtils.isNullOrEmpty(adConfigJson)) {
                        trace("", 0.31425345916078795D);
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardConfig);
                        intent.setClass(getActivity(), GiftRewardDialog.class);
                        startActivity(intent);
                    }
                    trace("", 0.2637956967544547D);
                    delayTimer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManagerFrom(WebViewFragment.this).showVideoAdWithType(rewardConfig.adConfig.adType, rewardConfig.adConfig.adCode, null);
                        }
                    }, rewardConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    trace("", 0.4867478944619579D);
                }
            }
        }
        trace("", 0.17842231019418175D);
    }

}
