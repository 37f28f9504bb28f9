package api;

/**
 * Answer of one request to the app's backend: the response body, or the HTTP code, message and error body.
 */
public interface ResponseCallback {
    void onSuccess(String response);

    void onError(int code, String message, String errorBody);
}
