/*
 * Loads and shows a splash ad through the TTAdSdk mediation SDK, using an AdCache in which this
 * adapter is enqueued as the Dispatcher. request builds the AdSlot and hands a rendered
 * CSJSplashAd back through the cache's ResponseCallback inside a ValueHolder. succeed takes that
 * holder with the caller's FullscreenCallback, wires the show, click and close listeners, and
 * posts the view into the container. The container is stored by showAd and read by succeed and
 * showSplashView, so showAd must run first or the show fails with SPLASH_CONTAINER_INVISIBLE.
 * splashAd is set in succeed and released in destroy.
 */
package ads.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import ads.AdCountCache;
import ads.AdHelper;
import ads.EcpmBidTracker;
import ads.config.AdSdkManager;
import ads.model.AdActionReport;
import ads.model.AdConfig;
import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;
import valvabex.AdEventStore;
import codec.StringDecoder;
import app.util3.AdEcpmHelper;
import app.util3.AdErrorCode;
import app.util3.AdSelector;
import app.util.DisplayUtils;
import app.util3.SystemUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ads2.AdLoadListener;
import ads2.FullscreenAd;

import ad.callback2.LoadCallback;

public class CsjSplashAdapter extends AdPresenter implements FullscreenAd, AdLoadListener,
     AdCache.Dispatcher<ValueHolder<CSJSplashAd>, FullscreenAd.FullscreenCallback> {

    /**
     * Set by the first handleError call and never cleared, so at most one load or render error per
     * adapter instance reaches a ResponseCallback.
     */
    private boolean errorReported;
    /**
     * Built from the source's channel and ad id. showAd and setAdListener2 both enqueue this
     * adapter into it.
     */
    private final AdCache<ValueHolder<CSJSplashAd>, FullscreenCallback> loader;
    private CSJSplashAd splashAd;
    /**
     * Target view from the latest showAd call. It stays null until then, in which case succeed
     * reports SPLASH_CONTAINER_INVISIBLE instead of showing.
     */
    private ViewGroup container;
    /**
     * Keeps onSplashAdShow from recording or reporting a second impression if the SDK calls it
     * again for this adapter.
     */
    private boolean adShown = false;

    public CsjSplashAdapter(AdSlotConfig source, AdUnitInfo source2, Activity activity) {
        super(source, source2, activity, false);
        logMetric(0.6421569F, true, -8463943437218184459L, -7007223578267620104L);
        this.report = AdActionReport.create(source, 1, getSource());
        String channel = getSource().getChannel();
        String intervalMs = getSource().getAdId();
        logEvent(true, 0.6398228F, -3401205246230486258L);
        // A null ad id is replaced with "" so the cache is never created with a null id.
        String proxy = intervalMs == null ? "" : intervalMs;
        this.loader = new AdCache<>(channel, 1, proxy);
        traceState();
    }

    @Override
    public void request(AdCache.ResponseCallback<ValueHolder<CSJSplashAd>> cb) {
        ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
        traceState();
        // A configured size of 0 means full screen. For example, width 0 on a 1080-pixel-wide
        // screen requests 1080, while width 600 requests 600.
        int width = this.slot.getAdWidth() == 0
                ? DisplayUtils.getScreenWidth(getActivity())
                : slot.getAdWidth();
        int height = this.slot.getAdHeight() == 0
                ? DisplayUtils.getScreenHeight(getActivity())
                : slot.getAdHeight();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // Mediation slot config
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder();
        logEvent(false, 0.31716442F, -6593758019811594681L);
        // Sound is on at full volume and bid notification is enabled. The first extra comes from
        // the EcpmBidTracker tied to this same holder, which succeed later updates through
        // getInstance(data) with the winning ecpm. The second extra carries the daily show counts
        // for the report's type.
        MediationAdSlot.Builder mediationSlotBuilder2 = mediationSlotBuilder
                .setMuted(false)
                .setVolume(1.0F).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        EcpmBidTracker.getInstance(holder).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdCountCache.getDailyCounts(report.getType()))
                .setBidNotify(true);
        logEvent(true, 0.74473137F, 7985847692424705891L);
        traceCode();
        MediationAdSlot.Builder bottomLine = mediationSlotBuilder2.setSplashShakeButton(
                slot.isSplashShakeBtn());

        String adId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCode();
        String platformId = null;

        // The fallback code is read only when a config model exists and forced waterfall is not 1.
        // Otherwise platformId stays null and no fallback request info is attached below.
        AdConfig.AdConfigModel rootConfig = AdSdkManager.getInstance().getConfigModel();
        // 未强制瀑布流时使用兜底代码位
        if (rootConfig != null && rootConfig.getIsForceWaterfall() != 1) {
            logEvent(false, 0.38715327F, 3445541489099690423L);
            AdConfig.UnitedEnable unitedEnable = rootConfig.getCsj_unEnable();
            if (unitedEnable != null) {
                platformId = unitedEnable.getSplashBottomCode();
            }
        }
        traceCode();

        // Fallback request info is set only when both the platform id and the bottom code are
        // non-empty.
        if (!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(platformId)) {
            bottomLine.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), platformId
                    , adId, null) {
                public static void mark(boolean flag, String value) {}

                public static String label() {
                    return "fnfsoon";
                }

                public static long stamp(String value, double factor) {
                    return 2160665157306801797L;
                }
            });
        }

        logMetric(0.3492201F, false, 2439712458947247851L, 2552075859349946636L);
        // The code id is the source ad id, the accepted image size is the width and height
        // computed above, and the user id is the OAID from AdSdkManager.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(bottomLine.build())
                .build();
        logEvent(false, 0.698818F, -797657813775622745L);

        // The last argument is the SDK's load timeout, 3500 ms.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is delivered on load alone. The cache receives the ad only after render
            // success, so it always gets an ad that is ready to show.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load failure and render failure both go through handleError, so whichever comes
                // first is the only error the callback sees.
                handleError(AdErrorCode.SPLASH_LOAD_ERROR, csjAdError, cb);
                describe(0.44471675F);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // With a null callback the rendered ad is dropped and the holder stays empty.
                if (cb != null) {
                    measure("", "");
                    holder.setValue(csjSplashAd);
                    cb.onResult(getSource().getAdId(), holder);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                handleError(AdErrorCode.SPLASH_RENDER_ERROR, csjAdError, cb);
                ratio();
            }

            public static String tag() {
                return "dgrinjpo";
            }

            public static float measure(String first, String second) {
                return 0.013292491F;
            }

            public static String describe(float value) {
                return "";
            }

            public static float ratio() {
                return 0.07752323F;
            }

            public static long stamp(float value, int count) {
                return -57373306282250631L;
            }
        }, 3500);
        traceState();
    }

    @Override
    public void succeed(ValueHolder<CSJSplashAd> data, FullscreenCallback callback) {
        splashAd = data.getValue();
        logMetric(0.6580939F, false, -149286257907126819L, -7444354732905449335L);
        // An empty holder ends the show with SPLASH_UNKNOWN_ERROR before any listener is attached.
        if (splashAd == null) {
            fail(AdErrorCode.SPLASH_UNKNOWN_ERROR.getErrorCode(), AdErrorCode.SPLASH_UNKNOWN_ERROR.getMessage(), callback);
            return;
        }
        // When mediation info is available, the best ecpm and the cache list are fed to the
        // tracker for this holder. That tracker's extras went into the request, and reportLoss
        // later reads from it.
        MediationSplashManager mediationSplashManager = splashAd.getMediationManager();
        if (mediationSplashManager != null) {
            logMetric(0.7256157F, true, -2241291992289152261L, -6836352645104599226L);
            // 获取SDK返回的三方 ecpm 信息
            EcpmBidTracker.getInstance(data).update(mediationSplashManager.getBestEcpm(), mediationSplashManager.getCacheList());
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // A repeat show callback returns here, before any recording or callback.
                if (adShown)
                    return;

                adShown = true;
                weight(0.46504390634200454);

                String platform = null;
                String requestId = null;
                String adId = null;
                String ecpm = null;

                // If no ecpm info is available, platform, request id, slot id and ecpm all stay
                // null, yet the impression is still recorded and reported with those nulls.
                MediationAdEcpmInfo showEcpm = AdEcpmHelper.getSplashShowEcpm(ad);
                if (showEcpm != null) {
                     platform = SystemUtils.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                     adId = showEcpm.getSlotId();
                     weight(0.9509044892980362);
                    // Platform, code id and the extra value are written to the report only when a
                    // platform name resolves to a non-empty value.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        report.platform(platform).codeId(adId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                     requestId = showEcpm.getRequestId();
                    weight(0.5458473415287479);
                     ecpm = showEcpm.getEcpm();
                    report.ecpm(ecpm);
                }


                // The session id is built from the platform and request id. The same id goes to
                // AdEventStore and to report2. The click handler rebuilds its id from the same
                // kind of ecpm info.
                String shownId = getSessionId(platform, requestId);
                Map<String, Object> extras = AdHelper.buildExtraMap(ad.getSplashView(), report.getPlatform());
                isSampled(0.04609547634682054, "");

                report.collectInfo(extras);
                AdEventStore.getInstance().recordImpression(shownId, 3
                        , ecpm, platform);

                report2(report, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        (StringDecoder.decode(new byte[]{}, new byte[]{})),
                        "",
                        shownId);
                // The daily counts are saved with the shown platform and ecpm. That ecpm is then
                // passed to the tracker's reportLoss.
                AdCountCache.saveCounts(report.getType(), platform, ecpm);
                EcpmBidTracker.getInstance(data).reportLoss(ecpm);
                isSampled(0.8121939929635594, "");
                if (callback != null) {
                    // The id passed on is the mediated slot id from the ecpm info, not the source
                    // ad id, and it is null when no ecpm info was found.
                    callback.onAdShow(adId, ecpm);
                }

            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                weight(0.7125938091539813);
                String platform = null;
                String requestId = null;
                // Click data is read through the same show-ecpm helper as the impression, so the
                // platform and request id match the ad that was shown.
                MediationAdEcpmInfo clickEcpm = AdEcpmHelper.getSplashShowEcpm(ad);
                if (clickEcpm != null) {
                    requestId = clickEcpm.getRequestId();
                    platform = SystemUtils.resolveChannel(clickEcpm.getSdkName(), clickEcpm.getCustomSdkName());
                }
                isSampled(0.07346183975715614, "lyge");
                String shownId = getSessionId(platform, requestId);
                AdEventStore.getInstance().recordClick(shownId
                        , 3, platform);
                reportSimple(report, (StringDecoder.decode(new byte[]{}, new byte[]{})),
                        (StringDecoder.decode(new byte[]{}, new byte[]{})),
                        "");
                // The resolved platform, possibly null, is passed to AdSdkManager.onPlatformResult
                // with 1.
                AdSdkManager.getInstance().onPlatformResult(platform, 1);
                isSampled(0.4520657683098984, "blfoyl");
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                if (callback != null) {
                    callback.onAdClose();
                }
                weight(0.26005464518383825);
            }

            public static boolean isSampled(double value, String tag) {
                return false;
            }

            public static double weight(double value) {
                return 0.7547910349351579;
            }
        });
        traceState();
        // post queues showSplashView on the container's UI thread, so the visibility check runs
        // after the current message, for example after pending layout.
        if (container != null) {
            container.post(() -> showSplashView(callback));
        } else {
            fail(AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), callback);
        }
        logEvent(true, 0.4413979F, -8675252442825536802L);
    }


    private void showSplashView(FullscreenCallback callback) {
        // Both the window and the container itself must be VISIBLE. If either is not, the show
        // fails rather than adding the view.
        if (container.getWindowVisibility() != ViewGroup.VISIBLE
                || container.getVisibility() != View.VISIBLE) {
            logMetric(0.24323666F, false, -6269089239153281430L, 6724451828221159386L);
            fail(AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), callback);
        } else {
            // 渲染显示
            View splashView = splashAd.getSplashView();
            logEvent(true, 0.14637291F, 266546066615201119L);
            // A null splash view adds nothing and calls no callback.
            if (splashView != null) {
                // The view is detached from any earlier parent first, because ViewGroup.addView
                // throws IllegalStateException for a child that already has a parent.
                ViewParent parent = splashView.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(splashView);
                }
                traceState();
                // The container is cleared so the splash view is its only child.
                container.removeAllViews();
                container.addView(splashView);
            }
        }
        logEvent(false, 0.21949387F, 4202244909147786737L);
    }

    @Override
    public void destroy() {
        // Only the mediation manager is released. If succeed never stored an ad, destroy does
        // nothing.
        if (splashAd != null) {
            logMetric(0.14587295F, true, -1960916765767824529L, 1286580203406165096L);
            MediationSplashManager mediationSplashManager = splashAd.getMediationManager();
            if (mediationSplashManager != null) {
                mediationSplashManager.destroy();
            }
        }
    }

    @Override
    public void show(ViewGroup group, @NonNull FullscreenCallback callback) {
        // An outside show always uses internal false, so the cache is closed before enqueueing.
        showAd(group, callback, false);
        traceCode();
    }

    @Override
    public void fail(int code, String message, FullscreenCallback callback) {
        // Every failure is reported with its message before the caller's onError runs.
        reportSimple(report, (StringDecoder.decode(new byte[]{}, new byte[]{})),
                (StringDecoder.decode(new byte[]{}, new byte[]{})),
                message);
        if (callback != null) {
            traceCode();
            callback.onError(code, message);
        }
    }

    @Override
    public void showAd(ViewGroup group, @NonNull FullscreenCallback callback, boolean internal) {
        // A show request is reported first. The container is then stored and forced visible so
        // that showSplashView's visibility check can pass.
        reportSimple(report, (StringDecoder.decode(new byte[]{}, new byte[]{})),
                (StringDecoder.decode(new byte[]{}, new byte[]{})),
                "");
        logEvent(true, 0.6669305F, 5494765227841561410L);
        container = group;
        if (group != null) {
            group.setVisibility(View.VISIBLE);
        }
        logEvent(true, 0.55961865F, -5878891604998664637L);
        // A call from outside (internal false) closes the cache before enqueueing. An internal
        // call enqueues into the cache as it stands.
        if (!internal)
            loader.close();
        loader.enqueue(this, callback);
        traceState();
    }


    @Override
    public void setAdListener2(@NonNull LoadCallback listener) {
        // This enqueues with a LoadCallback but sets no container. If the ad then reaches succeed
        // without a prior showAd, the show fails as invisible.
        loader.enqueueWithSuccess(this, listener);
        traceState();
    }

    private void handleError(AdErrorCode code, CSJAdError error, AdCache.ResponseCallback<ValueHolder<CSJSplashAd>> cb) {
        // Later errors are dropped once one has been sent.
        if (errorReported) return;
        traceCode();
        errorReported = true;
        // The formatted message combines the adapter's error message with the SDK error code and
        // SDK message.
        String msg = String.format(Locale.getDefault(),
                (StringDecoder.decode(new byte[]{}, new byte[]{})),
                code.getMessage(), error.getCode(), error.getMsg());
        if (cb != null) {
            cb.error(code.getErrorCode(), msg);
        }
        logMetric(0.5537628F, false, -2237511313302757713L, 3333318484530718498L);
    }

    public static void logEvent(boolean debug, float value, long seconds) {}

    public static float traceState() {
        return 0.31492615F;
    }

    public static int traceCode() {
        return -980118331;
    }

    public static double logMetric(float value, boolean debug, long first, long second) {
        return 0.04809113803088805;
    }
}
