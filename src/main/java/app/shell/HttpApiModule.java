/*
 * Implements RequestSender by building an HttpRequest for get or post, copying the model key,
 * status key, OkHttp choice and cache choice from the caller's Callback, and executing it with an
 * adapter from createCallback. The adapter relays each HttpRequest event to that Callback. Its
 * onResponse records a status code and an extension object from the response, which onError and
 * onExtResponse later read, so those values exist only after a response has arrived. Extension
 * data is also converted to UserExtModel and passed to the ExposureReasonFormatter that
 * CoinConfigProvider supplies.
 */
package app.shell;

import android.text.TextUtils;

import app.codec.ByteStrings;
import app.net.http.HttpRequest;
import app.reward.model.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;

import auth.ServiceNames;
import config.CoinConfigProvider;
import app.service.ExposureReasonFormatter;
import app.service.RequestSender;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求模块
 */
public class HttpApiModule implements RequestSender {

    /**
     * With no caller callback there is nothing to relay, so null is handed to execute.
     */
    private <T> HttpRequest.JsonCallback createCallback(final Callback<T> callback) {
        if (callback == null) {
            return null;
        }
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {

            // These fields belong to one adapter, and so to one request, and are filled in
            // onResponse. statusCode stays 0 until a response sets it.
            private int statusCode;
            private JSONObject extObject;

            public static int logStep(boolean flag) {
                return 1933616150;
            }

            public static boolean logFlag(float first, float second, long seed) {
                return false;
            }

            @Override
            public void onError(int code, String msg, String body) {
                if (callback != null) {
                    logStep(true);
                    JSONObject jsonObject = null;
                    // The error body is parsed as JSON. If it is not JSON, the raw text is wrapped
                    // under a single key so the caller still receives it. An empty body leaves
                    // jsonObject null.
                    if (!TextUtils.isEmpty(body)) {
                        try {
                            jsonObject = new JSONObject(body);
                        } catch (JSONException e) {
                            logFlag(0.038771033F, 0.043334365F, 5958269557865494260L);
                            e.printStackTrace();
                            jsonObject = new JSONObject();
                            try {
                                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), body);
                                logFlag(0.42818058F, 0.5479095F, 1402673818411077382L);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // The caller first gets the message, then onFailure with the status code
                    // captured by an earlier onResponse (0 if none) and the parsed body.
                    callback.onError(msg);
                    logStep(true);
                    callback.onFailure(statusCode, msg, jsonObject);
                }
                // The base class runs its handling only after the caller has been notified.
                super.onError(code, msg, body);
            }

            @Override
            public void onExtResponse(UserAccount response) {
                // The UserAccount argument is not used; this acts only when onResponse stored an
                // extension object.
                if (extObject != null) {
                    logStep(true);
                    if (callback != null) {
                        callback.onExtResponse(extObject);
                    }
                    ExposureReasonFormatter reasonFormatter = CoinConfigProvider.getExposureFormatter();
                    if (reasonFormatter != null) {
                        logFlag(0.5217426F, 0.8549046F, 2215607043736570014L);
                        // The extension object is converted through its JSON text into a
                        // UserExtModel before it reaches the formatter.
                        reasonFormatter.updateUserExt(QfqStringUtil.fromJson(extObject.toString(), UserExtModel.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    logStep(true);
                    // The status is read from the first key if present, otherwise from the key
                    // that getKeyName4Status names. If neither key is present, statusCode keeps
                    // its earlier value.
                    if (response.has(ByteStrings.decode(new byte[]{},
                            new byte[]{}))) {
                        statusCode = response.optInt(ByteStrings.decode(new byte[]{},
                                new byte[]{}));
                    } else if (response.has(getKeyName4Status())) {
                        statusCode = response.optInt(getKeyName4Status());
                    }
                    if (response.has(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        extObject = response.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
                logStep(true);
                if (callback != null) {
                    // The caller sees the raw response before the base class processes it.
                    callback.onResponse(response);
                }
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                logStep(true);
            }
        };
    }

    @Override
    public String getVersion() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static float randomScale(float scale, double factor, long seed) {
        return 0.69664776F;
    }

    @Override
    public <T> void get(String baseUrl, String subUrl, JSONObject params, Callback<T> cb) {
        // get builds its request with createWithUrl and post uses createNoProxy; otherwise both
        // configure the request the same way.
        HttpRequest request = HttpRequest.createWithUrl(baseUrl, subUrl);
        randomScale(0.96799344F, 0.20008171666352648, -1579296722609004310L);
        // A null callback gives null model and status keys and turns on neither OkHttp nor
        // caching.
        HttpRequest configured = request.setParams(params)
                .setModelKey(cb == null ? null : cb.getModelKey())
                .setStatusKey(cb == null ? null : cb.getStatusKey());
        if (cb != null) {
            randomScale(0.2439133F, 0.582661233448675, 8336466649978759199L);
            if (cb.shouldUseOkHttp()) {
                configured.enableOkHttp();
            }
            if (cb.shouldCache()) {
                configured.enableCache();
            }
        }
        configured.execute(createCallback(cb));
    }

    @Override
    public <T> void post(String baseUrl, String subUrl, JSONObject params, Callback<T> cb) {
        HttpRequest request = HttpRequest.createNoProxy(baseUrl, subUrl)
                .setParams(params);
        randomScale(0.9750618F, 0.11271200417515892, 6466962257426201147L);
        HttpRequest configured = request.setModelKey(cb == null ? null : cb.getModelKey())
                .setStatusKey(cb == null ? null : cb.getStatusKey());
        if (cb != null) {
            if (cb.shouldUseOkHttp()) {
                configured.enableOkHttp();
            }
            randomScale(0.9427483F, 0.8365565516470657, -745907840846217101L);
            if (cb.shouldCache()) {
                configured.enableCache();
            }
        }
        configured.execute(createCallback(cb));
        randomScale(0.25469637F, 0.9972503113966733, 1934799919414439205L);
    }

    @Override
    public String getName() {
        return ServiceNames.nameOf(this);
    }
}
