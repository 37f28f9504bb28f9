package app.net;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;

import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

/**
 * Runs the game's HTTP requests (AdWebModule.httpRequest): method, url, headers, body and timeouts
 * as the game gives them; the answer (status, headers, body text, or the failure message) goes to
 * the callback on OkHttp's thread.
 */
public class EgretHttpClient {

    public interface Callback2 {
        void onResponse(EgretResponse response);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final EgretHttpClient instance = new EgretHttpClient();
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static EgretHttpClient getInstance() {
        return instance;
    }

    public void request(EgretRequest request, Callback2 callback) {
        final EgretResponse result = new EgretResponse(request);
        Request httpRequest;
        try {
            String method = TextUtils.isEmpty(request.getMethod()) ? "GET" : request.getMethod().toUpperCase();
            RequestBody body = null;
            if (HttpMethod.permitsRequestBody(method)) {
                Object content = request.getBody();
                String text = content == null ? "" : content instanceof String ? (String) content : gson.toJson(content);
                body = RequestBody.create(JSON, text);
            }
            Request.Builder builder = new Request.Builder().url(request.getUrl()).method(method, body);
            if (request.getHeaders() != null) {
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            httpRequest = builder.build();
        } catch (RuntimeException e) {
            result.setSuccess(false);
            result.setMessage(e.getMessage());
            callback.onResponse(result);
            return;
        }
        OkHttpClient.Builder timeouts = client.newBuilder();
        if (request.getConnectTimeout() > 0) {
            timeouts.connectTimeout(request.getConnectTimeout(), TimeUnit.MILLISECONDS);
        }
        if (request.getReadTimeout() > 0) {
            timeouts.readTimeout(request.getReadTimeout(), TimeUnit.MILLISECONDS);
        }
        if (request.getWriteTimeout() > 0) {
            timeouts.writeTimeout(request.getWriteTimeout(), TimeUnit.MILLISECONDS);
        }
        timeouts.build().newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.setSuccess(false);
                result.setMessage(e.getMessage());
                callback.onResponse(result);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                result.setSuccess(response.isSuccessful());
                result.setStatusCode(response.code());
                result.setMessage(response.message());
                Map<String, String> headers = new HashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                result.setHeaders(headers);
                try (ResponseBody body = response.body()) {
                    result.setBody(body == null ? null : body.string());
                } catch (IOException e) {
                    result.setSuccess(false);
                    result.setMessage(e.getMessage());
                }
                callback.onResponse(result);
            }
        });
    }
}
