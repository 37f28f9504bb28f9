package ads;

import android.app.Application;

import ads.config.AdSdkManager;
import ads2.AdConfig2;
import ads2.ErrorListener;

/**
 * Starts the ad SDK layer for AdManager2: preload hands the start config and context to
 * AdSdkManager, initX5 starts the SDK (after privacy consent): it asks the backend for the ad config
 * and then reports the end of the start to the listener set by setCallback / preloadWithCallback,
 * on the main thread.
 */
public class X5Initializer {

    private static ErrorListener callback;

    public static void preload(Application application, AdConfig2 config) {
        AdSdkManager.getInstance().init(application, config);
    }

    public static void preloadWithCallback(Application application, AdConfig2 config, ErrorListener listener) {
        if (listener != null) {
            callback = listener;
        }
        preload(application, config);
        initX5(application);
    }

    public static void initX5(Application application) {
        if (AdSdkManager.getInstance().getContext() == null) {
            AdSdkManager.getInstance().init(application, AdSdkManager.getInstance().sdkConfig);
        }
        AdSdkManager.getInstance().requestConfig(callback);
    }

    public static void setCallback(ErrorListener listener) {
        callback = listener;
    }
}
