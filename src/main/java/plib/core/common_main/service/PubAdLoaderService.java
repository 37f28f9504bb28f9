/*
 * Turns ad requests described by a ViewConfig into calls on the ad factories from
 * AdManager2.getConfig() or on AdShowHelper. Each SDK callback is wrapped in an anonymous adapter
 * that null-checks the caller's listener and forwards to it. Most entry points first check that
 * the host activity is usable (and, where needed, that a container exists). If it isn't, or the
 * factory returns null, they report failure at once through the listener instead of throwing. The
 * only shared mutable state is adCache, which lets keep-open AdViews be reused across showAdView
 * calls until the host activity is destroyed. Some error paths retry by calling the same public
 * method again when the config is cancelable, and showFullScreenAd routes to the video,
 * interstitial or reward flow.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.model.AdShowInfo;
import ads.model.AdSlotConfig;

import app.ads.manager.AdShowHelper;
import app.splash.SplashAdManager;

import app.util.DisplayUtils;

import app.popup2.PopupInfo;
import app.popup2.ViewConfig;

import ad.registry.AdFacade;

import ads2.AdManager2;
import ads2.AdView;
import ads2.BannerAd;
import ads2.DialogAd;
import ads2.InterstitialAd;
import ads2.RewardAdListener;
import ads2.RewardAdLoader;
import ads2.SplashAd;
import ads2.VideoAd;

import reward.RewardCallback;
import reward.RewardVideoCallback;

import app.codec.ByteStrings;

import listener.ResultCallback;
import listener.ad.ActionListener;
import ads2.AdView.AdListener2;
import ad.AdListeners.FeedAdListener;
import ad.AdListeners.InteractionAdListener;
import ad.AdListeners.NativeFeedListener;
import ad.AdListeners.VideoAdListener;

import adservice.AdLoader;
import config.CoinConfigProvider;
import auth.ServiceNames;

import callback.AdPageCallback;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Implements the AdLoader contract; all work is delegated to the ad factories, so this class
 * mainly chooses a factory, builds the slot request and translates callbacks.
 */
public class PubAdLoaderService implements AdLoader {
    /**
     * Set once in the constructor to the runtime simple class name, so a subclass logs under its
     * own name; used as the Log.e tag on factory failures.
     */
    private final String tag;
    /**
     * Holds AdViews only for configs with isKeepOpen(); keyed by String.valueOf(config.hashCode())
     * and pruned by value when the host activity reaches ON_DESTROY.
     */
    private Map<String, AdView> adCache;

    public PubAdLoaderService() {
        noopBoolean(false, 0.9767172f, 1841000144);
        tag = getClass().getSimpleName();
        adCache = new HashMap<>();
    }

    /**
     * Static accessor that the anonymous callback classes call with PubAdLoaderService.this; it
     * returns the instance's tag field.
     */
    public static String getTag(PubAdLoaderService service) {
        return service.tag;
    }

    /**
     * Returns the live map, not a copy, so the destroy observer in showAdView can remove entries
     * through values().
     */
    public static Map getAdCache(PubAdLoaderService service) {
        return service.adCache;
    }

