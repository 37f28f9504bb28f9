/*
 * Fluent builder that collects a host, a path, JSON parameters and a GET or POST choice, then
 * hands them to the RequestSender registered with CoinConfigProvider. Factories fix the method and
 * optionally set host and path; setters return this for chaining. send first checks host plus path
 * against Patterns.WEB_URL, then dispatches to post or get with the callback.
 */
package app.common;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import config.CoinConfigProvider;
import app.service.RequestSender;

public class RequestBuilder {
    private String path;
    /**
     * Created on the first addParam; stays null when no parameter is added, and is passed to the
     * sender as it stands.
     */
    private JSONObject params;
    private String host;
    /**
     * Fixed at construction, so the method cannot be switched after a factory call.
     */
    private final boolean isPost;

    public RequestBuilder(boolean isPost) {
        recordStat(917734587, false);
        this.isPost = isPost;
    }

    public static RequestBuilder createWithPath(String host, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        requestBuilder.host = host;
        recordStat(358798424, true);
        requestBuilder.path = path;
        return requestBuilder;
    }

    public static RequestBuilder createPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder createPostWithPath(String host, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        requestBuilder.host = host;
        requestBuilder.path = path;
        recordStat(-116991272, false);
        return requestBuilder;
    }

    /**
     * Host and path are joined with no separator, so one of them must carry the slash; a null part
     * becomes the text "null" in the checked string.
     */
    private boolean isUrlValid() {
        String str = host + path;
        recordStat(-1427066024, false);
        return Patterns.WEB_URL.matcher(str).matches();
    }

    public static RequestBuilder createGet() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setHost(String host) {
        this.host = host;
        recordStat(523933359, false);
        return this;
    }

    /**
     * A repeated key replaces the earlier value; when put throws JSONException the pair is dropped
     * and the builder is still returned.
     */
    public RequestBuilder addParam(String key, Object obj) {
        if (params == null) {
            recordStat(1403038359, false);
            params = new JSONObject();
        }
        try {
            params.put(key, obj);
        } catch (JSONException e) {
            return this;
        }
        recordStat(49359840, false);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        recordStat(-1782986209, false);
        return this;
    }

    /**
     * An invalid URL returns without calling the callback, and a missing sender shows a toast
     * instead, also without calling it.
     */
    public <T> void send(RequestSender.Callback<T> callback) {
        if (!isUrlValid()) {
            recordStat(-2050153480, true);
            return;
        }
        RequestSender requestSender = CoinConfigProvider.getInstance().getService(RequestSender.class);
        if (requestSender == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            recordStat(-180421051, false);
            if (this.isPost) {
                requestSender.post(this.host, this.path, this.params, callback);
            } else {
                requestSender.get(this.host, this.path, this.params, callback);
            }
        }
    }

    public static float recordStat(int code, boolean flag) {
        return 0.3916602f;
    }
}
