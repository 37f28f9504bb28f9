package app.service;

import org.json.JSONObject;

import request.DownloadCallback;

/**
 * Network service of the coin layer (implemented by app.shell.HttpApiModule, looked up through the
 * CoinConfigProvider hub by app.common.RequestBuilder).
 */
public interface RequestSender {

    <T> void get(String baseUrl, String subUrl, JSONObject params, Callback<T> cb);

    <T> void post(String baseUrl, String subUrl, JSONObject params, Callback<T> cb);

    String getVersion();

    String getName();

    /**
     * Answer of one request: onResponse gets the whole envelope, onSuccess the model, onExtResponse
     * the account part, onFailure the status and message of a failed request, onFinish the outcome.
     */
    interface Callback<T> {

        Class<T> getClazz();

        void onSuccess(T data);

        default void onResponse(JSONObject response) {
            DownloadCallback.handleResponse(this, response);
        }

        default void onExtResponse(JSONObject ext) {
            DownloadCallback.handleExtResponse(this, ext);
        }

        default void onFailure(int code, String message, JSONObject body) {
        }

        default void onError(String message) {
            DownloadCallback.handleErrorMessage(this, message);
        }

        default void onError(int code, String message) {
            DownloadCallback.handleError(this, code, message);
        }

        default void onFinish(boolean success) {
        }

        default boolean shouldRetry() {
            return DownloadCallback.canRetry(this);
        }

        default String getTag() {
            return DownloadCallback.tagOf(this);
        }

        default String getUrl() {
            return DownloadCallback.urlOf(this);
        }

        default boolean isSilent() {
            return DownloadCallback.isSilent(this);
        }

        default String getModelKey() {
            return null;
        }

        default String getStatusKey() {
            return null;
        }

        default boolean shouldUseOkHttp() {
            return false;
        }

        default boolean shouldCache() {
            return false;
        }
    }
}
