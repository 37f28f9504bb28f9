package config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.AdListeners;
import ad.feed.StringCallback;
import ad.registry.AdFacade;
import adservice.AdLoader;
import app.config2.AppConfigManager;
import app.config2.ResultCallback;
import app.service.ExposureReasonFormatter;
import app.coin.AppViewModels;
import app.coin.AppViewModels;
import app.popup2.ViewConfig;
import auth.AuthService;
import com.app.main.login.LoginManager;
import plib.core.common.bean.WebConfig;
import com.blankj.utilcode.util.ActivityUtils;
import listener.ad.ActionListener;

/**
 * Hub of the coin SDK: the backend address, the session and switches, the services the app
 * registers (looked up by their interface), and the remote config, dialogs and pages the screens
 * ask it for. Dialogs and account actions are carried out by the registered {@link AdLoader} and
 * {@link AuthService}; without them the caller gets a failed result.
 */
public class CoinConfigProvider {

    private static final CoinConfigProvider INSTANCE = new CoinConfigProvider();
    private static final RemoteLoader REMOTE_LOADER = new RemoteLoader();
    private static final DialogManager DIALOG_MANAGER = new DialogManager();
    private static final PrivacyManager PRIVACY_MANAGER = new PrivacyManager();
    private static final AdSettings AD_SETTINGS = new AdSettings();
    private static final WebService WEB_SERVICE = new WebService();
    private static final ServerConfig SERVER_CONFIG = new ServerConfig();
    private static final CoinSettings COIN_SETTINGS = new CoinSettings();
    private static final AdServices AD_SERVICES = new AdServices();

    private Application application;
    private String baseUrl = "";
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static CoinConfigProvider getInstance() {
        return INSTANCE;
    }

    public void attach(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }

    /**
     * The backend address, handed on by the Application.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getMoneyBoxUrl() {
        return baseUrl;
    }

    public String getShareUrl() {
        return baseUrl;
    }

    public String buildShareImageUrl(String url) {
        return url;
    }

    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> type) {
        return (T) services.get(type);
    }

    public boolean isLoggedIn() {
        return LoginManager.isLoggedIn();
    }

    /**
     * Coin features run for a signed-in user of an attached app.
     */
    public boolean isEnabled() {
        return application != null && isLoggedIn();
    }

    public boolean isRewardEnabled() {
        AppConfig config = LoginManager.getInstance().getConfig();
        return isEnabled() && config != null && config.isAdEnabled();
    }

    /**
     * Binds (authorises) the withdraw account of the given type through the AuthService.
     */
    public void bindAccount(Activity activity, int type, AuthService.Callback callback) {
        AuthService authService = getService(AuthService.class);
        if (authService == null) {
            callback.onResult(false, "");
            return;
        }
        authService.performAction(activity, type, callback);
    }

    public void requestWithdraw(Activity activity, int type, AuthService.Callback callback) {
        bindAccount(activity, type, callback);
    }

    public static RemoteLoader getRemoteLoader() {
        return REMOTE_LOADER;
    }

    public static RemoteLoader configs() {
        return REMOTE_LOADER;
    }

    public static RemoteLoader getRequester() {
        return REMOTE_LOADER;
    }

    /** The registered user service (app.shell.UserInfoManager), or null. */
    public static ExposureReasonFormatter getExposureFormatter() {
        return INSTANCE.getService(ExposureReasonFormatter.class);
    }

    public static RemoteLoader getConfigLoader() {
        return REMOTE_LOADER;
    }

    public static DialogManager getDialogManager() {
        return DIALOG_MANAGER;
    }

    public static DialogManager dialogs() {
        return DIALOG_MANAGER;
    }

    public static PrivacyManager getPrivacyManager() {
        return PRIVACY_MANAGER;
    }

    public static PrivacyManager navigation() {
        return PRIVACY_MANAGER;
    }

    public static CoinConfigProvider session() {
        return INSTANCE;
    }

    public static CoinConfigProvider getDefault() {
        return INSTANCE;
    }

    public static CoinConfigProvider getAppConfig() {
        return INSTANCE;
    }

    public AppConfig getAppInfo() {
        return LoginManager.getInstance().getConfig();
    }

    public interface DataCallback {
        void onResult(String data);
    }

    /**
     * The A/B test group of a test type, as text (null when it cannot be had).
     */
    public void fetchData(int typeId, DataCallback callback) {
        new AbTestHub().fetch(typeId, group -> callback.onResult(group == null ? null : group.toString()));
    }

    /** The web bridges' A/B test request (JsWebBridge, AdWebModule): = fetchData. */
    public void requestConfig(int typeId, DataCallback callback) {
        fetchData(typeId, callback);
    }

    public void fetchAbTest(int typeId, DataCallback callback) {
        fetchData(typeId, callback);
    }

