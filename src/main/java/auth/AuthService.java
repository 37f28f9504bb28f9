package auth;

import android.app.Activity;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sign-in and account authorisation of the coin SDK (WeChat, mini program, the app's own coin
 * account), registered in CoinConfigProvider by the app.
 */
public interface AuthService {

    String getName();

    String getVersion();

    void startAuthorization(Activity activity, String scope, JSONObject extend, Map<String, String> extendParams, AuthListener listener);

    void queryToken(Activity activity, String type, String platform, Callback callback);

    void queryAuthStatus(Activity activity, String type, Callback callback);

    void performAction(Activity activity, int authType, Callback callback);

    interface Callback {
        void onResult(boolean success, String message);
    }

    interface AuthListener {
        void onResult(boolean success, String errorCode, String message);
    }
}
