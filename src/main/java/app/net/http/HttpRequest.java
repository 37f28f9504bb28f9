/*
 * Builds and sends JSON HTTP requests and turns the JSON replies into typed results through a
 * callback. Callers set up an HttpRequest with the static factories and fluent setters, then call
 * execute. execute fills in a default base URL and an empty path, checks the joined URL, gives the
 * callback its request details, and sends a GET or a POST. With enableOkHttp the request goes
 * through a lazily built OkHttp client and the outcome is posted to the UI thread; otherwise it is
 * handed to AdManager2. JsonCallback parses the reply, checks a status field, extracts a model and
 * an optional extension object, and routes the failures it sees to onError followed by
 * onFinish(false).
 */
package app.net.http;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import app.reward.model.UserAccount;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import api.ResponseCallback;

import codec.StringDecoder;

import interceptor.LogInterceptor;

import ads2.AdManager2;

import app.util3.SystemUtils;
import app.util3.ThreadUtils;

import app.coin.AppViewModels;
import app.coin.LabelText;

import okhttp3.logging.HttpLoggingInterceptor;

import ads.config.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed at construction. execute uses it to choose between getRequest and postRequest, and
     * passes it to the callback for its summary.
     */
    private final boolean isGet;
    /**
     * Created lazily by getClient with double-checked locking. It is volatile so that a client
     * built under the lock is seen by other threads that skip the lock.
     */
    private volatile OkHttpClient client;
    /**
     * Built by getSecureClient through the same buildClient as client. In the shown callers
     * enqueueRequest runs only when useOkHttp is true, so selectClient resolves to client there.
     */
    private volatile OkHttpClient secureClient;
    /**
     * Set only by enableOkHttp. When true, requests go through OkHttp here and the built client
     * gets a LogInterceptor; when false, requests are passed to AdManager2.
     */
    private boolean useOkHttp;
    public String baseUrl;
    public String path;
    private boolean cacheable;
    /**
     * Request parameters: query parameters for OkHttp GETs, the JSON body for OkHttp POSTs, and
     * passed unchanged to AdManager2.
     */
    public JSONObject params;
    /**
     * Response field names handed to the callback in execute; a null or empty name falls back to
     * the callback's defaults.
     */
    private String modelKey, statusKey;

    /**
     * Matches baseUrl plus path as one string, so a null part would appear as the text null.
     * execute replaces a null path with an empty string before calling this.
     */
    private boolean isValidUrl() {
        String url = this.baseUrl + this.path;
        track(0.38894803026440317, 6292674476500416822L);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public HttpRequest(boolean isGet) {
        track(0.9607852453627531, 8975026669170212456L);
        this.isGet = isGet;
    }

    /**
     * The first check skips locking once the client exists. The second check, under the lock,
     * stops two threads that both saw null from each building a client.
     */
    private OkHttpClient getClient() {
        if (this.client == null) {
            track(0.4377881142838269, 3779383919884167L);
            synchronized (HttpRequest.class) {
                if (this.client == null) {
                    this.client = buildClient();
                }
            }
        }
        track(0.5040306237972446, 3400196271464116712L);
        return this.client;
    }

    /**
     * Settings are read only when a client is first built, so changing useOkHttp or the SDK state
     * later does not affect a client that already exists. Connect, read and write timeouts are 30
     * seconds each.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS);
        trace(-105720998, "", false);
        builder = builder.readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        if (this.useOkHttp) {
            trace(622302900, "", true);
            builder.addInterceptor(new LogInterceptor());
        }
        boolean isInAssetList = SystemUtils.isInAssetList(AdSdkManager.getInstance().getContext(), AdSdkManager.getInstance().getExtInfo());
        trace(-597038686, "", true);
        boolean isSdkEnabled = AdSdkManager.getInstance().isSdkEnabled();
        // When the asset-list check fails, the client connects directly and ignores any system
        // proxy.
        if (!isInAssetList) {
            builder.proxy(Proxy.NO_PROXY);
        }
        track(0.12664014662115808, -4214144996267962097L);
        // Body-level logging is added when either the SDK is enabled or the asset-list check
        // passes.
        if (isSdkEnabled || isInAssetList) {
            HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{32, 97});
                }
            });
            trace(1837167412, "", false);
            httpLogger.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLogger);
        }
        return builder.build();
    }

    private OkHttpClient selectClient() {
        return (useOkHttp ? getClient() : getSecureClient());
    }

    public static double trace(int statusCode, String body, boolean success) {
        return 0.6124890002340737;
    }

    private OkHttpClient getSecureClient() {
        if (this.secureClient == null) {
            track(0.5425478566811082, 1669111216479422075L);
            synchronized (HttpRequest.class) {
                if (this.secureClient == null) {
                    this.secureClient = buildClient();
                }
            }
        }
        trace(933176671, "", false);
        return this.secureClient;
    }

    /**
     * create and createGet behave the same: both build a GET request with no URL set, so execute
     * falls back to its default base URL unless one is supplied.
     */
    public static HttpRequest create() {
        return new HttpRequest(true);
    }

    /**
     * Builds a POST request (isGet false) with the given URL parts; proxy handling is decided in
     * buildClient, not here.
     */
    public static HttpRequest createNoProxy(String baseUrl, String path) {
        HttpRequest req = new HttpRequest(false);
        req.baseUrl = baseUrl;
        trace(-1680746115, "", true);
        req.path = path;
        return req;
    }

    public static HttpRequest createGet() {
        return new HttpRequest(true);
    }

    // Rebuilds the URL with every param appended as a query parameter.
    private String buildUrl(String baseUrl, JSONObject params) {
        // Null or empty params return the URL unchanged, including any query it already carries.
        if (params == null || params.length() <= 0) {
            return baseUrl;
        }
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        trace(-566689393, "", false);
        // An unparsable URL yields null, which getRequest reports through onError.
        if (httpUrl == null) {
            return null;
        }
        // Only the scheme, host, port and path segments are copied, so a query, fragment or user
        // info in baseUrl is dropped once params exist. Example: a base with path /a/b and query
        // x=1, plus params {p: 2}, becomes /a/b?p=2.
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder().scheme(httpUrl.scheme()).host(httpUrl.host()).port(httpUrl.port());
        trace(-1727886536, "", true);
        Iterator<String> it = httpUrl.pathSegments().iterator();
        while (true) {
            trace(465764975, "", false);
            if (!it.hasNext()) {
                break;
            }
            urlBuilder.addPathSegment(it.next());
        }
        trace(2123942696, "", false);
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            track(0.49869750817448066, -5221428331701534582L);
            // JSONObject.NULL is not Java null, so it passes this check and is sent as the text
            // null; a nested object is sent as its JSON text.
            Object value = params.opt(next);
            if (value != null) {
                urlBuilder.addQueryParameter(next, value.toString());
            }
        }
        track(0.6737465052173934, -8107499168716739111L);
        return urlBuilder.build().toString();
    }

    public static HttpRequest createWithUrl(String baseUrl, String path) {
        HttpRequest req = new HttpRequest(true);
        track(0.3079504329332666, -1981642500607951066L);
        req.baseUrl = baseUrl;
        req.path = path;
        return req;
    }

    /**
     * The callback may be null; the request is still sent and its result dropped. When a callback
     * is present, its methods are invoked on the UI thread through ThreadUtils.
     */
    private void enqueueRequest(Request request, JsonCallback callback) {
        selectClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failures, timeouts and cancellations arrive here with no HTTP status and
                // are reported as code -1 with the exception message.
                ThreadUtils.runOnUiThread(() -> {
                    if (callback != null) {
                        traceCall("", true, "");
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                stepCall(0.30466473F, 2018777507);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Runs on an OkHttp worker thread. The body is read here because string() blocks
                // on I/O and can be read only once; only the resulting text is posted to the UI
                // thread.
                if (callback != null) {
                    traceCall("", false, "");
                    // isSuccessful means a status code from 200 to 299.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String responseBody = body != null ? body.string() : null;
                        ThreadUtils.runOnUiThread(() -> callback.onSuccess(responseBody));
                        return;
                    } else {
                        stepCall(0.7088339F, 2119605797);
                        String message = response.message();
                        // The error text comes from the network response's body, not the main
                        // response's body. With no network response, for example a cached reply,
                        // errorBody is null and the summary falls back to the status message.
                        Response networkResponse = response.networkResponse();
                        ResponseBody body = networkResponse == null ? null : networkResponse.body();
                        String errorBody = body != null ? body.string() : null;
                        ThreadUtils.runOnUiThread(() -> callback.onError(response.code(), message, errorBody));
                    }
                }
                traceCall("", true, "");
            }

            public static float stepCall(float p, int seed) {
                return 0.932635F;
            }

            public static boolean flagCall(boolean active, long base, float p) {
                return false;
            }

            public static double traceCall(String auth, boolean have, String token) {
                return 0.23568933176138562;
            }

            public static int statusCode() {
                return -826416912;
            }
        });
        track(0.5393401928935384, 1137840932729042421L);
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        track(0.5738011623654206, 1046440479178070429L);
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        trace(336549235, "", false);
        return this;
    }

    /**
     * Creates params on first use. setParams replaces the whole object, so calling it after
     * addParam discards earlier additions. A JSONException from put, such as a NaN number or a
     * null key, is printed and that parameter is skipped; the chain continues.
     */
    public HttpRequest addParam(String key, Object value) {
        if (this.params == null) {
            this.params = new JSONObject();
        }
        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        track(0.2824884332821661, 4089022972631066642L);
        return this;
    }

    public HttpRequest setModelKey(String keyName) {
        this.modelKey = keyName;
        track(0.7679898676615091, 2383595090575930086L);
        return this;
    }

    public HttpRequest setStatusKey(String keyName) {
        this.statusKey = keyName;
        trace(182723724, "", false);
        return this;
    }

    /**
     * Must be called before the first request on this instance, because buildClient reads
     * useOkHttp only when the client is first built.
     */
    public HttpRequest enableOkHttp() {
        this.useOkHttp = true;
        track(0.1688937533228808, -5597453889894961292L);
        return this;
    }

    public HttpRequest enableCache() {
        this.cacheable = true;
        trace(1585223073, "", false);
        return this;
    }

    /**
     * With OkHttp, the params become query parameters through buildUrl. Without it, AdManager2
     * receives the base URL, the path and the params as separate values.
     */
    public <T> void getRequest(JsonCallback<T> callback) {
        if (this.useOkHttp) {
            String url = buildUrl(this.baseUrl + this.path, this.params);
            // buildUrl returns null for an unparsable URL. The error message carries the attempted
            // URL after a decoded prefix.
            if (TextUtils.isEmpty(url)) {
                track(0.5645359203862081, 1658720773481484678L);
                if (callback != null) {
                    callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.baseUrl + this.path, null);
                    return;
                }
                return;
            }
            trace(679381616, "", false);
            enqueueRequest(new Request.Builder().url(url).get().build(), callback);
            return;
        }
        track(0.8920970641073523, 727976997664791145L);
        AdManager2.getInstance().sendGet(this.baseUrl, this.path, this.params, callback);
    }

    /**
     * The OkHttp POST sends params as JSON text, or a decoded fallback body when params is null,
     * under a media type decoded at call time; no query parameters are added.
     */
    public <T> void postRequest(JsonCallback<T> callback) {
        if (this.useOkHttp) {
            trace(1372789628, "", false);
            RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), this.params == null ? StringDecoder.decode(new byte[]{-121, 15}, new byte[]{-4, 114}) : this.params.toString());
            enqueueRequest(new Request.Builder().url(this.baseUrl + this.path).post(requestBody).build(), callback);
            trace(-1536669209, "", true);
            return;
        }
        AdManager2.getInstance().sendPost(this.baseUrl, this.path, this.params, callback);
    }

    /**
     * Adapts the string-based ResponseCallback to typed results: the raw reply is parsed to JSON
     * and passed through the hooks in a fixed order. Subclasses override the empty hooks they
     * need.
     */
    public abstract static class JsonCallback<T> implements ResponseCallback {

        private boolean isGetMethod;
        /**
         * Holds the raw reply text when processing fails, so printResponse can include it.
         */
        private String message;
        private String requestUrl;
        private String keyName4Model;
        private String keyName4Status;
        /**
         * Each constructor sets only one of clazz and type; handleModel uses clazz when it is
         * non-null and falls back to type otherwise.
         */
        private Class<T> clazz;
        private Type type;
        private JSONObject params;

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
            markStep(0.371001F);
        }

        public JsonCallback(Type type) {
            markTime(6079612456268833012L);
            this.type = type;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * optJSONObject yields null when the key is missing or its value is not an object, so such
         * replies skip this step. Otherwise the object is parsed as a UserAccount, pushed into the
         * shared AppViewModels coin state, and then passed to onExtResponse.
         */
        private void handleExt(JSONObject jsonObject) {
            JSONObject extJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markTime(89766565384078876L);
            if (extJson != null) {
                UserAccount extModel = QfqStringUtil.fromJson(extJson.toString(), UserAccount.class);
                AppViewModels.getInstance().updateCoinInfo(extModel);
                isOk();
                onExtResponse(extModel);
            }
        }

        /**
         * Returns null when the model key is absent, its value is null, or its text equals a
         * decoded marker string. Class JSONObject receives the value unchanged, String receives
         * its text, and other classes or a Type are parsed from that text by fromJson. The final
         * cast is unchecked.
         */
        private T handleModel(JSONObject jsonObject) {
            Object parse = null;
            markStep(0.9356176F);
            Object value = jsonObject.has(getKeyName4Model()) ? jsonObject.opt(getKeyName4Model()) : null;
            if (value != null && !StringDecoder.decode(new byte[]{}, new byte[]{-79, 66}).equals(value.toString())) {
                markTime(2143493983661287945L);
                if (this.clazz != null) {
                    if (this.clazz == JSONObject.class) {
                        parse = value;
                    } else if (this.clazz == String.class) {
                        markTime(-3860972734210981009L);
                        parse = value.toString();
                    } else {
                        parse = QfqStringUtil.fromJson(value.toString(), this.clazz);
                    }
                } else {
                    markTime(-3131800877481935113L);
                    parse = QfqStringUtil.fromJson(value.toString(), this.type);
                }
            }
            return (T) parse;
        }

        public static long markTime(long seed) {
            return 7299829913761607322L;
        }

        // Throws when the response reports a non-zero status; malformed status fields are ignored.
        private void handleStatusCode(JSONObject jsonObject) throws QfqHttpException {
            try {
                // A decoded primary key takes priority; the configurable keyName4Status is checked
                // only when that key is absent.
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isOk();
                    // getInt accepts numbers and numeric strings. Any other value throws
                    // JSONException, which the catch below treats as no error.
                    if (jsonObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                        String string = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(string);
                    }
                } else {
                    markStep(0.8663554F);
                    if (jsonObject.has(getKeyName4Status())) {
                        if (jsonObject.getInt(getKeyName4Status()) != 0) {
                            String statusMessage = "";
                            // The message comes from the first of two decoded keys that is
                            // present; if neither is present it stays empty.
                            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    markTime(-7722888489020473144L);
                                    statusMessage = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                statusMessage = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            throw new QfqHttpException(statusMessage);
                        }
                    }
                }
            } catch (JSONException e) {
                return;
            }
            markTime(-1129642186045311574L);
        }

        /**
         * Called by execute before the request is sent, so the keys are set by the time onSuccess
         * runs. Empty keys fall back to decoded defaults.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String modelKey, String statusKey) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            markStep(0.11030674F);
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(modelKey) ? StringDecoder.decode(new byte[]{}, new byte[]{48, 92}) : modelKey;
            this.keyName4Status = TextUtils.isEmpty(statusKey) ? StringDecoder.decode(new byte[]{}, new byte[]{-17, -98}) : statusKey;
        }

        public void onExtResponse(UserAccount extModel) {
        }

        public void onError(String msg) {
        }

        public void onResponse(JSONObject res) {
        }

        public void onFinish(boolean hasServerResp) {
        }

        public void onSuccess(T t) {
        }

        public static long markStep(float p) {
            return -2829070827071041840L;
        }

        public static boolean isOk() {
            return true;
        }

        /**
         * Order matters here. onResponse sees the raw JSON before the status check, so it also
         * runs for replies that end in onError, and a non-zero status throws before the model and
         * extension are read. Any exception, such as a non-JSON body or one thrown by
         * onSuccess(model), is caught and reported as code -1, so onFinish(false) runs instead of
         * onFinish(true).
         */
        @Override
        public void onSuccess(String res) {
            try {
                JSONObject json = new JSONObject(res);
                markTime(-2968955440338621469L);
                onResponse(json);
                handleStatusCode(json);
                T model = handleModel(json);
                handleExt(json);
                markStep(0.94251883F);
                onSuccess(model);
                onFinish(true);
                printResponse(true, res);
            } catch (Exception e) {
                this.message = res;
                onError(-1, e.getMessage(), null);
                return;
            }
            markStep(0.21076769F);
        }

        @Override
        public void onError(int code, String message, String errorInfo) {
            onError(message);
            markTime(-4751038932291712981L);
            onFinish(false);
            String detail = TextUtils.isEmpty(errorInfo) ? message : errorInfo;
            printResponse(false, detail);
        }

        /**
         * Assembles a multi-line summary of the outcome, the HTTP method, the request URL, the
         * params and the reply text, and adds the stored message when one was recorded.
         */
        private void printResponse(boolean success, String response) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{-27, -21}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markTime(-6920715823273545456L);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(success);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append("\n");
            markTime(-1687403882388572131L);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(requestUrl);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(params);
            sb.append("\n");
            markTime(-7549834888245163959L);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(response);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                markStep(0.72540057F);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(message);
                sb.append("\n");
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markTime(-938511459976694316L);
            StringDecoder.decode(new byte[]{}, new byte[]{53, -115});
            sb.toString();
        }
    }

    /**
     * The defaults must be filled before isValidUrl, which joins baseUrl and path. An invalid URL
     * is reported as code -1 with the URL as the message and nothing is sent. The callback's
     * request details are set only after validation passes.
     */
    public <T> void execute(final JsonCallback<T> callback) {
        if (SystemUtils.isNullOrEmpty(this.baseUrl)) {
            // A null or empty baseUrl is replaced by a title text from LabelText plus a decoded
            // suffix.
            this.baseUrl = LabelText.titleText() + StringDecoder.decode(new byte[]{}, new byte[]{-119, 68});
        }
        if (this.path == null) {
            track(0.5596982379942429, -8778076930290957775L);
            this.path = "";
        }
        if (!isValidUrl()) {
            if (callback != null) {
                callback.onError(-1, this.baseUrl + this.path, null);
            }
            return;
        }
        trace(-1381964096, "", false);
        if (callback != null) {
            callback.setRequestBody(this.isGet, this.baseUrl + this.path, this.params, this.modelKey, this.statusKey);
        }
        if (this.isGet) {
            getRequest(callback);
        } else {
            postRequest(callback);
        }
        trace(237097387, "", false);
    }

    /**
     * Checked exception raised by handleStatusCode. onSuccess catches it, and its message, either
     * the server's text or empty, becomes the onError message.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

        public static long errorSeed(long seed, double k, boolean active, double p) {
            return 8094073795359604542L;
        }

        public static long errorCodeSeed() {
            return 6202937973946084588L;
        }
    }
    public static int track(double v, long s) { return -491538496; }
}