    public static CoinConfigProvider getAbTestInstance() {
        return INSTANCE;
    }

    public static DialogManager getDialogInstance() {
        return DIALOG_MANAGER;
    }

    public static CoinSettings getSettings() {
        return COIN_SETTINGS;
    }

    public static ExposureReasonFormatter userInfo() {
        return getExposureFormatter();
    }

    public static AdSettings adConfig() {
        return AD_SETTINGS;
    }

    public static WebService webService() {
        return WEB_SERVICE;
    }

    public static class AdSettings {
        public AdSettings settings() {
            return this;
        }

        /**
         * Sign-in is required before the app's content (the risk check then waits for it).
         */
        public boolean isEnabled() {
            AppConfig config = LoginManager.getInstance().getConfig();
            return config != null && config.isLoginRequired();
        }
    }

    /**
     * Opens the coin SDK's web pages in the app's browser.
     */
    public static class WebService {
        public void openWeb(Activity activity, WebConfig config) {
            AdFacade.openWebView(0, config.getUrl(), config.toString(), activity);
        }

        public String getBaseUrl() {
            return INSTANCE.getBaseUrl();
        }
    }

    /**
     * The user's coins, as text.
     */
    public String getCoins() {
        return String.valueOf(AppViewModels.getInstance().getCoin());
    }

    /**
     * Asks the user with the interaction-ad popup (e.g. before leaving a reward page).
     */
    public void requestConfig(ViewConfig config, DialogCallback callback) {
        DIALOG_MANAGER.showPopup(config, callback);
    }

