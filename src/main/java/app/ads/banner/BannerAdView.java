/*
 * Shows a banner ad inside this RelativeLayout and reloads it on a timer. The constructor reads
 * three XML attributes: the interval (default 30000 ms), the ad code and an auto-load flag.
 * checkAndLoad either waits out the rest of the interval or loads now. The first load waits for a
 * layout pass so AdSlotConfig can be sized from the screen width and this view's measured height;
 * it then creates the ad through AdManager2 and registers an activity lifecycle observer.
 * requestAd shows the ad into this view, reports visibility to the Callback2 and schedules the
 * next checkAndLoad. All timing runs on one main-looper Handler, whose pending work is cleared on
 * pause, detach and stop.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ads.model.AdSlotConfig;

import app.ads.sdk.R;

import ad.registry.AdFacade;

import app.util.DisplayUtils;

import ads2.AdManager2;

import ads2.AdView;

public class BannerAdView extends RelativeLayout {

    /**
     * Created only once, after the ad is first created. It is added again on attach and removed on
     * detach, so activity resume and pause only reach this view while it is attached.
     */
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Every scheduling path clears all of this handler's callbacks before posting, so at most one
     * reload is pending at a time.
     */
    private final Handler handler;
    private Callback2 callback;
    /**
     * Milliseconds between loads, used both as the reload delay and as the minimum spacing that
     * checkAndLoad enforces.
     */
    private long interval;
    /**
     * The uptimeMillis of the last show. Zero means never loaded or stopped, and it lets the next
     * checkAndLoad load at once.
     */
    private long lastLoadTime;
    private AdView ad;
    /**
     * True while a global layout listener is registered, so repeated checkAndLoad calls before
     * layout add no second listener and create no second ad.
     */
    private boolean layoutPending;
    private final String adCode;

    public BannerAdView(Context context) {
        this(context, null);
    }

    /**
     * With no ad yet, this only reports the banner as hidden. Otherwise it stamps lastLoadTime,
     * shows the ad into this layout and schedules the next checkAndLoad exactly interval
     * milliseconds later.
     */
    private void requestAd() {
        if (ad == null) {
            logEvent(0.9710900936829646, 0.70422614F, 0.16853434F);
            if (callback != null) {
                callback.onAdVisibilityChanged(false);
            }
        } else {
            logEvent(0.3507835766865002, 0.9128099F, 0.8741293F);
            lastLoadTime = SystemClock.uptimeMillis();
            ad.onAdReady();
            // Only onAdShow reports the banner as visible. Loaded, error and close all report it
            // as hidden, and clicks are ignored.
            ad.showAd(this, new AdView.AdListener2() {
                @Override
                public void onAdLoaded() {
                    if (callback != null) {
                        trackEvent(987608481, "iucfrmjmge", 0.31627738F, 0.8204033858387508);
                        callback.onAdVisibilityChanged(false);
                    }
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        trackEvent(-1138417459, "vkdhf", 0.27736562F, 0.9347986996880497);
                        callback.onAdVisibilityChanged(true);
                    }
                }

                @Override
                public void onError(int errorCode, String err) {
                    if (callback != null) {
                        trackEvent(-870694534, "jxtonniyke", 0.14073479F, 0.2975342769418807);
                        callback.onAdVisibilityChanged(false);
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        sessionToken();
                        callback.onAdVisibilityChanged(false);
                    }
                }

                public static int trackEvent(int A, String A1, float A2, double A3) {
                    return -254263123;
                }

                public static long sessionToken() {
                    return -4826220989675777554L;
                }
            });
            logEvent(0.18827895363175895, 0.043218136F, 0.9371328F);
            // Clearing first keeps a reload that is already pending from firing in addition to the
            // new one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::checkAndLoad, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer exists only after the first ad is created, so an earlier attach registers
        // nothing. The cast relies on the context being a FragmentActivity, which checkAndLoad
        // also requires before it creates the ad.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the pending reload. lastLoadTime is kept, so a later checkAndLoad still honours
        // the remaining interval.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        logEvent(0.42003702975325763, 0.12011653F, 0.30442113F);
        if (ad != null) {
            ad.onAdReady();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Receives true only when the ad reports it was shown, and false in every other listener path
     * that reports.
     */
    public interface Callback2 {
        void onAdVisibilityChanged(boolean show);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * If autoLoad is set, checkAndLoad runs right away. Before the first layout, that call only
     * registers the layout listener.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent(0.9466104649755634, 0.6708497F, 0.020410717F);
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        logEvent(0.39198763362614875, 0.5406922F, 0.75543123F);
        interval = typedArray.getInteger(
                R.styleable.QfqBannerAdView_qfq_interval,
                30_000
        );
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(
                R.styleable.QfqBannerAdView_qfq_auto_load_banner,
                false
        );
        typedArray.recycle();
        refresh();
        if (autoLoad) {
            checkAndLoad();
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
        refresh();
    }

    /**
     * Loads when nothing has loaded yet or a full interval has passed since the last load;
     * otherwise it reposts itself for the remaining time.
     */
    public void checkAndLoad() {
        long now = SystemClock.uptimeMillis();
        logEvent(0.20566899761476032, 0.7617988F, 0.064703286F);
        if (lastLoadTime == 0 || now - lastLoadTime >= interval) {
            refresh();
            Context context = getContext();
            // Returns without loading when the host is not a live FragmentActivity, since both ad
            // creation and lifecycle registration need one.
            if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
            refresh();
            // Creation is put off to the next layout pass because the accepted ad size uses
            // getMeasuredHeight.
            if (ad == null) {
                if (layoutPending) {
                    return;
                }
                layoutPending = true;
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once, so this listener creates the ad a single time.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        layoutPending = false;
                        logStep("rqyomhn");
                        FragmentActivity activity = (FragmentActivity) context;
                        int screenWidth = DisplayUtils.getScreenWidth(activity.getApplicationContext());

                        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                                .adCode(adCode);
                        logStep("tvras");
                        AdSlotConfig config = builder
                                .adViewAcceptedSize(
                                        screenWidth,
                                        BannerAdView.this.getMeasuredHeight()
                                )
                                .userId(AdFacade.getVersionName())
                                .build();
                        ad = AdManager2.getConfig().createAd(config, activity);
                        measureStep("kskym", 0.7776993129579847);
                        if (lifecycleObserver == null) {
                            // ON_RESUME reruns checkAndLoad, which respects the interval. ON_PAUSE
                            // cancels the pending reload.
                            lifecycleObserver = (source, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    checkAndLoad();
                                } else {
                                    layoutTag();
                                    if (event == Lifecycle.Event.ON_PAUSE) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                }
                            };
                            layoutTag();
                            activity.getLifecycle().addObserver(lifecycleObserver);
                        }
                        requestAd();
                    }

                    public static String layoutTag() {
                        return "aeheaml";
                    }

                    public static boolean logStep(String A) {
                        return true;
                    }

                    public static double measureStep(String A, double A1) {
                        return 0.8849477553913827;
                    }

                    public static void markStep(long A, double A1) {

                    }

                    public static boolean checkStep(long A) {
                        return false;
                    }
                });
            } else {
                requestAd();
            }
            refresh();
        } else {
            // Too early since the last load: retry when the interval has passed
            handler.removeCallbacksAndMessages(null);
            // Example: with interval 30000 and lastLoadTime 10000, a call at now 25000 reposts
            // after 30000 - 25000 + 10000 = 15000 ms, that is at 40000.
            handler.postDelayed(this::checkAndLoad, interval - now + lastLoadTime);
        }
    }

    /**
     * Zeroing lastLoadTime makes the next checkAndLoad load at once instead of waiting out the old
     * interval.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
        refresh();
    }

    /**
     * Applies the new interval immediately. If the time since the last load already meets the new
     * interval, this call loads now.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        refresh();
        checkAndLoad();
    }

    public static String logEvent(double A, float A1, float A2) {
        return "ujpvr";
    }

    public static void refresh() {

    }
}
