package cn.talrolor.promotion.application;

import ad.container.AdContainerManager;
import ad.container.AdListenerAdapter;
import ad.loader.impl.ImageLoader;
import adservice.AdLoader;
import app.core.BaseApplication2;
import app.manager.ActivityStackManager;
import app.service.ExposureReasonFormatter;
import app.service.RequestSender;
import app.shell.HttpApiModule;
import app.shell.UserInfoManager;
import app.splash.PrivacyActivity;
import app.splash.SplashAdManager;
import app.splash.SplashConfig;
import app.util.AppEnvironment;
import app.util.AppInitializer2;
import auth.AuthService;
import cn.talrolor.promotion.R;
import com.app.main.login.LoginManager;
import com.tencent.mmkv.MMKV;
import config.AppConfig;
import config.CoinConfigProvider;
import plib.core.common_main.service.PubAdLoaderService;
import plib.core.common_main.service.PubAuthService;
import pub.core.egret.EgretConfigure;
import valvabex.AdEventStore;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * The application: starts the key-value store, the coin SDK hub and its services, the login and
 * splash managers (the sign-in is WeChat's), the activity stack and the game settings; the SDKs
 * start once privacy is agreed.
 */
public class MyApplication extends BaseApplication2 {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        if (!AppEnvironment.isMainProcess(this)) {
            return;
        }
        String baseUrl = getString(R.string.server_base_url);
        CoinConfigProvider hub = CoinConfigProvider.getInstance();
        hub.attach(this);
        hub.setBaseUrl(baseUrl);
        hub.registerService(RequestSender.class, new HttpApiModule());
        hub.registerService(ExposureReasonFormatter.class, new UserInfoManager());
        hub.registerService(AuthService.class, new PubAuthService());
        hub.registerService(AdLoader.class, new PubAdLoaderService());
        QfqImageUtil.init(new ImageLoader());
        LoginManager.getInstance().init(this, new AppConfig(getPackageName(), getString(R.string.app_name)).setLoginEnabled(true));
        SplashAdManager.getInstance().initWithConfig(this, new SplashConfig());
        ActivityStackManager.getInstance().init(this);
        EgretConfigure.init(this, getPackageName(), baseUrl, "", false);
        AdEventStore.getInstance().initDatabase(this);
        AdContainerManager.getInstance().registerLifecycle(this, new AdListenerAdapter());
        if (PrivacyActivity.isAgreed(this)) {
            AppInitializer2.initSdk(this);
        }
    }
}
