package login;

import android.app.Activity;
import android.text.TextUtils;

import com.app.main.login.LoginManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import app.wechat.WeChatApiClient;

/**
 * Sends a WeChat authorisation request for a scope; WeChat answers through the app's WeChat entry
 * screen. The callback tells whether the request went out, or why not.
 */
public class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();

    public interface AuthCallback {
        void onResult(boolean success, String errorCode, String message);
    }

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public void authorize(Activity activity, String scope, Map<String, String> params, AuthCallback callback) {
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        IWXAPI api = TextUtils.isEmpty(appId) ? null : WeChatApiClient.createApi(activity, appId);
        if (api == null) {
            callback.onResult(false, AuthErrorCodes.NOT_INSTALLED, null);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        if (api.sendReq(req)) {
            callback.onResult(true, null, null);
        } else {
            callback.onResult(false, AuthErrorCodes.SEND_FAILED, null);
        }
    }
}
