package user;

import android.app.Activity;

import com.app.main.login.LoginManager;

import app.wechat.WeChatApiClient;

/**
 * Asks for the WeChat sign-in when a screen needs the user signed in.
 */
public class UserDataManager {
    private static final UserDataManager INSTANCE = new UserDataManager();

    public static UserDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the WeChat sign-in when forced, or when sign-in is required and nobody is signed in.
     */
    public void checkLogin(Activity activity, boolean force) {
        if (activity == null) {
            return;
        }
        if (!force && (LoginManager.isLoggedIn() || !LoginManager.getInstance().getConfig().isLoginRequired())) {
            return;
        }
        WeChatApiClient.sendAuthRequest(activity.getApplicationContext(), LoginManager.getInstance().getWeChatAppId(activity));
    }
}
