package request;

import org.json.JSONObject;

import app.service.RequestSender;

/**
 * Default bodies of the optional members of RequestSender.Callback: a callback that does not
 * override them ignores the envelope, the account part and the errors, asks for no retry, has no
 * tag or URL of its own and is not silent.
 */
public final class DownloadCallback {

    private DownloadCallback() {
    }

    public static void handleResponse(RequestSender.Callback<?> callback, JSONObject response) {
    }

    public static void handleExtResponse(RequestSender.Callback<?> callback, JSONObject ext) {
    }

    public static void handleErrorMessage(RequestSender.Callback<?> callback, String message) {
    }

    public static void handleError(RequestSender.Callback<?> callback, int code, String message) {
    }

    public static boolean canRetry(RequestSender.Callback<?> callback) {
        return false;
    }

    public static String tagOf(RequestSender.Callback<?> callback) {
        return null;
    }

    public static String urlOf(RequestSender.Callback<?> callback) {
        return null;
    }

    public static boolean isSilent(RequestSender.Callback<?> callback) {
        return false;
    }
}
