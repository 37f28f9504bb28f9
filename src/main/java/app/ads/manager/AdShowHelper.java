/*
 * Shows ads and permission-style dialogs through static entry points built on the factory from
 * AdManager2.getConfig() and the dialog factories in AdFacade. Most load or show methods turn an
 * ad code and sizes into an AdSlotConfig, ask the factory for an ad object, and report failure
 * straight to the caller's listener when the factory returns null. Otherwise they map the ad's own
 * callbacks onto the caller's listener. Several methods call themselves again on error when the
 * FeedAdConfig says isDismissible(). Ads and cached dialogs tied to a ComponentActivity are
 * released by lifecycle observers on ON_DESTROY.
 */
package app.ads.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.model.AdSlotConfig;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.registry.AdFacade;

import ad.feed.FeedAdBinder;
import ad.feed.AdResponseListener;
import ad.feed.BaseAdHandler;
import ad.feed.BaseAdListener;
import ad.feed.BaseAdLogger;
import ad.feed.ForwardingAdListener;
import ad.feed.FeedAdCallback;
import ad.feed.FeedAdConfig;
import ad.feed.ReportBuilder;
import ad.feed.StringCallback;
import ad.feed.StringVideoListener;
import ad.feed.VideoListener;

import ads2.AdManager2;
import ads2.AdView;
import ads2.BannerAd;
import ads2.DialogAd;
import ads2.FullscreenAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.PermissionDialog;
import ads2.RewardAdListener;
import ads2.RewardAdLoader;
import ads2.SplashAd;

import app.util3.AdSelector;

import codec.StringCodec;

import app.coin.AppViewModels;

import app.util.AdHelper;
import app.util.DisplayUtils;
import app.util.WindowFlagHelper;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static, so the three maps below are shared by all callers and all activities for
 * the life of the process, and nothing here guards them with locks.
 */
public class AdShowHelper {

    /**
     * Serves both as the placeholder value in sActiveActivities and as the "no result" value
     * passed to a StringCallback.
     */
    private static final String EMPTY_TEXT = "";
    /**
     * Keyed by the activity class name joined directly to clsKey, e.g. "com.x.MainActivity" +
     * "pay" gives "com.x.MainActivitypay"; a later request with the same pair reuses the stored
     * dialog until that activity class is destroyed.
     */
    private static Map<String, PermissionDialog> sDialogCache = new HashMap<>();
    /**
     * Keyed by clsKey + extra.hashCode(); holds a waiting callback until the dialog closes or
     * returns a result, and only the first callback stored under a key is kept until it fires and
     * is removed.
     */
    private static Map<String, StringCallback> sStringCallback = new HashMap<>();
    /**
     * Used only as a set of activity class names that already have a destroy observer; the values
     * are always EMPTY_TEXT, so the observer is registered once per class, not once per instance.
     */
    private static Map<String, String> sActiveActivities = new HashMap<>();

    /**
     * 显示拦截器弹窗
     *
     * @param extra      请求权限 参数详细说明
     * @param level      请求权限 级别
     * @param resultback 请求权限 结果返回
     */
    public static void showDialogAd(Activity context, String clsKey, int level, String extra, StringCallback resultback) {
        PermissionDialog dialog;
        // A cached dialog is reused only when clsKey is non-empty; with a null or empty clsKey
        // every call gets a fresh dialog that is never stored.
        if (!TextUtils.isEmpty(clsKey) && sDialogCache.containsKey(context.getClass().getName() + clsKey)) {
            dialog = sDialogCache.get(context.getClass().getName() + clsKey);
        } else {
            dialog = AdFacade.newPermissionDialog();
        }

        // The caching and lifecycle hook below apply only to keyed requests, so unkeyed dialogs
        // are never cleaned up here and are dismissed in onDialogClose instead.
        if (!TextUtils.isEmpty(clsKey)) {
            String cls = context.getClass().getName();
            String dialogCacheKey = cls + clsKey;
            boolean hasCache = sDialogCache.containsKey(dialogCacheKey);
            if (!hasCache) {
                sDialogCache.put(dialogCacheKey, dialog);
            }
            // The class is marked before the observer is added so a second call from the same
            // activity class does not attach a second observer; after that class is destroyed the
            // mark is removed and a new call registers again.
            if (!sActiveActivities.containsKey(cls) && context instanceof ComponentActivity) {

                sActiveActivities.put(cls, EMPTY_TEXT);
                ((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer unhooks itself first so it cannot run twice for the
                            // same lifecycle.
                            source.getLifecycle().removeObserver(this);
                            sActiveActivities.remove(cls);
                            // Entries are removed through the iterator so the map can be changed
                            // while looping; every cached dialog whose key starts with this class
                            // name is dismissed and dropped.
                            Iterator<Map.Entry<String, PermissionDialog>> iterator = sDialogCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, PermissionDialog> entry = iterator.next();
                                if (entry.getKey().startsWith(cls)) {
                                    entry.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                            StringCodec.decode(new byte[]{}, new byte[]{-23, 106});
                            String remainMessage = StringCodec.decode(new byte[]{}, new byte[]{81, 68})
                                    + sDialogCache.size();
                        }
                    }
                });
            }
        }

