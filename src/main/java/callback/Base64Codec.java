package callback;

import android.app.Application;

import app.splash.SplashAdManager;
import config.ResultCallback;

/**
 * SplashAdManager 注册给 LoginManager 的回调：登录成功后开始监听前后台切换，
 * 以便从后台返回时展示开屏（热启动）。
 */
public final class Base64Codec implements ResultCallback {

    private final SplashAdManager manager;
    private final Application application;

    public Base64Codec(SplashAdManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            manager.initWithLifecycle(application, true);
        }
    }
}
