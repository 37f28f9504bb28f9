package api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.auth.AuthTokenStore;
import app.coin.LabelText;
import app.deviceinfo.report.JsonReportBase;
import app.util3.ThreadUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Client of the risk-control and account backend: device and event reports, login, phone verification.
 * Every call posts JSON to the backend's base URL; answers come back on the main thread.
 */
public class RiskApi {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final RiskApi INSTANCE = new RiskApi();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    private String verifyCode;
    private int codeTime;

    public static RiskApi getInstance() {
        return INSTANCE;
    }

    public static RiskApi instance() {
        return INSTANCE;
    }

    private Request buildRequest(String body) {
        return new Request.Builder().url(LabelText.titleText())
                .post(RequestBody.create(JSON, body == null ? "{}" : body)).build();
    }

    private void post(String body, final ResponseCallback callback) {
        Request request;
        try {
            request = buildRequest(body);
        } catch (IllegalArgumentException e) {
            if (callback != null) {
                ThreadUtils.runOnUiThread(() -> callback.onError(-1, e.getMessage(), null));
            }
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (callback != null) {
                    ThreadUtils.runOnUiThread(() -> callback.onError(-1, e.getMessage(), null));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody responseBody = response.body();
                String text = responseBody == null ? null : responseBody.string();
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    ThreadUtils.runOnUiThread(() -> callback.onSuccess(text));
                } else {
                    String message = response.message();
                    ThreadUtils.runOnUiThread(() -> callback.onError(response.code(), message, text));
                }
            }
        });
    }

    private static String event(String name, JSONObject params) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", name);
            json.put("params", params);
        } catch (Exception e) {
            return json.toString();
        }
        return json.toString();
    }

    public void report(JsonReportBase report) {
        post(report.toJsonObj().toString(), null);
    }

    public void report(String name, JSONObject payload) {
        post(event(name, payload), null);
    }

    public void reportEvent(String name, JSONObject params) {
        post(event(name, params), null);
    }

    public void submit(JsonReportBase report) {
        post(report.toJsonObj().toString(), null);
    }

    public void submit(JSONObject body, ResponseCallback callback) {
        post(String.valueOf(body), callback);
    }

    public void submitRecord(JSONObject body, ResponseCallback callback) {
        post(String.valueOf(body), callback);
    }

    public void submitFeedback(JSONObject body, ResponseCallback callback) {
        post(String.valueOf(body), callback);
    }

    public void uploadInfo(JSONObject body, ResponseCallback callback) {
        post(String.valueOf(body), callback);
    }

    public void submitCallback(String result, ResponseCallback callback) {
        post(result, callback);
    }

    public void reportDeviceInfo(Object info, ResponseCallback callback) {
        post(gson.toJson(info), callback);
    }

    public void verifyToken(Object token, ResponseCallback callback) {
        post(gson.toJson(token), callback);
    }

    /** Login with the given parameters; null asks for the profile of the current session. */
    public void request(JSONObject params, ResponseCallback callback) {
        post(params == null ? null : params.toString(), callback);
    }

    public void requestVerify(String token, ResponseCallback callback) {
        post(gson.toJson(token), callback);
    }

    /** Heartbeat of the running app. */
    public void reportRisk() {
        post(null, null);
    }

    /** Fetches the phone-verification credentials; call off the main thread. Null when not available. */
    public AuthTokenStore getTokenStore() {
        try (Response response = client.newCall(buildRequest(null)).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            String text = body.string();
            return TextUtils.isEmpty(text) ? null : gson.fromJson(text, AuthTokenStore.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Keeps the last verification code and its validity time. */
    public void storeCode(String code, int time) {
        this.verifyCode = code;
        this.codeTime = time;
    }
}