    /**
     * Shows the interaction-ad popup of the given ad code over the top page.
     */
    public void showAdWithCallback(String adCode, String message, DialogCallback callback) {
        DialogCallback answer = callback != null ? callback : success -> {
        };
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            answer.onResult(false);
            return;
        }
        DIALOG_MANAGER.showAdDialog(new ViewConfig(activity, adCode), answer);
    }

    public static ServerConfig getHostConfig() {
        return SERVER_CONFIG;
    }

    public static ServerConfig getServer() {
        return SERVER_CONFIG;
    }

    public static ServerConfig getNetwork() {
        return SERVER_CONFIG;
    }

    public static CoinSettings getConfig() {
        return COIN_SETTINGS;
    }

    public static CoinSettings getCoinConfig() {
        return COIN_SETTINGS;
    }

    public static CoinSettings getUserInfo() {
        return COIN_SETTINGS;
    }

    public static AdServices getAdManager() {
        return AD_SERVICES;
    }

    public static AdServices getCoinService() {
        return AD_SERVICES;
    }

    public static AdServices getFeedAds() {
        return AD_SERVICES;
    }

    public static AdServices getSplashAds() {
        return AD_SERVICES;
    }

    public static AdServices getNativeAds() {
        return AD_SERVICES;
    }

    /**
     * The backend address under the names the reward screens ask for it.
     */
    public static class ServerConfig {
        public String getApiHost() {
            return INSTANCE.getBaseUrl();
        }

        public String getHostUrl() {
            return INSTANCE.getBaseUrl();
        }

        public String getHost() {
            return INSTANCE.getBaseUrl();
        }
    }

    /**
     * The user's coins and cash, the reward config and the ids the reward requests carry.
     */
    public static class CoinSettings {
        public String getBaseUrl() {
            return INSTANCE.getBaseUrl();
        }

        public int getCoinCount() {
            return AppViewModels.getInstance().getCoin();
        }

        public double getCashValue() {
            return AppViewModels.getInstance().getCash();
        }

        /**
         * Coins per unit of cash, 0 while the user has no cash.
         */
        public int getCoinRate() {
            double cash = getCashValue();
            return cash > 0 ? (int) Math.round(getCoinCount() / cash) : 0;
        }

        public void loadCoins(ResultCallback callback) {
            REMOTE_LOADER.requestConfig(callback);
        }

        public int getCoinType(int type) {
            return AdFacade.getStatusName(type);
        }

        public String getUserId() {
            return AdFacade.getUserId();
        }
    }

    /**
     * The ads of the reward screens, shown by the registered AdLoader; without it the caller gets a
     * failed result.
     */
    public static class AdServices {
        public void showAd(Activity activity, String adCode) {
            DIALOG_MANAGER.showAdDialog(new ViewConfig(activity, adCode), success -> {
            });
        }

        /**
         * Loads the feed-ad config; the callback gets it as text ("" when it cannot be had).
         */
        public void loadFeedAd(int feedType, StringCallback callback) {
            REMOTE_LOADER.requestConfig(json -> callback.onValue(json == null ? "" : json.toString()));
        }

        public void loadFeed(ResultCallback callback) {
            REMOTE_LOADER.requestConfig(callback);
        }

        public void requestCoin(ViewConfig config, AdListeners.VideoAdListener listener) {
            AdLoader loader = INSTANCE.getService(AdLoader.class);
            if (loader == null) {
                listener.onResponse(false, null);
                return;
            }
            loader.loadVideoAd(config, listener);
        }

        public void showPopup(ViewConfig config, AdListeners.InteractionAdListener listener) {
            AdLoader loader = INSTANCE.getService(AdLoader.class);
            if (loader == null) {
                listener.onResponse(false);
                return;
            }
            loader.showInteractionAd(config, listener);
        }

        public void showSplash(Activity activity, String adCode, AdListeners.SplashAdListener listener) {
            AdLoader loader = INSTANCE.getService(AdLoader.class);
            if (loader == null) {
                listener.onError(-1);
                return;
            }
            loader.launchSplash(activity, adCode, new ActionListener() {
                @Override
                public void onAction(String script, String name, String param) {
                    listener.onSuccess(script, name, param);
                }

                @Override
                public void onClose(int status) {
                    listener.onError(status);
                }
            });
        }

        /**
         * Gets the splash of the given ad code ready.
         */
        public void showNativeSplash(Activity activity, String adCode) {
            AdLoader loader = INSTANCE.getService(AdLoader.class);
            if (loader != null) {
                loader.preloadAd(new ViewConfig(activity, adCode));
            }
        }
    }

    /**
     * The remote config of the app (cached by AppConfigManager); the callback gets null when it
     * cannot be had.
     */
    public static class RemoteLoader {
        public void requestConfig(ResultCallback callback) {
            AppConfigManager.getInstance().getConfig(callback);
        }

        public void requestNotice(ResultCallback callback) {
            requestConfig(callback);
        }

        public void load(ResultCallback callback) {
            requestConfig(callback);
        }

        public void loadConfig(ResultCallback callback) {
            requestConfig(callback);
        }

        public void requestUserExt(ResultCallback callback) {
            requestConfig(callback);
        }
    }

    public interface ConfirmCallback {
        void onResult(boolean success, String message);
    }

    public interface DialogCallback {
        void onResult(boolean success);
    }

    /**
     * Reward dialog (confirm) and interaction-ad popup, shown by the registered AdLoader.
     */
    public static class DialogManager {
        public void showConfirmDialog(ViewConfig config, ConfirmCallback callback) {
            AdLoader loader = INSTANCE.getService(AdLoader.class);
            if (loader == null) {
                callback.onResult(false, null);
                return;
            }
            loader.showDialog(config, new AdListeners.VideoAdListener() {
                @Override
                public void onResponse(boolean success, String msg) {
                    callback.onResult(success, msg);
                }

                @Override
                public void onVideoShow(String msg) {
                }
            });
        }

        public void showAdDialog(ViewConfig config, DialogCallback callback) {
            AdLoader loader = INSTANCE.getService(AdLoader.class);
            if (loader == null) {
                callback.onResult(false);
                return;
            }
            loader.showInteractionAd(config, new AdListeners.InteractionAdListener() {
                @Override
                public void onResponse(boolean success) {
                    callback.onResult(success);
                }

                @Override
                public void onAdShow() {
                }
            });
        }

        public void showConfirm(ViewConfig config, ConfirmCallback callback) {
            showConfirmDialog(config, callback);
        }

        public void showPopup(ViewConfig config, DialogCallback callback) {
            showAdDialog(config, callback);
        }

        /** The game's interaction ad (AdWebModule.openInteractionAd, auto): the interstitial. */
        public void showDialog(ViewConfig config, AdListeners.InteractionAdListener listener) {
            AdLoader loader = INSTANCE.getService(AdLoader.class);
            if (loader == null) {
                listener.onResponse(false);
                return;
            }
            loader.showInteractionAd(config, listener);
        }

        /** The game's interaction ad, not auto: the reward ad. */
        public void loadDialog(ViewConfig config, AdListeners.InteractionAdListener listener) {
            AdLoader loader = INSTANCE.getService(AdLoader.class);
            if (loader == null) {
                listener.onResponse(false);
                return;
            }
            loader.showRewardAd(config, listener);
        }
    }

    /**
     * Opens the privacy policy / user agreement pages: in the app's browser, or handed to the
     * system browser.
     */
    public static class PrivacyManager {
        public void showPrivacyPolicy(Activity activity, String url) {
            AdFacade.openPage(activity, url, null);
        }

        public void showUserAgreement(Activity activity, String url) {
            if (activity == null || TextUtils.isEmpty(url)) {
                return;
            }
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }

        public void openInternal(Activity activity, String url) {
            showPrivacyPolicy(activity, url);
        }

        public void openExternal(Activity activity, String url) {
            showUserAgreement(activity, url);
        }
    }
}