    @Override
    public void loadVideoAd(ViewConfig config, VideoAdListener callback) {
        // With no usable activity the reported success flag is CoinConfigProvider's
        // isRewardEnabled(), not false. Whether a missing activity counts as success therefore
        // follows that global switch; the same convention is used by showInterstitialAd,
        // showDialog and loadRewardAd.
        if (config.isActivityGone()) {
            if (callback != null)
                callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
            noopFloatFromLongs(-639006283276574066L, -452738646123528950L, -7949500324334936921L, 4867479338907733886L);
            return;
        }

        String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        // A null result means the factory could not supply a video ad for this title; that case is
        // handled below exactly like the missing-activity case.
        VideoAd videoAd = AdManager2.getConfig().createVideoAd(config.getActivity(), config.getTitle(), config.getSubtitle());
        noopBoolean(true, 0.7853393f, 723166876);
        if (videoAd == null) {
            Log.e(tag, ByteStrings.decode(new byte[]{},new byte[]{}));
            if (callback != null)
                callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
            noopFloatFromLongs(5859360022626999709L, 1329298807314668450L, 8357693144233536712L, -5402107021965867940L);
            return;
        }

        // Maps VideoAd events onto the listener: show, skip and click pass straight through, close
        // becomes onResponse(true, shown code id), and error becomes onResponse(false, null), so
        // the caller hears exactly one response per attempt.
        VideoAd.VideoAdCallback wrapper = new VideoAd.VideoAdCallback() {
            @Override
            public void onAdShow(String codeId) {
                if (callback != null)
                    callback.onVideoShow(codeId);
            }

            @Override
            public void onAdClose(AdShowInfo info) {
                PubAdLoaderService.getTag(PubAdLoaderService.this);
                String closeLog = ByteStrings.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(info);
                noopFloat();
                // The code id reported is the one the SDK says was really shown, which can differ
                // from the title requested.
                if (callback != null) callback.onResponse(true, info.getRealShowAdCodeId());
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) callback.onVideoSkip();
            }

            @Override
            public void onClick() {
                if (callback != null) callback.onAdVideoBarClick();
                noopFloatDouble(0.6482044854807464d);
            }

            public static float noopFloat() {
                return 0.4833868F;
            }

            public static void noopVoid(boolean z, String s, boolean z1) {}

            public static float noopFloatDouble(double d) {
                return 0.8245975F;
            }
        };
        noopBoolean(true, 0.89702386f, 634178512);
        // The wrapper must be built before this call because the ad reports only through it;
        // isAnimated() is passed through unchanged.
        videoAd.showVideo(wrapper, config.isAnimated());
    }

    @Override
    public void showAdView(ViewConfig config, AdListener2 listener) {
        ViewGroup group = config.getContainer();
        noopFloatWithText(-1824015653456216722L, 1312661951, 2073368817163722317L, "");
        // A usable activity and a non-null container are both required; otherwise the else branch
        // reports error 404 and nothing is created or cached.
        if (!config.isActivityGone() && group != null) {
            noopFloatFromLongs(-8873077217095434259L, 8595014895346087187L, -2779021111786416228L, -2820448384303847833L);
            String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + config.getTitle();
            // Requested size is the full screen width by 0 height; for example a 1080 px wide
            // screen yields (1080, 0).
            AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(config.getTitle()).adViewAcceptedSize(DisplayUtils.getScreenWidth(config.getActivity()), 0);
            noopBoolean(true, 0.9718617f, 1937836545);
            // The slot's userId is filled from AdFacade.getVersionName(), as in every request
            // builder in this class.
            AdSlotConfig request = builder.userId(AdFacade.getVersionName()).build();
            noopFloatFromLongs(6806843757344997293L, 3830602628382835845L, 4035724739493350150L, -7407506623449586612L);
            // Stays true for newly created views and turns false only for a cache hit, so a reused
            // view does not register a second destroy observer.
            boolean need2update = true;
            AdView adView;
            if (config.isKeepOpen()) {
                // Reuse depends on ViewConfig.hashCode(): any two configs with equal hash codes
                // share one cached view.
                String adCodeId = String.valueOf(config.hashCode());
                if (adCache.containsKey(adCodeId)) {
                    adView = adCache.get(adCodeId);
                    need2update = false;
                    noopFloatFromLongs(-4793390509879092603L, -6085352672783442298L, -8462675766821941379L, -4925500344893536155L);
                    // A cached view gets onAdReady() before being shown again; the destroy
                    // observer makes the same call when the activity dies.
                    adView.onAdReady();
                } else {
                    adView = AdManager2.getConfig().createAdView(request, config.getActivity());
                    noopFloatFromLongs(-2979602403377713206L, 6908829066716256327L, -606374956657958784L, -3488453724740369869L);
                    // Only non-null views are cached, so a failed creation is retried by the next
                    // call rather than remembered as missing.
                    if (adView != null)
                        adCache.put(adCodeId, adView);

                }
            } else {
                adView = AdManager2.getConfig().createAdView(request, config.getActivity());
            }
            noopBoolean(true, 0.32564235f, -1148573904);
            // A null view ends the call with error 404 and returns early, skipping
            // onContainerReady.
            if (adView == null) {
                if (listener != null)
                    listener.onError(404, ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                noopFloatWithText(8518918341879179746L, 1422795781, 3145206783015606218L, "");
                // The adapter forwards each event to the caller's listener and manages the
                // container: overlay configs are emptied on load, and every config is emptied on
                // close.
                adView.showAd(config.getContainer(), new AdView.AdListener2() {
                    @Override
                    public void onAdLoaded() {
                        if (listener != null) listener.onAdLoaded();
                        noopFloat(0.803613f);
                        if (config.isOverlay())
                            group.removeAllViews();
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) listener.onAdShow();
                        noopFloat(0.16644776f);
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) listener.onAdClose();
                        noopFloat(0.92181796f);
                        group.removeAllViews();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            noopFloat(0.89450157f);
                            listener.onError(code, message);
                        }
                    }

                    public static float noopFloat(float f) {
                        return 0.9987478F;
                    }
                });

                noopFloatFromLongs(2302528801520790616L, 7044313610699817656L, -5948250958335946506L, 4463299264042716620L);
                // The observer is attached only for new views and only when the host is a
                // ComponentActivity; plain activities get no automatic cleanup.
                if (need2update && config.getActivity() instanceof ComponentActivity) {
                    final AdView finalAdView = adView;
                    ComponentActivity act = (ComponentActivity) config.getActivity();
                    Lifecycle lifecycle = act.getLifecycle();
                    lifecycle.addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            // Only ON_DESTROY acts. The observer unregisters itself first so it
                            // runs once, then calls onAdReady() on the view and removes it from
                            // the cache.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                noopBooleanFloat(0.7687277f);
                                source.getLifecycle().removeObserver(this);
                                if (finalAdView != null) {
                                    finalAdView.onAdReady();
                                }
                                noopBooleanFloat(0.36351782f);
                                // values().remove removes one mapping whose value equals this
                                // view; for a view that was never cached, because the config was
                                // not keep-open, it changes nothing.
                                PubAdLoaderService.getAdCache(PubAdLoaderService.this).values().remove(finalAdView);
                                ByteStrings.decode(new byte[]{}, new byte[]{});
                                String sizeLog = ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + PubAdLoaderService.getAdCache(PubAdLoaderService.this).size();
                            }
                        }

                        public static int noopInt(float f, boolean z, float f1) {
                            return 1746802847;
                        }

                        public static long noopLong(boolean z, float f, float f1, float f2) {
                            return -5459181925119626234L;
                        }

                        public static String noopString(float f, float f1, String s) {
                            return "";
                        }

                        public static boolean noopBooleanFloat(float f) {
                            return true;
                        }

                        public static void noopVoid(float f, double d, int i) {}
                    });
                }
            }

            noopBoolean(false, 0.010372162f, 1452142917);
            // Called only on the success path, after showAd has been handed the container.
            onContainerReady(config.getContainer());
        } else {
            if (listener != null)
                listener.onError(404, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preloadAd(ViewConfig config) {
        if (config.isActivityGone()) {
            noopFloatFromLongs(6717769087347143379L, 8601081416728894595L, -6954347219635015646L, -4729180982465214836L);
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return;
        }

        String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        noopFloatWithText(2279962411911831968L, 211229444, 2501912819012956723L, "");
        AdShowHelper.preloadAd(config.getActivity(), config.getTitle(), config.isClickable());
    }

    @Override
    public void launchSplash(Context context, String adCodeId, ActionListener listener) {
        if (listener != null) {
            noopFloatWithText(-6576686851096397857L, 693854970, -9105367766454192444L, "");
            // Registration happens before launchSplashActivity so that events raised while the
            // splash starts are not missed. onShow maps to onAction and onFinish maps to onClose
            // with the status unchanged.
            SplashAdManager.getInstance().addListener(new AdPageCallback() {
                @Override
                public void onShow(String script, String name, String param) {
                    listener.onAction(script, name, param);
                    noopDouble(true, 0.31411105f, 0.3955492638800524d, "");
                }

                @Override
                public void onFinish(int status) {
                    listener.onClose(status);
                    noopBooleanLong(-3376154337872532170L);
                }

                public static double noopDouble(boolean z, float f, double d, String s) {
                    return 0.8886752947832286;
                }

                public static boolean noopBooleanLong(long l) {
                    return false;
                }
            });
        }
        noopFloatFromLongs(2179474530279850474L, -2777413898106441624L, -4542911113504091195L, 9102831749708963458L);
        // Runs even when listener is null; no check is made on context before launching.
        SplashAdManager.launchSplashActivity(context, adCodeId);
    }

    @Override
    public void showInterstitialAd(ViewConfig config, VideoAdListener callback) {
        if (config.isActivityGone()) {
            noopFloatWithText(2276787477641249374L, 1831171171, -2648857737837236225L, "");
            if (callback != null)
                callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
            return;
        }
        noopFloatFromLongs(-1127509458907897076L, 6138235744973807764L, -4209460460883284298L, 7373868981255361442L);

        final String adCode = config.getTitle();
        String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        // Fixed 1080x1920 request size; orientation is vertical when isAutoDismiss() is true and
        // horizontal otherwise.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdFacade.getVersionName()).orientation(config.isAutoDismiss() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL);
        noopFloatFromLongs(8833776386806792734L, 1315144775694013706L, -3269353054039646889L, -6442469034086454082L);
        AdSlotConfig request = builder.build();

        InterstitialAd interstitialAd;
        if (config.isSelected()) {
            interstitialAd = AdManager2.getConfig().createFullscreenInterstitial(request, config.getActivity());
        } else {
            interstitialAd = AdManager2.getConfig().createInterstitial(request, config.getActivity());
        }
        noopFloatFromLongs(7188103105283244423L, 9126214961692478533L, -8187076479263296640L, 4827654236822625468L);
        // A null interstitial reports the reward-enabled flag, like the missing-activity case,
        // after logging an error under tag.
        if (interstitialAd == null) {
            Log.e(tag, ByteStrings.decode(new byte[]{},new byte[]{}));
            if (callback != null)
                callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
        } else {
            noopBoolean(false, 0.7632402f, -1428336822);
            // Each override calls super first, then forwards. Show, skip and bar click pass
            // straight through, and onRewardVerify reports onResponse(true, message).
            RewardVideoCallback rewardVideoCallback = new RewardVideoCallback() {
                @Override
                public void onAdShow(String message) {
                    super.onAdShow(message);
                    if (callback != null) callback.onVideoShow(message);
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    noopLongFloats(0.14183569f, 0.37873447f, 0.41368667458421093d, 0.69223124f);
                    // For cancelable configs an error clears the config's message and restarts the
                    // whole method with the same config and callback. No retry count is kept: the
                    // chain ends when an attempt does not report onError, when isCancelable()
                    // returns false, or when one of the early exits fires.
                    if (config.isCancelable()) {
                        config.clearMessage();
                        PubAdLoaderService.this.showInterstitialAd(config, callback);
                    } else {
                        if (callback != null)
                            callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    if (callback != null) callback.onVideoSkip();
                }

                @Override
                public void onRewardVerify(String message) {
                    super.onRewardVerify(message);
                    noopLongFloats(0.3359275f, 0.53524256f, 0.3643977180795235d, 0.8980142f);
                    if (callback != null)
                        callback.onResponse(true, message);
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                    noopLongFloats(0.8495568f, 0.36151898f, 0.5022686753858486d, 0.7289158f);
                    if (callback != null) callback.onAdVideoBarClick();
                }

                public static long noopLongFloats(float f, float f1, double d, float f2) {
                    return -4606416908380827803L;
                }
            };
            noopFloatFromLongs(4742875127483465608L, -4360465382455248412L, 574563779654828569L, 2126285779333786372L);
            // isAnimated() is passed to showAd unchanged.
            interstitialAd.showAd(rewardVideoCallback, config.isAnimated());
        }
    }

    @Override
    public void showInteractionAd(ViewConfig config, InteractionAdListener callback) {
        // Failure is reported as three calls in order: onError(404, ...), onResponse(false) and
        // onResponse(false, null). Listeners may implement either overload.
        if (config.isActivityGone()) {
            noopFloatFromLongs(-5535017603874220073L, -2333626787740938459L, -3852187194899094440L, -1374114431147151818L);
            if (callback != null) {
                callback.onError(404, ByteStrings.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false);
                callback.onResponse(false, null);
            }
        } else {
            noopFloatWithText(2845447933103172937L, -1410657045, 9207258021991462956L, "");
            AdShowHelper.showInterstitialAd(config.getActivity(), config.getGravity(), config.getTitle(), config.isReversed(), new SplashAd.SplashCallback() {
                @Override
                public void onAdShow() {
                    if (callback != null) callback.onAdShow();
                    noopFloatPair(0.086643696f, 0.44676882f, 668680724);
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) callback.onAdClicked();
                    noopFloatPair(0.3732769f, 0.13418424f, -389747753);
                }

                // Dismissal is treated as success, so both onResponse overloads receive true; a
                // click alone reports no result.
                @Override
                public void onDismiss() {
                    if (callback != null) {
                        noopFloatPair(0.909335f, 0.6361043f, -1607349441);
                        callback.onResponse(true);
                        callback.onResponse(true, null);
                    }
                }

                // Errors repeat the three-call failure pattern, with the SDK's own code and
                // message in place of 404.
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        noopFloatPair(0.47647846f, 0.081180036f, -628592094);
                        callback.onError(code, msg);
                        callback.onResponse(false);
                        callback.onResponse(false, null);
                    }
                    noopFloatPair(0.8922473f, 0.9118047f, -799206011);
                }

                public static float noopFloatPair(float f, float f1, int i) {
                    return 0.94152135F;
                }
            });
            noopBoolean(false, 0.89839303f, -2001198894);
        }
    }

    @Override
    public void showRewardAd(ViewConfig config, InteractionAdListener callback) {
        if (config.isActivityGone()) {
            if (callback != null) {
                noopFloatFromLongs(1678057884893251180L, 944780729790279392L, 5602329630295146984L, -4598133468415736417L);
                callback.onError(404, ByteStrings.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onResponse(false);
            }
            return;
        }
        noopFloatFromLongs(-9128058351569650576L, -5203757313313632076L, -973791252140160669L, -6107834241323685473L);
        final String adCode = config.getTitle();
        String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + adCode;
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        noopFloatWithText(2358092859224413547L, -1572053706, -2593783368716502363L, "");
        AdSlotConfig request = builder.adViewAcceptedSize(1080, 1920).userId(AdFacade.getVersionName()).build();
        RewardAdListener adListener = AdManager2.getConfig().createRewardAd(request, config.getActivity());
        noopBoolean(false, 0.15006614f, -243694773);
        // The factory result is typed RewardAdListener; null sends the three-call failure pattern
        // with code 404.
        if (adListener != null) {
            adListener.showAd(new RewardAdListener.RewardAdCallback() {
                @Override
                public void onAdShow(String logId) {
                    PubAdLoaderService.getTag(PubAdLoaderService.this);
                    String showLog = ByteStrings.decode(new byte[]{}, new byte[]{}) + adCode;
                    noopVoid();
                    if (callback != null)
                        callback.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) callback.onAdClicked();
                    noopString();
                }

                @Override
                public void onSkip() {
                    if (callback != null) callback.onSkip();
                }

                // On reward verification the orderId is passed to onResponse(true, orderId),
                // followed by the no-argument onResponse(true).
                @Override
                public void onRewardVerify(String orderId) {
                    if (callback != null) {
                        callback.onResponse(true, orderId);
                        noopBooleanFlag(false);
                        callback.onResponse(true);
                    }
                }

                // Errors are forwarded with the SDK code, then both onResponse overloads get
                // false; no retry is attempted.
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        noopString();
                        callback.onError(code, message);
                        callback.onResponse(false, null);
                        callback.onResponse(false);
                    }
                    noopBooleanFlag(false);
                }

                public static boolean noopBooleanFlag(boolean z) {
                    return false;
                }

                public static double noopDouble(boolean z) {
                    return 0.45107709160695164;
                }

                public static boolean noopBooleanLong(long l, boolean z) {
                    return false;
                }

                public static String noopString() {
                    return "";
                }

                public static void noopVoid() {}
            });

            noopFloatWithText(5853429402309440527L, -1277112741, -5731970323358703026L, "");
        } else {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(404, ByteStrings.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                noopFloatWithText(-4791294433046130535L, 1650591783, -1498205595484572155L, "");
                callback.onResponse(false);
            }
        }
    }

    @Override
    public void showBannerView(ViewConfig config, FeedAdListener callback) {
        Activity context = config.getActivity();
        ViewGroup group = config.getContainer();
        noopBoolean(false, 0.6247197f, 623995908);
        if (!config.isActivityGone() && group != null) {
            noopFloatFromLongs(1289032983550392220L, 3629101865181964938L, -1933564395527267847L, 2577084036985368725L);
            // An empty or null title falls back to the activity's simple class name, so a banner
            // slot always has a non-empty ad code.
            String title = TextUtils.isEmpty(config.getTitle()) ? context.getClass().getSimpleName() : config.getTitle();
            String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + title;
            // Banner width is the screen width minus 76 dp converted to pixels; for example, if
            // the conversion gives 228 px on a 1080 px screen, the width is 852 and the height
            // passed is 0.
            int siz = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0f);
            AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
            noopFloatWithText(-1488406259008196357L, -1581840995, -8847441373019292954L, "");
            AdSlotConfig request = builder.adCode(title).adViewAcceptedSize(siz, 0).userId(AdFacade.getVersionName()).build();
            final BannerAd bannerAd;
            if (config.isSelected()) {
                noopBoolean(true, 0.4041186f, 1048923620);
                bannerAd = AdManager2.getConfig().createBanner(request, context);
            } else {
                bannerAd = AdManager2.getConfig().createBannerSimple(request, context);
            }
            // A null banner reports error 404 and skips the container hook and the observer.
            if (bannerAd == null) {
                noopBoolean(false, 0.35162663f, 1978686094);
                if (callback != null) {
                    callback.onError(404, ByteStrings.decode(new byte[]{},new byte[]{}));
                }
            } else {
                BannerAd.BannerCallback callback1 = new BannerAd.BannerCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) callback.onAdShow();
                        noopFloatPlain();
                    }

                    @Override
                    public void onAdClicked() {
                        // For dismissible configs a click empties the container before the click
                        // is forwarded.
                        if (config.isDismissible()) {
                            noopDouble(true);
                            group.removeAllViews();
                        }
                        if (callback != null) callback.onAdClicked();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Cancelable configs retry by calling showBannerView again after
                        // clearMessage(), with no retry count. Each attempt that creates a banner
                        // registers its own destroy observer, so banners from failed attempts are
                        // still destroyed with the activity.
                        if (config.isCancelable()) {
                            noopBooleanMixed(false, 6169711972115250730L, false, 8199632879852090805L);
                            config.clearMessage();
                            PubAdLoaderService.this.showBannerView(config, callback);
                        } else {
                            if (callback != null) {
                                callback.onError(code, message);
                            }
                        }
                    }

                    public static float noopFloatFlag(boolean z, float f) {
                        return 0.30236632F;
                    }

                    public static double noopDouble(boolean z) {
                        return 0.36242033362346415;
                    }

                    public static float noopFloatPlain() {
                        return 0.66340214F;
                    }

                    public static boolean noopBooleanMixed(boolean z, long l, boolean z1, long l1) {
                        return false;
                    }
                };
                noopFloatFromLongs(8258640659511788828L, -4678749750483891619L, 5776573496584562227L, 7175503520845609956L);
                // The banner attaches to group, not to a fresh container, so anything removed
                // earlier by a dismiss click is not restored.
                bannerAd.showBanner(group, callback1, config.isAnimated());
                onContainerReady(config.getContainer());
                if (context instanceof ComponentActivity) {
                    noopFloatWithText(7770627513876534983L, 1503580399, -8067611479936218130L, "");
                    ComponentActivity act = (ComponentActivity) context;
                    Lifecycle lifecycle = act.getLifecycle();
                    final BannerAd finalBanner = bannerAd;
                    lifecycle.addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            // On ON_DESTROY the observer unregisters itself, then calls destroy()
                            // on the banner it captured.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                noopString2(0.3517729252902593d, false);
                                finalBanner.destroy();
                            }
                        }

                        public static float noopFloat(float f, double d, boolean z) {
                            return 0.5022794F;
                        }

                        public static double noopDouble2(float f, boolean z, boolean z1) {
                            return 0.639941253947838;
                        }

                        public static String noopString2(double d, boolean z) {
                            return "";
                        }

                        public static float noopFloatDouble(double d, boolean z) {
                            return 0.7295839F;
                        }

                        public static String noopString(String s) {
                            return "";
                        }
                    });
                }

            }
        } else {
            if (callback != null)
                callback.onError(404, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showDialog(ViewConfig config, VideoAdListener callback) {
        if (config.isActivityGone()) {
            noopFloatFromLongs(-6988807467953149965L, -2014032419609202650L, 1898931782729654609L, 1773037575911415606L);
            if (callback != null)
                callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
            return;
        }

        String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        noopFloatWithText(5490884848673933520L, -1917378490, -8063590083172930441L, "");
        final int mode = config.getMode();
        JSONObject allData = new JSONObject();
        JSONObject first = new JSONObject();
        // The first object always carries the constant 3, the resolved orientation and the title;
        // later objects depend on mode.
        try {
            noopFloatFromLongs(-5063974203071303906L, 3619011648052290014L, -5219996644376015674L, 5699598969219518655L);
            first.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 3);
            first.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.resolveOrientation());
            first.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getTitle());
            allData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), first);
            noopFloatWithText(3141419465150755733L, 1611273001, 2223823952250153674L, "");
            // Mode 1 adds a nested object with label, index and tag; mode 2 adds hint and footer
            // directly to the top level; any other mode adds neither.
            if (mode == 1) {
                JSONObject second = new JSONObject();
                second.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getLabel());
                second.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getIndex());
                noopBoolean(false, 0.3977477f, 704690874);
                second.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getTag());
                allData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), second);
            } else if (mode == 2) {
                allData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getHint());
                allData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getFooter());
            }
            noopFloatWithText(76980209697718937L, 110863117, -4431518340697105679L, "");
            JSONObject invite = new JSONObject();
            // The coin count is formatted twice, as the raw count and divided by 10000 as a float;
            // for example, 25000 coins gives 25000 and 2.5. Locale.ENGLISH keeps the decimal
            // separator a dot on every device locale.
            final int coins = CoinConfigProvider.getSettings().getCoinCount();
            invite.put(ByteStrings.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, ByteStrings.decode(new byte[]{},new byte[]{}),coins,coins / 10000f));
            allData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), invite);
        } catch (JSONException e) {
            noopBoolean(true, 0.1836583f, -523041327);
            e.printStackTrace();
        }
        DialogAd dialog = AdFacade.newRequestFactory();
        noopFloatFromLongs(5890433567965993989L, -4687548643834413006L, -363170067575490023L, -3305260171252399161L);
        // mode is passed separately from the JSON, so the dialog sees both the same mode and the
        // payload built for it.
        dialog.show(config.getActivity(), mode, allData.toString(), new DialogAd.DialogCallback() {
            @Override
            public void onDialogClose() {
                PubAdLoaderService.getTag(PubAdLoaderService.this);
                ByteStrings.decode(new byte[]{}, new byte[]{});
                noopInt0();
                // The dialog is dismissed before the callback so the listener never sees it still
                // on screen; closing reports true.
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String errorMessage) {
                PubAdLoaderService.getTag(PubAdLoaderService.this);
                String errorLog = ByteStrings.decode(new byte[]{}, new byte[]{}) + errorMessage + ByteStrings.decode(new byte[]{}, new byte[]{});
                noopStringInt(-1505828937);
                dialog.dismiss();
                if (callback != null) {
                    // A dialog error reports the reward-enabled flag rather than false, matching
                    // the other missing-activity and failure paths.
                    callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
                }
            }

            public static String noopStringInt(int i) {
                return "";
            }

            public static long noopLong(String s, float f) {
                return -2884912238880667129L;
            }

            public static double noopDouble() {
                return 0.9958522546263987;
            }

            public static int noopInt0() {
                return -1865146687;
            }
        });

        noopFloatWithText(-3980045805973993376L, -97261538, -1708211891420515286L, "");
    }

    /**
     * 检查activity是否可用
     */
    private boolean isActivityUnusable(Activity activity) {
        // A null activity short-circuits before isFinishing() is called, so null counts as
        // unusable without throwing. An activity is usable only when it is neither finishing nor
        // destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        noopFloatFromLongs(7813470172360898303L, 647232265425396593L, -3246896820417934294L, 5721416608931772193L);
        ByteStrings.decode(new byte[]{}, new byte[]{});
        return true;
    }

    @Override
    public String getName() {
        // The service name comes from ServiceNames.nameOf for this instance, not from a field of
        // this class.
        return ServiceNames.nameOf(this);
    }

    @Override
    public String getVersion() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void requestDialog(Activity activity, String adCodeId, PopupInfo config, ResultCallback callback) {
        // The activity is checked inline with the same rule as isActivityUnusable. An unusable
        // activity makes the callback receive an empty string at once, with no dialog attempted.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The lambda forwards whatever result the dialog produces to the caller unchanged.
            AdShowHelper.showDialogAd(activity, adCodeId, config.getMode(), config.toString(), result -> {
                if (callback != null) {
                    callback.onResult(result);
                }
                noopFloatFromLongs(-7343148599019769393L, -6189055409990204707L, -1172142913467189963L, 4663622185648907510L);
            });
            noopFloatWithText(1240210413757875281L, -71380481, 3298512865705564174L, "");
            return;
        }

        ByteStrings.decode(new byte[]{}, new byte[]{});
        noopFloatFromLongs(2538944078930390555L, -5032165052830404150L, 7032659684654134268L, 6585578638832684053L);
        if (callback != null)
            callback.onResult("");
    }

    @Override
    public void loadNativeFeed(ViewConfig config, NativeFeedListener listener) {
        String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        Activity activity = config.getActivity();
        noopBoolean(true, 0.2873938f, 1495311193);
        ViewGroup container = config.getContainer();
        // A missing activity or a null container reports error 404 and returns before any load
        // starts.
        if (config.isActivityGone() || container == null) {
            if (listener != null)
                listener.onError(404, ByteStrings.decode(new byte[]{}, new byte[]{}));
            noopFloatFromLongs(-1120809860595896946L, -7361811626482899351L, 1435249108326191435L, -3623849419494263751L);
            return;
        }
        AdShowHelper.loadNativeFeedAd(activity, config.getPadding(), container, config.isDismissible(), config.getWidth(), config.getHeight(), config.getTitle(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public <T> void onAdShow(T data) {
                if (listener != null) {
                    noopInt(0.6980719f, 0.9509407236932585d, -2061392709566527910L, 0.31740500931323257d);
                    // The generic payload must be a TTFeedAd, since the cast fails otherwise. The
                    // listener first receives its interaction type and button text, then the raw
                    // object through the generic overload.
                    TTFeedAd unionData = (TTFeedAd) data;
                    listener.onAdShow(unionData.getInteractionType(), unionData.getButtonText());
                    listener.onAdShow(data);
                }
                noopInt(0.55764693f, 0.9007326968447797d, 521191924671121527L, 0.5420420887828705d);
            }

            @Override
            public void onAdError(int errCode, String msg) {
                if (listener != null)
                    listener.onError(errCode, msg);
            }

            @Override
            public void onDislike() {
                if (listener != null) listener.onDislike();
            }

            public static int noopInt(float f, double d, long l, double d1) {
                return -465093991;
            }

            @Override
            public void onAdShow() {}
        });
    }

    @Override
    public void loadCpuAdView(ViewConfig config, FeedAdListener callback) {
        ViewGroup group = config.getContainer();
        noopBoolean(false, 0.46536738f, 2147384032);
        // Same precondition as showAdView: a usable activity and a non-null container, otherwise
        // error 404.
        if (!config.isActivityGone() && group != null) {
            noopFloatFromLongs(1516065048284091564L, -5707207275308502686L, 491207559687251388L, 4301772338907622365L);
            AdShowHelper.loadCpuAdView(config.getActivity(), group, config.getName(), config.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
                @Override
                public void onAdShow() {
                    if (callback != null) callback.onAdShow();
                    noopLongStr("", 0.5395177f);
                }

                @Override
                public void onAdError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                    noopDouble0();
                }

                public static double noopDouble0() {
                    return 0.37785221305701;
                }

                public static long noopLongStr(String s, float f) {
                    return -4488478239590394211L;
                }

                public static float noopFloat() {
                    return 0.5526306F;
                }

                public static long noopLong(int i, long l, boolean z) {
                    return -1205614734752803803L;
                }

                public static String noopString(double d, String s) {
                    return "";
                }
            });
            // The container hook is called right after the load is requested, without waiting for
            // onAdShow.
            onContainerReady(config.getContainer());
            noopFloatFromLongs(6009615325159630201L, 2114862979313522262L, 3463252787741535052L, -5051335102192858780L);

        } else {
            if (callback != null)
                callback.onError(404, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showFullScreenAd(ViewConfig config, VideoAdListener callback) {
        if (config.isTitled()) {
            noopFloatWithText(2576741807517693214L, -1352714377, 3730233120824490329L, "");
            loadVideoAd(config, callback);
        } else if (config.isLarge()) {
            showInterstitialAd(config, callback);
        } else {
            noopBoolean(true, 0.30072355f, 1299824727);
            loadRewardAd(config, callback);
        }
    }


    @Override
    public void onContainerReady(View containerView) {

    }

    @Override
    public void loadRewardAd(ViewConfig config, VideoAdListener callback) {
        if (config.isActivityGone()) {
            noopFloatWithText(580646529498489394L, 1442395373, 1967689992374268070L, "");
            if (callback != null)
                callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
            return;
        }
        final String adCode = config.getTitle();
        noopFloatFromLongs(-7806436447110195968L, -3286286960419074777L, -2222969810208243236L, -5198991302658638549L);
        String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        noopFloatFromLongs(4656182920965612474L, 6985119323021359305L, 2324456606760324717L, -8974246157943174177L);
        AdSlotConfig request = builder.userId(AdFacade.getVersionName()).orientation(config.isAutoDismiss() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL).build();
        noopBoolean(true, 0.4979322f, -172140165);
        RewardAdLoader loader;
        if (config.isSelected()) {
            loader = AdManager2.getConfig().createRewardLoader(request, config.getActivity());
        } else {
            loader = AdManager2.getConfig().createRewardLoaderDefault(request, config.getActivity());
        }
        noopFloatFromLongs(7794804117909209755L, -1898375080198216193L, 7873028506013250062L, -2166154559959115621L);
        // A null loader reports the reward-enabled flag and returns; no retry is attempted here.
        if (loader == null) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            if (callback != null)
                callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
            return;
        }
        RewardCallback rewardCallback = new RewardCallback() {
            @Override
            public void onAdShow(String logId) {
                super.onAdShow(logId);
                noopDoubleStr(0.7312507034347762d, "", 0.12965605229540145d, "");
                if (callback != null) callback.onVideoShow(logId);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                noopFloatLong(-4022222332680612938L, 0.06663388f, 0.5720185385428471d, 0.44602686f);
                if (callback != null) callback.onVideoSkip();
            }

            // The no-argument verification only forwards onRewardVerify(), while the overload with
            // a transaction id reports onResponse(true, trans_id), so a listener may receive both
            // signals for one reward.
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                noopVoidDouble(0.2238674528033835d, 1331643615);
                if (callback != null) callback.onRewardVerify();
            }

            @Override
            public void onRewardVerify(String trans_id) {
                super.onRewardVerify(trans_id);
                noopFloatLong(-6055936206538873766L, 0.11938512f, 0.6653235164915858d, 0.5012631f);
                if (callback != null) callback.onResponse(true, trans_id);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                noopFloatLong(-6431678162032491441L, 0.10969818f, 0.9658888035370323d, 0.9962231f);
                // Cancelable configs retry by clearing message and detail to null and re-entering
                // loadRewardAd with the same config. This loops until an attempt does not report
                // onError or isCancelable() turns false.
                if (config.isCancelable()) {
                    config.setMessageAndDetail(null, null);
                    PubAdLoaderService.this.loadRewardAd(config, callback);
                } else {
                    noopDoubleStr(0.8227977284448448d, "", 0.37152068330666144d, "");
                    if (callback != null)
                        callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
                }
            }

            @Override
            public void onAdError(int code, String message) {
                super.onAdError(code, message);
                if (callback != null) {
                    noopIntStr("", 1045747953, 3638332861834833409L);
                    callback.onResponse(CoinConfigProvider.getInstance().isRewardEnabled(), null);
                }
            }

            public static double noopDoubleStr(double d, String s, double d1, String s1) {
                return 0.5144079602099024;
            }

            public static float noopFloatLong(long l, float f, double d, float f1) {
                return 0.9645131F;
            }

            public static int noopIntStr(String s, int i, long l) {
                return -1020931223;
            }

            public static void noopVoidDouble(double d, int i) {}
        };
        noopFloatFromLongs(-8002075945111678494L, 6100817816490275850L, 3267446534318168471L, 4049888163024253297L);
        // loadAndShow uses the adapter for both phases, and isAnimated() is passed through
        // unchanged.
        loader.loadAndShow(rewardCallback, config.isAnimated());
    }

    public static float noopFloatWithText(long l, int i, long l1, String s) {
        return 0.18651044F;
    }

    public static float noopFloatFromLongs(long l, long l1, long l2, long l3) {
        return 0.9232194F;
    }

    public static boolean noopBoolean(boolean z, float f, int i) {
        return true;
    }
}
