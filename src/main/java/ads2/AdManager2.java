/*
 * Static methods check the Application and AdConfig2 for null and hand them to X5Initializer,
 * while accessors return components from ServiceLocator. One eagerly built instance owns an
 * OkHttpClient and a main-looper Handler: sendGet and sendPost build a request, enqueue runs it on
 * OkHttp's threads, and the outcome is posted back to the main thread through ResponseCallback.
 * handleRisk and checkPermission go through the RiskChecker from getApiClient. recordStep has an
 * empty body.
 */
package ads2;

import ads.ServiceLocator;
import ads.X5Initializer;
import ad.registry.AnalyticsClient;
import app.risk.RiskChecker;
import api.ResponseCallback;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import codec.StringDecoder;

/**
 * 广告管理器门户 (AdManager2)。
 *
 * 封装广告 SDK 的初始化和核心组件访问。
 * 所有核心组件通过 ServiceLocator 获取。
 */
public final class AdManager2 {

    public AdManager2() { recordStep(false, 0.96088827f, 550518115); }

    /**
     * 初始化 AdManager。
     *
     * @param appContext Application Context
     * @throws IllegalArgumentException 如果参数为空
     */
    public static void initialize(android.app.Application appContext, AdConfig2 config) {
        // Both null checks run before any delegation, so preload is never reached with a missing
        // argument.
        if (appContext == null) {
            recordStep(true, 0.9532883f, 516031396);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordStep(true, 0.12591863f, -1158960656);
        X5Initializer.preload(appContext, config);
    }

    /**
     * Returns what ServiceLocator.getAdFactory supplies; each accessor below likewise maps to one
     * ServiceLocator getter, and its return type shows which component comes back.
     */
    public static AdFactory getConfig() {
        return ServiceLocator.getAdFactory();
    }

    public static UserSession getUserSession() {
        return ServiceLocator.getStatService();
    }

    public static RiskChecker getApiClient() {
        return ServiceLocator.getAccountService();
    }

    public static AnalyticsClient getAnalytics() {
        return ServiceLocator.getAdService();
    }

    public static ActivityHelper getPermissionHelper() {
        return ServiceLocator.getConfigService();
    }

    public static void startSdk(android.app.Application application) {
        X5Initializer.initX5(application);
    }

    /**
     * Validates like initialize but uses preloadWithCallback; a null callback is not rejected
     * here.
     */
    public static void initWithCallback(android.app.Application appContext, AdConfig2 config, ErrorListener callback) {
        if (appContext == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordStep(false, 0.6598656f, 1014925252);
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        X5Initializer.preloadWithCallback(appContext, config, callback);
        recordStep(true, 0.40343255f, -1382213231);
    }

    public static void setErrorListener(ErrorListener listener) {
        X5Initializer.setCallback(listener);
        recordStep(false, 0.53387547f, -700972607);
    }

    public static void recordStep(boolean active, float confidence, int seed) {
    }

    /**
     * Created at class initialization, so the first call to any static method here also builds the
     * HTTP client and Handler.
     */
    private static final AdManager2 instance = new AdManager2();
    private int coin;
    private double cash;

    public static AdManager2 getInstance() {
        return instance;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    private final OkHttpClient httpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** GET of baseUrl + path with the params as query; the answer comes on the main thread. */
    public void sendGet(String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        // Malformed or non-http(s) addresses make parse return null; a null baseUrl concatenates
        // to the text null and fails the same way.
        HttpUrl url = HttpUrl.parse(baseUrl + path);
        if (url == null) {
            // Reported asynchronously on the main thread with code -1 and the unparsed address as
            // message.
            mainHandler.post(() -> callback.onError(-1, baseUrl + path, null));
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values are stringified and percent-encoded, so {"page":2,"q":"a b"} appends
                // ?page=2&q=a%20b; JSON null becomes the text null.
                builder.addQueryParameter(key, String.valueOf(params.opt(key)));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    /** POST of the params as JSON to baseUrl + path; the answer comes on the main thread. */
    public void sendPost(String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        HttpUrl url = HttpUrl.parse(baseUrl + path);
        if (url == null) {
            mainHandler.post(() -> callback.onError(-1, baseUrl + path, null));
            return;
        }
        // A null params object is sent as {}; otherwise its toString text is sent, encoded as
        // UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                params == null ? "{}" : params.toString());
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    private void enqueue(Request request, ResponseCallback callback) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // I/O failure: code -1, the exception message (possibly null) and no body.
                mainHandler.post(() -> callback.onError(-1, e.getMessage(), null));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody responseBody = response.body();
                // Read on the background thread before posting, since the body is one-shot and
                // reading it blocks.
                String text = responseBody == null ? null : responseBody.string();
                // isSuccessful means 200 to 299; a 404 reaches onError with 404, the status
                // message and the body text.
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callback.onSuccess(text));
                } else {
                    String message = response.message();
                    mainHandler.post(() -> callback.onError(response.code(), message, text));
                }
            }
        });
    }

    public void handleRisk(boolean showExitNow, String tag, String message) {
        getApiClient().reportRisk(showExitNow, tag, message);
    }

    /**
     * Calls RiskChecker.requestAd with the activity, key and callback unchanged.
     */
    public void checkPermission(android.app.Activity activity, String key, RiskChecker.Callback2 callback) {
        getApiClient().requestAd(activity, key, callback);
    }
}