        // extra must not be null, or hashCode() throws; a null clsKey turns into the text "null",
        // e.g. null with a hash of 42 gives "null42", and two extras with equal hashes share one
        // key.
        String resultCallback = clsKey + extra.hashCode();
        // When a callback is already waiting under this key, the new one is not stored, so the
        // earlier caller receives this dialog's result.
        if (resultback != null && !sStringCallback.containsKey(resultCallback)) {
            sStringCallback.put(resultCallback, resultback);
        }
        // Copied into an effectively final local so the anonymous callback can refer to the
        // dialog.
        PermissionDialog finalDialog = dialog;
        dialog.request(context, level, extra, new PermissionDialog.PermissionCallback() {
            @Override
            public void onDialogClose() {
                // 关闭弹窗时，回调空结果
                if (sStringCallback.containsKey(resultCallback)) {
                    // Closing without a result still answers the caller with an empty string, and
                    // removing the entry stops a later result from answering twice.
                    sStringCallback.get(resultCallback).onValue(EMPTY_TEXT);
                    sStringCallback.remove(resultCallback);
                }

                // Only unkeyed dialogs are dismissed here; keyed ones stay in sDialogCache for
                // reuse until the activity's ON_DESTROY.
                if (TextUtils.isEmpty(clsKey) && finalDialog != null) {
                    //非页面拦截，此时回调后需要销毁
                    finalDialog.dismiss();
                }

                String closeMessage = StringCodec.decode(new byte[]{}, new byte[]{-107, 120}) + resultCallback;
            }

            @Override
            public void onPermissionResult(String passParam, String backParam) {
                AdFacade.logMessage(passParam);

                if (sStringCallback.containsKey(resultCallback)) {
                    // A null or empty backParam is reported as EMPTY_TEXT, so the caller sees the
                    // same value for an empty result as for a plain close.
                    sStringCallback.get(resultCallback).onValue(TextUtils.isEmpty(backParam) ? EMPTY_TEXT : backParam);
                    sStringCallback.remove(resultCallback);
                }
                String resultMessage = StringCodec.decode(new byte[]{}, new byte[]{11, -93}) + backParam
                        + StringCodec.decode(new byte[]{}, new byte[]{-92, -32}) + resultCallback;
            }
        });

    }

    /**
     * 不缓存弹窗、不回调结果地显示弹窗。
     *
     * @param activity 活动
     * @param builder  构建器
     */
    public static void showReportDialog(Activity activity, ReportBuilder builder) {
        // A null clsKey means a new uncached dialog, and a null callback means nothing is stored
        // in sStringCallback.
        showCachedDialogAd(activity, null, builder, null);
    }

    /**
     * 从广告代码加载激励视频广告的便捷方法。
     *
     * @param activity         活动
     * @param vadioCode        广告代码
     * @param responseListener 响应监听器
     */
    public static void loadRewardVideoByCode(Activity activity, String vadioCode, AdResponseListener responseListener) {
        // Builds a fresh FeedAdConfig whose title carries the ad code; every other setting keeps
        // whatever FeedAdConfig starts with.
        loadRewardVideo(activity, new FeedAdConfig().setTitle(vadioCode), responseListener);
    }

    /**
     * 加载激励视频广告。
     *
     * @param activity         活动
     * @param config           广告配置
     * @param responseListener 响应监听器
     */
    public static void loadRewardVideo(Activity activity, FeedAdConfig config, AdResponseListener responseListener) {
        // A missing activity or config goes to the else branch, which reports onResponse(false,
        // null) at once.
        if (activity != null && config != null) {
            String vadioCode = config.getTitle();
            String tag = EMPTY_TEXT;
            String loadMessage = StringCodec.decode(new byte[]{}, new byte[]{-26, -42}) + vadioCode;

            // The slot always asks for a 1080x1920 view and passes AdFacade.getVersionName() as
            // the user id.
            AdSlotConfig.Builder adcodeBuilder = new AdSlotConfig.Builder()
                    .adCode(vadioCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdFacade.getVersionName());

            // isVertical() picks between the two video orientation constants of AdSlotConfig.
            AdSlotConfig adRequest = adcodeBuilder.orientation(config.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL).build();

            InterstitialAd interstitialAd = null;
            // isLoaded() chooses the factory method for an ad that is already loaded instead of
            // one that still has to load.
            if (config.isLoaded()) {
                interstitialAd = AdManager2.getConfig().createLoadedInterstitialAd(adRequest, activity);
            } else {
                interstitialAd = AdManager2.getConfig().createInterstitialAd(adRequest, activity);
            }

            // When the factory yields no ad, the listener is told of failure once and nothing is
            // loaded.
            if (interstitialAd == null) {
                Log.e(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (responseListener != null) {
                    responseListener.onResponse(false, null);
                }
                return;
            }

            interstitialAd.loadAd(new BaseAdListener() {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    // With isDismissible() the failure is not reported; the config is reset and
                    // the whole load runs again with the same listener, so the listener hears
                    // nothing until a later attempt ends or isDismissible() becomes false.
                    if (config.isDismissible()) {
                        config.reset();
                        loadRewardVideo(activity, config, responseListener);
                    } else {
                        if (responseListener != null) {
                            responseListener.onResponse(false, null);
                        }
                    }
                }

                @Override
                public void onAdShow(String adCode) {
                    super.onAdShow(adCode);
                    if (responseListener != null) {
                        // Only listeners that are also VideoListener or StringVideoListener hear
                        // about the show; a plain AdResponseListener gets nothing until the end.
                        if (responseListener instanceof VideoListener) {
                            ((VideoListener) responseListener).onVideoShow();
                        } else if (responseListener instanceof StringVideoListener) {
                            ((StringVideoListener) responseListener).onVideoShow(adCode);
                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    if (responseListener != null) {
                        // A skip is reported on its own; whether onAdClosed follows it depends on
                        // the ad object.
                        responseListener.onVideoSkip();
                    }
                }

                @Override
                public void onAdClosed(String adCode) {
                    super.onAdClosed(adCode);
                    if (responseListener != null) {
                        // Closing the ad counts as success here and hands back the ad code
                        // reported by the ad.
                        responseListener.onResponse(true, adCode);
                    }
                }
            });
        } else {
            // Reached when activity or config is null.
            Log.e(EMPTY_TEXT, StringCodec.decode(new byte[]{}, new byte[]{}));
            if (responseListener != null) {
                responseListener.onResponse(false, null);
            }
        }
    }

    /**
     * 从广告代码加载激励广告。
     */
    public static void loadIncentiveAdByCode(Activity activity, String vadioCode, AdResponseListener responseListener) {
        loadIncentiveAd(activity, new FeedAdConfig().setTitle(vadioCode), responseListener);
    }

    /**
     * 加载激励广告。
     */
    public static void loadIncentiveAd(Activity activity, FeedAdConfig config, AdResponseListener responseListener) {
        if (activity != null && config != null) {
            String vadioCode = config.getTitle();
            String loadMessage = StringCodec.decode(new byte[]{}, new byte[]{-48, 66}) + vadioCode;

            // Unlike loadRewardVideo, the orientation comes straight from config.getOrientation()
            // rather than from isVertical().
            AdSlotConfig adRequest = new AdSlotConfig.Builder()
                    .adCode(vadioCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdFacade.getVersionName())
                    .orientation(config.getOrientation())
                    .build();
            RewardAdLoader rewardLoader = null;
            // isLoaded() picks the factory method for an already loaded reward ad.
            if (config.isLoaded()) {
                rewardLoader = AdManager2.getConfig().createLoadedRewardLoader(adRequest, activity);
            } else {
                rewardLoader = AdManager2.getConfig().createRewardLoader(adRequest, activity);
            }

            // No loader means an immediate failure report.
            if (rewardLoader == null) {
                StringCodec.decode(new byte[]{}, new byte[]{-111, 82});
                if (responseListener != null) {
                    responseListener.onResponse(false, null);
                }
                return;
            }

            // loadAndShow loads and displays in one call; the second argument passes
            // config.isShowCloseButton() to the loader.
            rewardLoader.loadAndShow(new BaseAdLogger() {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);

                    // The retry clears the config with setData(null, null) rather than reset()
                    // before loading again with the same listener.
                    if (config.isDismissible()) {
                        config.setData(null, null);
                        loadIncentiveAd(activity, config, responseListener);
                    } else {
                        if (responseListener != null) {
                            responseListener.onResponse(false, null);
                        }
                    }
                }

                @Override
                public void onAdShow(String adCode) {
                    super.onAdShow(adCode);
                    if (responseListener != null) {
                        if (responseListener instanceof VideoListener) {
                            ((VideoListener) responseListener).onVideoShow();
                        } else if (responseListener instanceof StringVideoListener) {
                            ((StringVideoListener) responseListener).onVideoShow(adCode);
                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();

                    if (responseListener != null) {
                        responseListener.onVideoSkip();
                    }
                }

                @Override
                public void onAdClosed(String adCode) {
                    super.onAdClosed(adCode);
                    // As in loadRewardVideo, a close counts as success and returns the ad's code.
                    if (responseListener != null) {
                        responseListener.onResponse(true, adCode);
                    }
                }

                // onAdError always reports failure and never retries, whereas onError retries
                // while isDismissible() is true.
                @Override
                public void onAdError(int code, String message) {
                    super.onAdError(code, message);
                    if (responseListener != null) {
                        responseListener.onResponse(false, null);
                    }
                }
            }, config.isShowCloseButton());
        } else {
            // A null activity or config fails at once.
            if (responseListener != null) {
                responseListener.onResponse(false, null);
            }
        }
    }

    /**
     * 按广告类型显示激励广告的便捷方法。
     *
     * @param activity         活动
     * @param adType           广告类型：5=激励视频，其他=激励广告
     * @param adCode           广告代码
     * @param responseListener 响应监听器，响应true，表示播放完成；响应false，表示播放失败
     */
    public static void showAdByType(Activity activity, int adType, String adCode, AdResponseListener responseListener) {
        // Only adType 5 selects the reward video path; e.g. 5 goes to loadRewardVideoByCode, and 3
        // or any other value goes to loadIncentiveAdByCode.
        loadRewardAdByMode(activity, adType == 5, adCode, responseListener);
    }
    /**
     * 根据模式加载激励奖励广告。
     *
     * @param activity         活动
     * @param isVideo          是否为视频广告
     * @param adCode           广告代码
     * @param responseListener 响应监听器
     */
    public static void loadRewardAdByMode(Activity activity, boolean isVideo, String adCode, AdResponseListener responseListener) {
        // Both branches wrap adCode in a new FeedAdConfig, so no other settings can be passed
        // through this path.
        if (isVideo) {
            loadRewardVideoByCode(activity, adCode, responseListener);
        } else {
            loadIncentiveAdByCode(activity, adCode, responseListener);
        }
    }
    /**
     * 预加载广告。
     *
     * @param activity        活动
     * @param adCode          广告代码
     * @param allowShowDialog 未使用
     */
    public static void preloadAd(Activity activity, String adCode, boolean allowShowDialog) {
        // allowShowDialog is ignored; AdHelper.preloadAd gets only the activity and the code.
        AdHelper.preloadAd(activity, adCode);
    }
    /**
     * 加载激励广告。
     *
     * @param activity         活动
     * @param config           广告配置
     * @param responseListener 响应监听器
     */
    public static void loadRewardAd(Activity activity, FeedAdConfig config, AdResponseListener responseListener) {
        // getColumns() == 5 chooses the video path; the caller's config goes through whole, so its
        // flags such as isLoaded() and isDismissible() still apply.
        boolean isVideo = config.getColumns() == 5;
        if (isVideo) {
            loadRewardVideo(activity, config, responseListener);
        } else {
            loadIncentiveAd(activity, config, responseListener);
        }
    }
    /**
     * 显示插屏广告，不处理回调。
     *
     * @param activity    活动
     * @param orientation 交互类型
     * @param adCode      广告代码
     * @param isVideo     是否打开详情页
     */
    public static void showInterstitialSimple(Activity activity, int orientation, String adCode, boolean isVideo) {
        // The callback given here passes no event on to anyone, so the caller learns nothing of
        // show, click, dismiss or error.
        showInterstitialAd(activity, orientation, adCode, isVideo, new SplashAd.SplashCallback() {
            @Override
            public void onAdShow() {
                StringCodec.decode(new byte[]{}, new byte[]{-106, -100});
            }

            @Override
            public void onAdClicked() {
                StringCodec.decode(new byte[]{}, new byte[]{-29, -87});
            }

            @Override
            public void onDismiss() {
                StringCodec.decode(new byte[]{}, new byte[]{-79, -89});
            }

            @Override
            public void onError(int code, String message) {
                String errorMessage = StringCodec.decode(new byte[]{}, new byte[]{-65, -103}) + code
                        + StringCodec.decode(new byte[]{}, new byte[]{-38, -22}) + message;
            }
        });
    }
    /**
     * 加载互动广告。
     *
     * @param activity    活动
     * @param orientation 交互类型
     * @param config      广告配置
     * @param callback    回调
     */
    public static void showInteractionAd(Activity activity, int orientation, FeedAdConfig config, SplashAd.SplashCallback callback) {
        // The slot carries only the code and the interaction type, with no view size or user id.
        String adCode = config.getTitle();
        AdSlotConfig adRequest = new AdSlotConfig.Builder()
                .adCode(adCode)
                .interactionType(orientation)
                .build();

        SplashAd splashAd;
        // isLoaded() picks the factory method for an already loaded splash ad.
        if (config.isLoaded()) {
            splashAd = AdManager2.getConfig().createLoadedSplashAd(adRequest, activity);
        } else {
            splashAd = AdManager2.getConfig().createSplashAd(adRequest, activity);
        }

        // A missing ad is reported as error code 404.
        if (splashAd == null) {
            if (callback != null) {
                callback.onError(404, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Each event is forwarded to the caller only when callback is not null.
        splashAd.showSplash(new SplashAd.SplashCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // On error with isDismissible(), the config is reset and the whole call repeats
                // with the same callback instead of reporting the error.
                if (config.isDismissible()) {
                    config.reset();
                    showInteractionAd(activity, orientation, config, callback);
                } else {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }

            }
        });
    }

    /**
     * 显示广告视图。
     *
     * @param activity  活动
     * @param adCode    广告代码
     * @param container 广告容器
     * @param callback  回调
     */
    public static void showAdView(Activity activity, String adCode, ViewGroup container, AdView.AdListener2 callback) {
        // Width is the screen width and height is 0.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AdFacade.getVersionName());
        AdSlotConfig adRequest = builder.build();
        AdView adView = AdManager2.getConfig().createAdView(adRequest, activity);
        // No view from the factory means error 404 and no lifecycle observer.
        if (adView == null) {
            if (callback != null) {
                callback.onError(404, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The view is shown first; the observer below runs only when the activity is a
        // ComponentActivity, and on ON_DESTROY it calls adView.onAdReady().
        adView.showAd(container, callback);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer first keeps it from running again.
                        source.getLifecycle().removeObserver(this);
                        adView.onAdReady();
                    }
                }
            });
        }
    }

    /**
     * 提交广告请求。
     *
     * @param activity  活动
     * @param style     样式
     * @param extra     额外信息
     * @param adCode    广告代码
     * @param showType  显示类型
     * @param money     金额
     * @param listener  响应监听器
     */
    public static void submitAdRequest(Activity activity, int style, String extra, String adCode, int showType, String money, AdResponseListener listener) {
        // Type 1 includes the ad fields adCode, showType and money; typename and description are
        // left null.
        reportAdRequest(activity, 1, style, extra, adCode, showType, money, null, null, listener);
    }
    /**
     * 提交广告报告。
     *
     * @param activity    活动
     * @param style       样式
     * @param extra       额外信息
     * @param typename    类型名
     * @param description 描述
     * @param listener    响应监听器
     */
    public static void submitAdReport(Activity activity, int style, String extra, String typename, String description, AdResponseListener listener) {
        // Type 2 includes typename and description; adCode, showType and money are left as null, 0
        // and null.
        reportAdRequest(activity, 2, style, extra, null, 0, null, typename, description, listener);
    }
    /**
     * 加载原生广告。
     *
     * @param activity    活动
     * @param showType    显示类型
     * @param container   广告容器
     * @param nostyle     是否无样式
     * @param defWidth    默认宽度
     * @param defHeight   默认高度
     * @param channel     渠道
     * @param callback    回调
     */
    public static void loadNativeFeedAd(Activity activity, int showType, ViewGroup container, boolean nostyle, int defWidth, int defHeight, String channel, QfqAdLoader.QfqFeedCallback callback) {
        // A missing or finishing activity returns quietly without calling the callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // A zero or negative width becomes the screen width minus 76dp, e.g. 1080px at density 3
        // gives 1080 - 228 = 852.
        if (defWidth <= 0) {
            defWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        }
        // A zero or negative height becomes half the width, e.g. 852 gives 426.
        if (defHeight <= 0) {
            defHeight = defWidth / 2;
        }
        // An empty channel falls back to the activity's simple class name, e.g. "MainActivity",
        // which is then used as the ad code.
        if (TextUtils.isEmpty(channel)) {
            channel = activity.getClass().getSimpleName();
        }

        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(channel)
                .adViewAcceptedSize(defWidth, defHeight)
                .userId(AdFacade.getVersionName())
                .build();
        NativeAd2 nativeAd = AdManager2.getConfig().createNativeAd(request, activity);
        // No native ad from the factory means onAdError(404, ...) and a return before any listener
        // is set.
        if (nativeAd == null) {
            if (callback != null) {
                callback.onAdError(404, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        nativeAd.setAdListener(new NativeAd2.NativeAdCallback() {
            @Override
            public <T> void onAdShow(T entity) {
                // The container is made visible before binding so the ad is not placed into a
                // hidden view.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }

                // The entity must be a TTFeedAd or the cast throws ClassCastException;
                // FeedAdBinder also gets the native ad and the caller's callback.
                FeedAdBinder.bindFeed(activity, showType, container, (TTFeedAd) entity, nativeAd, callback);
                // The container is registered with AdSelector after the ad is bound into it.
                AdSelector.addAdView(container);
                if (callback != null) {
                    callback.onAdShow();
                }
                // Callbacks of the QfqNativeFeedCallback subtype also receive the raw entity,
                // after the generic onAdShow.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(entity);
                }
            }

            @Override
            public void onAdClicked() {
                // With nostyle the container is cleared on click; every loadFeedAd route passes
                // true here.
                if (nostyle) {
                    container.removeAllViews();
                }
                QfqAdLoader.QfqFeedCallback cb = callback;
                // FeedAdCallback implementations hear onLoaded() on click, not on load.
                if (cb instanceof FeedAdCallback) {
                    ((FeedAdCallback) cb).onLoaded();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors are passed through with their code and message.
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });

        // Applied to the container after the listener is set, whether or not an ad has shown yet.
        WindowFlagHelper.configureView(container);
    }

    /**
     * 以默认条目数显示Cpu广告的广告内容
     */
    public static void loadDefaultCpuAdView(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses 1022 as the item count passed to loadCpuAdView.
        loadCpuAdView(activity, container, adCode, 1022, callback);
    }

    /**
     * 显示Cpu广告的广告内容
     */
    public static void loadCpuAdView(Activity activity, ViewGroup container, String adCode, int itemCount, QfqAdLoader.QfqCpuAdCallback callback) {
        // 自定义用户ID，取前16位
        String customUserId = UUID.randomUUID().toString().replace(StringCodec.decode(new byte[]{1}, new byte[]{44, -110}), "").substring(0, 16);
        // The font size is fixed at REGULAR and the custom user id is a new random value built on
        // each call, so two views never share it.
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        // Of the listener's events, only onAdImpression and loadDataError reach the caller, as
        // onAdShow and onAdError(0, message).
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, itemCount, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String nativeResponse) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String impressionMessage = StringCodec.decode(new byte[]{}, new byte[]{54, 107}) + nativeResponse;
            }

            @Override
            public void onAdClick() {
                StringCodec.decode(new byte[]{}, new byte[]{71, 3});
            }

            @Override
            public void onExitLp() {
                StringCodec.decode(new byte[]{}, new byte[]{-42, 79});
            }

            @Override
            public void onContentClick() {
                StringCodec.decode(new byte[]{}, new byte[]{84, -78});
            }

            @Override
            public void onContentImpression(String nativeResponse) {
                String impressionMessage = StringCodec.decode(new byte[]{}, new byte[]{0, 64}) + nativeResponse;
            }

            @Override
            public void onLpContentStatus(Map<String, Object> lpContentStatusMap) {
                // Values from the status map are joined into one string, each only if it has the
                // type expected for it: String for the first three and Integer for the other four.
                if (lpContentStatusMap != null) {
                    Object retainTime = lpContentStatusMap.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                    Object progress = lpContentStatusMap.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                    Object totalLength = lpContentStatusMap.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                    Object currentPV = lpContentStatusMap.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                    Object pagePV = lpContentStatusMap.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                    Object currentPageLength = lpContentStatusMap.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                    Object currentPageRetainTime = lpContentStatusMap.get(StringCodec.decode(new byte[]{}, new byte[]{}));

                    StringBuilder readRun = new StringBuilder();

                    if (retainTime instanceof String) {
                        readRun.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        readRun.append(retainTime);
                    }

                    if (progress instanceof String) {
                        readRun.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        readRun.append(progress);
                    }

                    if (totalLength instanceof String) {
                        readRun.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        readRun.append(totalLength);
                    }
                    if (currentPV instanceof Integer) {
                        readRun.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        readRun.append(currentPV);
                    }
                    if (pagePV instanceof Integer) {
                        readRun.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        readRun.append(pagePV);
                    }
                    if (currentPageLength instanceof Integer) {
                        readRun.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        readRun.append(currentPageLength);
                    }
                    if (currentPageRetainTime instanceof Integer) {
                        readRun.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                        readRun.append(currentPageRetainTime);
                    }
                    String statusMessage = StringCodec.decode(new byte[]{}, new byte[]{58, 26}) + readRun.toString();
                }
            }

            @Override
            public void loadDataError(String message) {
                if (callback != null) {
                    callback.onAdError(0, message);
                }
                String errorMessage = StringCodec.decode(new byte[]{}, new byte[]{62, 104}) + message;
            }
        });

        // The data request starts first; then the container's old children are removed so the new
        // view is the only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }
    /**
     * 加载全屏视频广告。
     *
     * @param activity   活动
     * @param config     广告配置
     * @param callback   回调
     */
    public static void showFullscreenVideoAd(Activity activity, FeedAdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // A null activity or config goes to the else branch and fails at once.
        if (activity != null && config != null) {
            String adCode = config.getTitle();
            String loadMessage = StringCodec.decode(new byte[]{}, new byte[]{106, 33}) + adCode;

            // The slot asks for a 1080x1920 view and passes the version name as user id.
            AdSlotConfig adRequest = new AdSlotConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdFacade.getVersionName())
                    .build();

            // The factory's reward object both loads and shows the ad through loadAd below.
            RewardAdListener rewardAdListener = AdManager2.getConfig().createRewardAdListener(adRequest, activity);

            // No object from the factory means onResponse(false, null) at once.
            if (rewardAdListener == null) {
                StringCodec.decode(new byte[]{}, new byte[]{-68, -118});
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }

            // Unlike the other reward paths, success is reported only from onRewardVerify; closing
            // is not passed on, and any error is a failure without retry.
            rewardAdListener.loadAd(new RewardAdListener.RewardAdCallback() {
                @Override
                public void onAdShow(String tag) {
                    String showMessage = StringCodec.decode(new byte[]{}, new byte[]{-40, 48}) + adCode;
                    if (callback != null) {
                        callback.onAdShow(tag);
                    }
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    String.format(StringCodec.decode(new byte[]{}, new byte[]{}), errorCode, msg);
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onSkip() {
                    if (callback != null) {
                        // A skip is forwarded as onSkip and not as a failure.
                        callback.onSkip();
                    }
                }

                @Override
                public void onRewardVerify(String adCode) {
                    StringCodec.decode(new byte[]{}, new byte[]{-55, 28});
                    if (callback != null) {
                        callback.onResponse(true, adCode);
                    }
                }
            }, config.isShowCloseButton());
        } else {
            StringCodec.decode(new byte[]{}, new byte[]{35, 92});
            if (callback != null) {
                callback.onResponse(false, null);
            }
        }
    }

    /**
     * 根据广告代码显示插屏广告。
     *
     * @param activity         活动
     * @param orientation      方向
     * @param adCode           广告代码
     * @param isVideo          是否为视频广告
     * @param splashCallback   回调
     */
    public static void showInterstitialAd(Activity activity, int orientation, String adCode, boolean isVideo, SplashAd.SplashCallback splashCallback) {
        // With isVideo the call only opens AdFacade.openDetailPage, and splashCallback gets no
        // events; otherwise the code goes to showInteractionAd in a new FeedAdConfig.
        String tag = StringCodec.decode(new byte[]{}, new byte[]{13, 61}) + adCode;
        if (isVideo) {
            AdFacade.openDetailPage(activity, orientation, adCode);
        } else {
            showInteractionAd(activity, orientation, new FeedAdConfig().setTitle(adCode), splashCallback);
        }
    }

    /**
     * 显示闪屏广告。
     *
     * @param activity       活动
     * @param container      广告容器
     * @param adCode         广告代码
     * @param callback       回调
     */
    public static void showSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // The slot has the code and a 1080x1920 size but no user id.
        AdSlotConfig adRequest = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        FullscreenAd fullscreenAd = AdManager2.getConfig().createFullscreenAd(adRequest, activity);

        // A missing ad calls onError() with no code and returns before any observer is added.
        if (fullscreenAd == null) {
            StringCodec.decode(new byte[]{}, new byte[]{-95, 3});
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // onAdShow passes the requested adCode, not the bannerId it receives, along with configId;
        // skip and timeout are both reported as onClose.
        fullscreenAd.show(container, new FullscreenAd.FullscreenCallback() {
            @Override
            public void onAdShow(String bannerId, String configId) {
                if (callback != null) {
                    callback.onAdShow(adCode, configId);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The error code and message are dropped, since this callback's onError takes no
                // arguments.
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }
        });

        // Only a ComponentActivity host gets the destroy hook that releases the ad.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        fullscreenAd.destroy();
                        StringCodec.decode(new byte[]{}, new byte[]{-120, -35});
                    }
                }
            });
        }
    }

    /**
     * 显示缓存的弹窗广告。
     *
     * @param context     上下文
     * @param clsKey      类键
     * @param builder     构建器
     * @param callback    回调
     */
    public static void showCachedDialogAd(Activity context, String clsKey, ReportBuilder builder, StringCallback callback) {
        // builder.getLevel() becomes the level and builder.toString() the extra, so the result key
        // hashes the builder's text form.
        showDialogAd(context, clsKey, builder.getLevel(), builder.toString(), callback);
    }

    /**
     * Puts the container and the code into a new FeedAdConfig for loadBannerAd.
     */
    public static void loadBannerIntoGroup(Activity context, ViewGroup container, String adCode, BaseAdHandler callback) {
        FeedAdConfig config = new FeedAdConfig()
                .setContainer(container)
                .setTitle(adCode);
        loadBannerAd(context, config, callback);
    }

    /**
     * 加载横幅广告。
     *
     * @param context     上下文
     * @param config      广告配置
     * @param callback    回调
     */
    public static void loadBannerAd(Activity context, FeedAdConfig config, BaseAdHandler callback) {
        // A null config, null container, or missing or finishing activity returns without calling
        // the callback.
        ViewGroup container = config == null ? null : config.getContainer();
        if (context == null || context.isFinishing() || container == null) {
            return;
        }

        String channel = config.getTitle();
        String loadMessage = StringCodec.decode(new byte[]{}, new byte[]{-30, 121}) + channel;

        // An empty channel falls back to the activity's simple class name as the ad code.
        if (TextUtils.isEmpty(channel)) {
            channel = context.getClass().getSimpleName();
        }

        // Width is the screen width minus 76dp and height is 0, as in the native feed default.
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(channel)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F), 0)
                .userId(AdFacade.getVersionName())
                .build();

        BannerAd bannerAd;

        // isLoaded() picks the factory method for an already loaded banner.
        if (config.isLoaded()) {
            bannerAd = AdManager2.getConfig().createLoadedBanner(request, context);
        } else {
            bannerAd = AdManager2.getConfig().createBanner(request, context);
        }

        // Copied into a local so the anonymous listener can clear the container.
        ViewGroup adGroup = container;
        // Passes events on to the caller's handler through the super calls, with two changes made
        // below.
        ForwardingAdListener listener = new ForwardingAdListener(callback) {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // With isAutoPlay() the container is cleared after the click has been passed on.
                if (config.isAutoPlay()) {
                    adGroup.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // With isDismissible() the error is hidden from the caller; the config is reset
                // and the whole banner load repeats with the same handler.
                if (config.isDismissible()) {
                    config.reset();
                    loadBannerAd(context, config, callback);
                } else {
                    super.onError(code, msg);
                }
            }
        };

        // A missing banner goes through the listener, so it also enters the isDismissible() retry
        // and reaches the caller only when no retry happens.
        if (bannerAd == null) {
            listener.onError(404, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The close button setting comes from the config; the container is set up after the banner
        // is attached.
        bannerAd.showBanner(container, listener, config.isShowCloseButton());
        WindowFlagHelper.configureView(container);

        // The banner is destroyed on ON_DESTROY only for ComponentActivity hosts.
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载信息流广告。
     *
     * @param activity    活动
     * @param showType    显示类型
     * @param container   广告容器
     * @param channel     渠道
     * @param callback    回调
     */
    public static void loadFeedAdSimple(Activity activity, int showType, ViewGroup container, String channel, QfqAdLoader.QfqFeedCallback callback) {
        // Zero width and height take the defaults in loadNativeFeedAd, and nostyle ends up true
        // through loadFeedAd.
        loadFeedAd(activity, showType, container, 0, 0, channel, callback);
    }


    /**
     * 加载信息流广告。
     *
     * @param activity    活动
     * @param showType    显示类型
     * @param container   广告容器
     * @param nostyle     是否无样式
     * @param defHeight   默认高度
     * @param channel     渠道
     * @param callback    回调
     */
    public static void loadFeedAdWithFlag(Activity activity, int showType, ViewGroup container, boolean nostyle, int defHeight, String channel, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 takes the default width; nostyle is whatever the caller passes.
        loadNativeFeedAd(activity, showType, container, nostyle, 0, defHeight, channel, callback);
    }


    /**
     * 加载信息流广告。
     *
     * @param activity    活动
     * @param showType    显示类型
     * @param container   广告容器
     * @param defHeight   默认高度
     * @param channel     渠道
     * @param callback    回调
     */
    public static void loadFeedAdDefaultWidth(Activity activity, int showType, ViewGroup container, int defHeight, String channel, QfqAdLoader.QfqFeedCallback callback) {
        // nostyle is true through loadFeedAd; width takes the default.
        loadFeedAd(activity, showType, container, 0, defHeight, channel, callback);
    }

    /**
     * 加载信息流广告。
     *
     * @param activity    活动
     * @param showType    显示类型
     * @param container   广告容器
     * @param nostyle     是否无样式
     * @param channel     渠道
     * @param callback    回调
     */
    public static void loadFeedAdAuto(Activity activity, int showType, ViewGroup container, boolean nostyle, String channel, QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes take their defaults, e.g. 852x426 on a 1080px-wide screen at density 3.
        loadNativeFeedAd(activity, showType, container, nostyle, 0, 0, channel, callback);
    }

    /**
     * 加载信息流广告，点击后移除广告视图。
     *
     * @param activity    活动
     * @param showType    显示类型
     * @param container   广告容器
     * @param defWidth    默认宽度
     * @param maxRatio    默认高度
     * @param channel     渠道
     * @param callback    回调
     */
    public static void loadFeedAd(Activity activity, int showType, ViewGroup container, int defWidth, int maxRatio, String channel, QfqAdLoader.QfqFeedCallback callback) {
        // Always passes nostyle = true and uses maxRatio as the default height, so 0 or less means
        // half the width.
        loadNativeFeedAd(activity, showType, container, true, defWidth, maxRatio, channel, callback);
    }

    /**
     * 发送弹窗请求。
     */
    private static void reportAdRequest(Activity activity, int type, int style, String extra, String adCode, int showType, String money, String typename, String description, AdResponseListener responseListener) {
        String requestMessage = StringCodec.decode(new byte[]{}, new byte[]{39, -42}) + extra;

        // Without an activity the request fails at once, before any JSON is built.
        if (activity == null) {
            if (responseListener != null) {
                responseListener.onResponse(false, null);
            }
            return;
        }

        // The payload always has a nested config object holding the constant 3, style and extra,
        // plus a nested object with coin data; the ad object is added only for type 1 and the two
        // text fields only for type 2.
        JsonObject json = new JsonObject();

        JsonObject config = new JsonObject();
        config.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}), 3);
        config.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}), style);
        config.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}), extra);
        json.add(StringCodec.decode(new byte[]{}, new byte[]{}), config);

        if (type == 1) {
            JsonObject ad = new JsonObject();
            ad.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}), adCode);
            ad.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}), showType);
            ad.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}), money);
            json.add(StringCodec.decode(new byte[]{}, new byte[]{}), ad);
        }

        if (type == 2) {
            json.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}), typename);
            json.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}), description);
        }
        JsonObject other = new JsonObject();
        // The coin count goes in twice, as an int and divided by 10000 as a float, e.g. 25000 and
        // 2.5; Locale.ENGLISH keeps a dot as the decimal mark.
        int coin = AppViewModels.getInstance().getCoin();
        other.addProperty(StringCodec.decode(new byte[]{}, new byte[]{}),
                String.format(Locale.ENGLISH, StringCodec.decode(new byte[]{}, new byte[]{}), coin, coin / 10000F));
        json.add(StringCodec.decode(new byte[]{}, new byte[]{}), other);

        // 发送弹窗请求
        DialogAd dialog = AdFacade.newRequestFactory();
        // The dialog gets the type and the JSON as a string; an error dismisses it and reports
        // failure, while a close dismisses it and reports success with a null value.
        dialog.show(activity, type, json.toString(), new DialogAd.DialogCallback() {
            @Override
            public void onDialogError(String message) {
                String errorMessage = StringCodec.decode(new byte[]{}, new byte[]{99, 101}) + message
                        + StringCodec.decode(new byte[]{-5}, new byte[]{-90, 63});
                dialog.dismiss();
                if (responseListener != null) {
                    responseListener.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                StringCodec.decode(new byte[]{}, new byte[]{111, -92});
                dialog.dismiss();
                if (responseListener != null) {
                    responseListener.onResponse(true, null);
                }
            }
        });
    }

}
