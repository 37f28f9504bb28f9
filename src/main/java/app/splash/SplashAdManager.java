/*
 * Singleton that decides when a splash ad screen opens, loads a fullscreen ad into a caller's
 * container, and reports how the ad ended to registered callbacks. initWithConfig reads the
 * configuration in the main process only. launchSplashActivity checks the whitelist, the
 * interceptor and the ignore list before starting the configured activity, and that activity then
 * calls one of the show methods, which lead into loadAndShowAd. Load failures, ad callbacks and
 * the main-looper load timeout all end in finishSplash, which clears the flags and notifies and
 * drops each listener. When background handling is enabled, an app-level lifecycle observer times
 * each stop and relaunches the splash on return once the configured gap has passed.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import ads.model.AdSlotConfig;

import com.app.main.login.LoginManager;
import app.sdk.core.splash.ui.SplashActivity;
import app.splash.lifecycle.AppForegroundTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ad.registry.AdFacade;

import app.util.ActivityLauncher;
import app.util.AppEnvironment;
import app.util.SettingsBridge;

import codec.StringDecoder;

import ads2.AdManager2;
import ads2.FullscreenAd;

import callback.AdInterceptor;
import callback.AdPageCallback;
import callback.Base64Codec;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {

    /**
     * One of the two sources that resolveSource alternates between; for this source and
     * SOURCE_ALTERNATE, launchSplashActivity also checks the whitelist.
     */
    public static final String SOURCE_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{-19, 126});

    public static final String SOURCE_ALTERNATE = StringDecoder.decode(new byte[]{}, new byte[]{3, -107});

    private static final String TAG = SplashAdManager.class.getSimpleName();

    private static final String PREF_KEY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{-123, -64});

    public static final String SOURCE_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{-39, 32});

    /**
     * The only message this class posts to timeoutHandler; when it is delivered, the splash ends
     * with result 4.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;

    /**
     * Eagerly created, so getInstance never returns null and every caller shares the same
     * listeners, flags and config.
     */
    private static final SplashAdManager INSTANCE = new SplashAdManager();

    /**
     * Set only in onAdShow, when adCode matches one of two decoded codes, and read by
     * resolveSource to pick the next source.
     */
    private String currentSource;
    private SplashConfig config;
    private AdInterceptor interceptor;
    /**
     * Listeners get onShow for each shown ad but are removed after onFinish, so a listener must be
     * added again for each splash.
     */
    private final List<AdPageCallback> listeners = new ArrayList<>();
    /**
     * True from the moment showAd is called until finishSplash runs or the host activity is
     * destroyed; while true, returning to the foreground does not relaunch the splash.
     */
    private boolean adShowing = false;
    /**
     * Set only when the foreground observer relaunches the splash, and cleared when an ad shows or
     * the splash finishes.
     */
    private boolean fromBackground = false;
    private int displayMode = 1;
    /**
     * Holds the System.nanoTime value of the last app stop; 0 means no stop is pending, because
     * every ON_START resets it.
     */
    private long lastStopNanos;

    // 加载超时后结束开屏
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                StringDecoder.decode(new byte[]{}, new byte[]{-80, -12});
                // Result 4 tells finishSplash to skip cancelTimeout, because this message has
                // already been taken from the queue.
                finishSplash(4);
            }
        }
    };

    /**
     * removeCallbacksAndMessages(null) clears every pending message on this handler, and
     * MSG_LOAD_TIMEOUT is the only one this class sends.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    private SplashAdManager() {
    }

    /**
     * A null source never equals either source constant, so the whitelist check is skipped, but
     * the interceptor and the ignore list still receive null.
     */
    public static void start(Context context) {
        launchSplashActivity(context, null);
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    /** 不展示开屏的 Activity（类全名）。 */
    public static Set<String> getSplashWhiteList() {
        // Returns a copy, so changes by callers do not reach the module's list.
        return new HashSet<>(IQfqModule.splashWhiteList);
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * In other processes config stays null, so getLoadTimeout falls back to its default and
     * isTimeoutExceeded returns false.
     */
    public void initWithConfig(Application application, SplashConfig sc) {
        // 只在主进程进行初始化设置
        if (!AppEnvironment.isMainProcess(application)) {
            return;
        }

        loadConfig(application, sc);
        LoginManager.getInstance().addCallback(new Base64Codec(this,application));
    }
    /**
     * Precedence is the stored JSON first, then sc, then a fresh SplashConfig, so config is never
     * null after this runs.
     */
    private void loadConfig(Context context, SplashConfig sc) {
        StringDecoder.decode(new byte[]{}, new byte[]{65, -29});
        SplashConfig config = null;
        String json = QfqPreferencesUtil.getString(context, PREF_KEY_CONFIG);
        config = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{-84, -100});
            config = sc;
        }
        if (config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{92, 50});
            config = new SplashConfig();
        }
        this.config = config;
    }

    /**
     * 设置显示模式
     *
     * @param displayMode 显示模式
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * Registers nothing unless shouldProcessOnBackground is true and SettingsBridge reports the
     * feature enabled.
     */
    public void initWithLifecycle(Application application, boolean shouldProcessOnBackground) {
        registerLifecycleObserver(application, shouldProcessOnBackground);
    }

    /**
     * Duplicates are found through contains, that is by equals, so adding the same callback twice
     * keeps one entry and one onFinish.
     */
    public void addListener(AdPageCallback listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{92, -2});
        listeners.add(listener);

    }


    /**
     * The index must be between 0 and the current size, or List.add throws
     * IndexOutOfBoundsException.
     */
    public void addListenerAt(int index, AdPageCallback listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{54, -36});
        listeners.add(index, listener);

    }

    /**
     * With useCurrentSource, a decoded source replaces null; whether that string is empty decides,
     * inside loadAndShowAd, between the timed load and the source load.
     */
    public void showSplashAd(Activity activity, ViewGroup parent, String adCode, boolean isOtherSplash, boolean useCurrentSource) {
        String source = null;
        if (useCurrentSource) {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        loadAndShowAd(activity, parent, adCode, source, isOtherSplash);
    }

    /** 只要求显示开屏广告 */
    public void showAdDefault(Activity activity, ViewGroup parent, String adCode) {
        // Same as showAdBasic with isOtherSplash set to true.
        showAdBasic(activity, parent, adCode, true);
    }

    /** 只要求显示开屏广告 */
    public void showAdBasic(Activity activity, ViewGroup parent, String adCode, boolean isOtherSplash) {
        loadAndShowAd(activity, parent, adCode, null, isOtherSplash);
    }

    /**
     * Zero, negative or missing config values fall back to 15000 ms; for example, a configured
     * 3000 gives 3000, while 0 gives 15000.
     */
    public long getLoadTimeout() {
        long timeout = 0;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            timeout = config.getLoadSplashTimeout();
        }

        if (timeout == 0) {
            timeout = 15000L;
        }

        return timeout;
    }
    /**
     * Example: a stop followed by a start 40,000,000,000 ns later gives 40000 ms, which counts as
     * exceeded when getMaxTimeout is 30000; integer division drops any fraction of a millisecond.
     */
    public boolean isTimeoutExceeded() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            // 不支持切入后台时的超时
            return false;
        }

        if (lastStopNanos == 0) {
            return false;
        }
        long diff = System.nanoTime() - lastStopNanos;
        boolean exceed = diff / (1000 * 1000) > config.getMaxTimeout();
        return exceed;
    }

    /**
     * Results used in this class: 0 for skip or an ignored ad code, 1 for close or the ad's own
     * timeout, 2 for a failed load, 3 for a launch that was intercepted or ignored, and 4 for the
     * load timer.
     */
    public void finishSplash(int result) {
        adShowing = false;
        fromBackground = false;

        if (result != 4) {
            // 超时消息触发时无需再取消超时
            cancelTimeout();
        }

        // Each listener is called and then removed, so a second finishSplash in the same splash
        // reaches nobody.
        Iterator<AdPageCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFinish(result);
            iterator.remove();  // 使用 iterator.remove() 代替 listeners.remove(listener) 避免修改集合的过程中使用迭代器进行修改导致的异常
        }
    }

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    public boolean isFromBackground() {
        return fromBackground;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public AdInterceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(AdInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Checks run in this order: whitelist, interceptor, ignore list, then the launch. A whitelist
     * match returns without calling finishSplash, so pending listeners stay registered.
     */
    public static void launchSplashActivity(Context context, String source) {
        String s2 = StringDecoder.decode(new byte[]{},
                new byte[]{-14, 96}) + source;

        // 存在白名单中的Activity不显示开屏广告
        if (SOURCE_DEFAULT.equals(source) || SOURCE_ALTERNATE.equals(source)) {
            // The whitelist is matched against the class at the base of the current task, not
            // against the caller.
            ComponentName componentName = ActivityLauncher.getTaskBaseComponent(context);
            if (componentName != null) {
                String activityClassName = componentName.getClassName();
                String s3 = StringDecoder.decode(new byte[]{}, new byte[]{-11, 37}) + activityClassName;
                for (String splashWhiteActivity : IQfqModule.splashWhiteList) {
                    if (splashWhiteActivity.equals(activityClassName)) {
                        return;
                    }
                }
            }
        }

        // 如果拦截器要求不允许展示，则设置当前广告展示的事件消费
        AdInterceptor interceptor = SplashAdManager.getInstance().getInterceptor();
        if (interceptor != null && !interceptor.shouldShow(source)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{-85, 114});
            SplashAdManager.getInstance().finishSplash(3);
            return;
        }

        // 如果是被忽略广告位，则设置当前广告展示的事件消费
        if (AdManager.getInstance().isIgnoreAd(source)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            SplashAdManager.getInstance().finishSplash(3);
            return;
        }

        // The source travels to the splash activity as an extra under a decoded key.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), source);

        // Depends on config having been set by initWithConfig in this process.
        Class activityClass = SplashAdManager.getInstance().getConfig().getSplashActivity();
        Intent intent = new Intent(context, activityClass);
        // The no-animation flag, together with overridePendingTransition(0, 0) when the caller is
        // an Activity, removes the transition on both sides.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(context, intent);
        if(context instanceof Activity){
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Cancels the load timer first, so an ad that is already visible is not ended by result 4.
     */
    private void notifyAdShow(String adCode, String title, String source) {
        cancelTimeout();

        for (AdPageCallback listener : listeners) {
            listener.onShow(adCode, title, source);
        }
    }

    /**
     * Alternation: null gives SOURCE_DEFAULT, SOURCE_DEFAULT gives SOURCE_ALTERNATE, and any other
     * value gives SOURCE_DEFAULT.
     */
    public String resolveSource() {
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{22, 96}) + currentSource;
        if (currentSource == null) {
            return SOURCE_DEFAULT;
        }

        return currentSource.equals(SOURCE_DEFAULT) ? SOURCE_ALTERNATE : SOURCE_DEFAULT;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadAndShowAd(final Activity activity, final ViewGroup parent, final String adCode, final String source, final boolean isOtherSplash) {

        // 如果是被忽略广告位
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adCode, source);
            SplashAdManager.getInstance().finishSplash(0);
            return;
        }

        // The requested height is the screen height plus the nav bar minus the parent's bottom
        // padding; for example, 1920 + 120 - 48 gives 2064.
        int screenWidth = QfqDensityUtil.getScreenWidth(activity.getApplicationContext());
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext());
        screenHeight += AdFacade.getNavBarHeight(activity);
        screenHeight -= parent.getPaddingBottom();
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode,
                source, Integer.valueOf(screenHeight));
        AdSlotConfig request = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(screenWidth, screenHeight).isOtherSplash(isOtherSplash).build();

        final FullscreenAd fullscreenAd;
        // Only source-less loads are timed; if a timer is already pending, this call returns, so
        // overlapping source-less loads collapse into one.
        if (TextUtils.isEmpty(source)) {
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                StringDecoder.decode(new byte[]{}, new byte[]{-40, 112});
                return;
            }

            long loadTimeout = getLoadTimeout();
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, loadTimeout);

            StringDecoder.decode(new byte[]{}, new byte[]{29, -83});
            StringDecoder.decode(new byte[]{}, new byte[]{46, 1});
            fullscreenAd = AdManager2.getConfig().loadAd(request, activity);
        } else {
            fullscreenAd = AdManager2.getConfig().loadAdWithSource(request, source, activity);
        }

        // finishSplash(2) also cancels a timer armed above.
        if (fullscreenAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{85, 119});
            finishSplash(2);
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{},
                new byte[]{})).send();

        // Passed as the last argument of showAd and taken from isShouldCache; it stays false when
        // config is null.
        boolean shouldNotify = false;
        if (config != null) {
            shouldNotify = config.isShouldCache();
        }

        // Set before showAd, so a foreground event during the show cannot launch a second splash.
        adShowing = true;
        fullscreenAd.showAd(parent, new FullscreenAd.FullscreenCallback() {
            @Override
            public void onAdShow(String title, String adSource) {
                String s2 = StringDecoder.decode(new byte[]{}, new byte[]{14, -40}) + adCode;
                fromBackground = false;

                if (adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    currentSource = adCode;
                }

                notifyAdShow(adCode, title, adSource);
            }

            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{124, 87});
            }

            @Override
            public void onAdClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{86, 38});
                finishSplash(1);
            }

            @Override
            public void onSkip() {
                StringDecoder.decode(new byte[]{}, new byte[]{-112, 51});
                finishSplash(0);
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{-26, -75});
                finishSplash(1);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + msg
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The retry does not touch the pending timer, so the original timeout still bounds
                // it; if the retry's source is non-empty, it takes the loadAdWithSource branch,
                // and a further error ends with finishSplash(2).
                if (TextUtils.isEmpty(source)) {
                    // 未指定来源时，带上来源重试一次
                    loadAndShowAd(activity, parent, adCode,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), isOtherSplash);
                } else {
                    finishSplash(2);
                }
            }
        }, shouldNotify);

        // Non-ComponentActivity hosts get no observer, so their ad is never destroyed here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(
                    new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            // The observer removes itself and clears adShowing but does not call
                            // finishSplash, so listeners are not told about the destroy.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                fullscreenAd.destroy();
                                if (adShowing) {
                                    adShowing = false;
                                }
                                StringDecoder.decode(new byte[]{}, new byte[]{33, -49});
                            }
                        }
                    }
            );
        }
    }

    /**
     * onBackground records the stop time. onForeground relaunches only when the login manager's
     * last result is true, the gap exceeds the maximum, no ad is showing and SplashActivity is not
     * alive.
     */
    private void registerLifecycleObserver(final Application application, final boolean shouldProcessOnBackground) {
        if (!shouldProcessOnBackground || !SettingsBridge.isEnabled()) {
            return;
        }

        AppForegroundTracker.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{125, -111});
                lastStopNanos = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                String s1 = StringDecoder.decode(new byte[]{}, new byte[]{-3, 101}) + adShowing;
                if (LoginManager.getInstance().isLastResult()
                        && isTimeoutExceeded()
                        && !adShowing
                        && !SplashActivity.isAlive) {
                    fromBackground = true;
                    // Uses the application as context, and resolveSource picks a source different
                    // from the last one shown.
                    launchSplashActivity(application, resolveSource());
                }

                // Reset after every start, so a start without an earlier stop never counts as a
                // timeout.
                lastStopNanos = 0;
            }
        });
    }

}
