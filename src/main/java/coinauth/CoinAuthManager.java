package coinauth;

import android.app.Activity;

import org.json.JSONObject;

import app.net.http.HttpRequest;
import config.CoinConfigProvider;

/**
 * Authorises the app's coin account with the coin backend (token, account and app
 * authorisation). The callback gets the backend's reply as text, or the error when there is none.
 */
public class CoinAuthManager {
    private static final CoinAuthManager INSTANCE = new CoinAuthManager();

    public interface Callback {
        void onResult(boolean success, String message);
    }

    public static CoinAuthManager getInstance() {
        return INSTANCE;
    }

    public void requestToken(Activity activity, String type, int authType, Callback callback) {
        request("token", type, authType, callback);
    }

    public void authorize(Activity activity, String appId, int authType, Callback callback) {
        request("account", appId, authType, callback);
    }

    public void authorizeApp(Activity activity, String appId, int authType, Callback callback) {
        request("app", appId, authType, callback);
    }

    private void request(String kind, String id, int authType, Callback callback) {
        HttpRequest.createNoProxy(CoinConfigProvider.getInstance().getBaseUrl(), "")
                .addParam("kind", kind)
                .addParam("id", id)
                .addParam("authType", authType)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    private JSONObject result;
                    private String error;

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        result = jsonObject;
                    }

                    @Override
                    public void onError(String msg) {
                        error = msg;
                    }

                    @Override
                    public void onFinish(boolean hasServerResp) {
                        callback.onResult(result != null, result != null ? result.toString() : error);
                    }
                });
    }
}
