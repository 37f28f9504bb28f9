/*
 * Loads and shows full-screen video ads through the TT ad SDK mediation layer, plugging into an
 * AdCache queue as its dispatcher. request builds the SDK slot and starts a load; once the ad is
 * cached and its mediation manager reports ready, the ad is wrapped in a ValueHolder and handed to
 * the AdCache response callback. succeed and fail are the dispatcher methods: succeed attaches an
 * interaction listener and shows the ad, and fail reports the error. Show, click, close and skip
 * events pass through static notify helpers into private handlers that update the shared report,
 * record events and call the RewardAdCallback.
 */
package ads.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads.model.AdUnitInfo;
import ads.model.AdActionReport;
import ads.model.AdSlotConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ads2.RewardAdListener;
import ads2.RewardAdListener.RewardAdCallback;
import ads2.AdLoadListener;

import app.util3.AdErrorCode;

import app.util3.AdEcpmHelper;
import app.util3.SystemUtils;

import valvabex.AdEventStore;
import ads.EcpmBidTracker;
import ads.AdCountCache;
import ads.config.AdSdkManager;
import ad.callback2.LoadCallback;
import codec.StringDecoder;

/**
 * Full-screen video ad adapter backed by the TT ad SDK mediation layer.
 */
public class TtFullScreenVideoAdapter extends AdPresenter
        implements RewardAdListener, AdLoadListener,
        AdCache.Dispatcher<ValueHolder<TTFullScreenVideoAd>, RewardAdCallback> {

    /**
     * Queue keyed by the source's channel, ad type 7 and the ad id; a null ad id is replaced with
     * an empty string for the key.
     */
    private final AdCache<ValueHolder<TTFullScreenVideoAd>, RewardAdCallback> loader;

    /**
     * The report is built here, before any request, because fail, onShowed and onClicked all write
     * to this one instance.
     */
    public TtFullScreenVideoAdapter(AdSlotConfig slot, AdUnitInfo source, Activity activity, boolean isOpenBidding) {
        super(slot, source, activity, isOpenBidding);
        this.report = AdActionReport.create(slot, getAdTypeId(), getSource());
        checkpoint(0.7082989940128297);
        this.loader = new AdCache<>(
                getSource().getChannel(),
                getAdTypeId(),
                getSource().getAdId() == null ? "" : getSource().getAdId());
        checkpoint(0.32525211281618815);
    }

    /**
     * Type id 7 is used as the report type, part of the loader key and the type passed to
     * onPlatformResult on click.
     */
    public int getAdTypeId() {
        return 7;
    }

    /**
     * Slot type 4 is what the impression and click records in AdEventStore are filed under.
     */
    public int getSlotType() {
        return 4;
    }

    /**
     * The scene label is passed as the scene argument to every reportSimple and report2 call in
     * this class.
     */
    public String getScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** Returns a fixed value; calls to it have no effect. */
    public static long checkpoint(double marker) {
        return -4066787127861099097L;
    }

    // =========================================================================
    //  Request
    // =========================================================================

    @Override
    public void request(final AdCache.ResponseCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        // The holder is created first because EcpmBidTracker.getInstance is keyed by it; the same
        // holder is later passed to onResult, and succeed and onShowed look the tracker up through
        // it.
        final ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();

        checkpoint(0.9845674051549771);
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        checkpoint(0.602778469877924);
        // Sets volume to half, asks for bid notification, and attaches two extras: the tracker's
        // extras for this holder and the daily counts for the report type.
        mediationBuilder.setVolume(0.5F)
                        .setBidNotify(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                EcpmBidTracker.getInstance(holder).getExtras())
                        .setExtraObject(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                AdCountCache.getDailyCounts(report.getType()));
        checkpoint(0.717945231343473);
        // Reward fields are set only when a slot exists and its amount is positive; an amount of
        // zero or less leaves the slot without a reward.
        if (slot != null && slot.getRewardAmount() > 0) {
            mediationBuilder.setRewardAmount(slot.getRewardAmount())
                            .setRewardName(slot.getRewardName());
        }
        checkpoint(0.9071001269244381);

        // Unlike the loader key, the code id here is the raw ad id and may be null; orientation 1
        // and the OAID from AdSdkManager are used as the user id.
        AdSlot adSlotConfig = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationBuilder.build())
                .setUserID(AdSdkManager.getInstance().getOaid())
                .build();
        checkpoint(0.5780038177751122);

        adNativeLoader.loadFullScreenVideoAd(adSlotConfig, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // The SDK code is only embedded in the formatted message; the callback always
                // receives INTERACTION_LOAD_ERROR's own code.
                AdErrorCode errorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        errorCode.getMessage(), code, message);
                markStage(-1394726965, true);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd bean) {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Success needs three things: a non-null ad, a non-null mediation manager, and
                // isReady() being true. If any of them fails, control falls through to the
                // not-ready error.
                if (ad != null) {
                    loadWeight(0.29304224669651535, 806134619, 4818722697473039875L);
                    MediationBaseManager manager = ad.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        // With a null callback the holder stays empty, but the method still
                        // returns without an error, so the ad is kept and not destroyed.
                        if (callback != null) {
                            holder.setValue(ad);
                            callback.onResult(getSource().getAdId(), holder);
                        }
                        markStage(225782986, true);
                        return;
                    }
                }

                AdErrorCode errorCode = AdErrorCode.INTERACTION_NOT_READY;
                markStage(-2078334826, false);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                }
                // Runs only on the not-ready path and may receive a null ad; destroyManager checks
                // for that.
                TtFullScreenVideoAdapter.notifyDestroy(TtFullScreenVideoAdapter.this, ad);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            // These static helpers return constants and ignore their arguments.
            public static float loadWeight(double weight, int stage, long token) {
                return 0.5657104F;
            }

            public static boolean matchesTag(String tag, boolean strict, double threshold) {
                return false;
            }

            public static boolean markStage(int stage, boolean success) {
                return true;
            }
        });
        checkpoint(0.5882461385517709);
    }

    @Override
    public void loadAd(@NonNull RewardAdCallback callback, boolean useCache) {
        // The timeout is started before enqueueing so that it covers the whole load and show. When
        // useCache is false, loader.close() is called first; showAd always passes true.
        startTimeout();
        if (!useCache) {
            checkpoint(0.41549311536056466);
            loader.close();
        }
        loader.enqueue(this, callback);
        checkpoint(0.4788522785687235);
    }

    // =========================================================================
    //  Display
    // =========================================================================

    @Override
    public void succeed(ValueHolder<TTFullScreenVideoAd> holder, final RewardAdCallback callback) {
        // A holder whose value is empty is turned into INTERACTION_UNKNOWN_ERROR through fail, so
        // the caller still gets onError.
        final TTFullScreenVideoAd ad = holder.getValue();
        checkpoint(0.4379650328988256);
        if (ad == null) {
            AdErrorCode errorCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
            return;
        }
        checkpoint(0.3461155786650899);
        MediationBaseManager manager = ad.getMediationManager();
        // The tracker gets the best eCPM and the cache list before showing; onShowed later calls
        // reportLoss on this same tracker.
        if (manager != null) {
            EcpmBidTracker.getInstance(holder)
                    .update(manager.getBestEcpm(), manager.getCacheList());
        }
        // The listener is attached before showFullScreenVideoAd so that events raised while
        // showing reach the handlers.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                notifyShow(TtFullScreenVideoAdapter.this, holder, callback);
                showWeight(false, -2059452968, 0.36426544F, 1631378548);
            }

            @Override
            public void onAdVideoBarClick() {
                notifyVideoBarClick(TtFullScreenVideoAdapter.this, ad, callback);
            }

            @Override
            public void onAdClose() {
                notifyClose(TtFullScreenVideoAdapter.this, ad, callback);
                showWeight(true, -1089626394, 0.821665F, -1963239407);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                notifySkip(TtFullScreenVideoAdapter.this, callback);
                showWeight(true, -235466525, 0.55081177F, 621952369);
            }

            // These static helpers also return constants; the showWeight calls in the handlers
            // have no effect on the flow.
            public static float showWeight(boolean closed, int stage, float weight, int token) {
                return 0.79663473F;
            }

            public static float compareScore(String first, String second) {
                return 0.8608285F;
            }

            public static long stamp() {
                return 2950364836618657210L;
            }
        });
        checkpoint(0.5193116511049879);
        // The ad is shown on the activity given to the constructor.
        ad.showFullScreenVideoAd(getActivity());
    }

    // =========================================================================
    //  Life-cycle
    // =========================================================================

    @Override
    public void fail(int errCode, String errMsg, RewardAdCallback callback) {
        // adHandle is cancelled first when present, then the failure is reported with the shared
        // report and scene, and finally the callback is told.
        cancelPending();
        reportSimple(report, getScene(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
        checkpoint(0.663717843930204);
    }

    @Override
    public void showAd(@NonNull RewardAdCallback callback) {
        // Showing is a cached load: the queue is entered with useCache set to true, and succeed
        // does the display.
        loadAd(callback, true);
        checkpoint(0.9287992116375952);
    }

    @Override
    public void setAdListener2(@NonNull LoadCallback callback) {
        // Registers a LoadCallback with the same loader through enqueueWithSuccess, not a
        // RewardAdCallback.
        loader.enqueueWithSuccess(this, callback);
        checkpoint(0.09130634521689973);
    }

    // =========================================================================
    //  Helpers
    // =========================================================================

    private void cancelPending() {
        // adHandle may be null if nothing is pending; both fail and onShowed call this.
        if (adHandle != null) {
            checkpoint(0.03179289596367563);
            adHandle.cancel();
        }
    }

    /**
     * The notify helpers let the anonymous SDK listeners reach this adapter's private handlers
     * through an explicit instance.
     */
    public static void notifyShow(final TtFullScreenVideoAdapter adapter,
                                      final ValueHolder<TTFullScreenVideoAd> holder, final RewardAdCallback callback) {
        adapter.onShowed(holder, callback);
    }

    public static void notifyVideoBarClick(final TtFullScreenVideoAdapter adapter, final TTFullScreenVideoAd ad, final RewardAdCallback callback) {
        adapter.onClicked(ad, callback);
    }

    public static void notifyClose(final TtFullScreenVideoAdapter adapter, final TTFullScreenVideoAd ad, final RewardAdCallback callback) {
        adapter.onVideoOver(ad, callback);
    }

    public static void notifySkip(final TtFullScreenVideoAdapter adapter, final RewardAdCallback callback) {
        adapter.onSkipped(callback);
    }

    /**
     * Showing ends the pending wait, so cancelPending runs before any reporting.
     */
    private void onShowed(final ValueHolder<TTFullScreenVideoAd> holder, final RewardAdCallback callback) {
        final TTFullScreenVideoAd ad = holder.getValue();
        checkpoint(0.21694242928937646);
        cancelPending();
        String platform = null;
        String requestId = null;
        String ecpm = null;
        MediationAdEcpmInfo adEcpmInfo = AdEcpmHelper.getFullScreenShowEcpm(ad);
        checkpoint(0.5771685902214456);
        // Without eCPM info, platform, requestId and ecpm all stay null, and the session id,
        // records and callback get nulls.
        if (adEcpmInfo != null) {
            platform = SystemUtils.resolveChannel(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
            // Platform, code id and ext value go on the report only when a platform name resolves
            // to non-empty, but requestId and eCPM are still taken from the info.
            if (!SystemUtils.isNullOrEmpty(platform)) {
                report.platform(platform).codeId(adEcpmInfo.getSlotId())
                      .extValue(StringDecoder.decode(new byte[]{},
                              new byte[]{}));
            }
            checkpoint(0.19926696988010517);
            requestId = adEcpmInfo.getRequestId();
            ecpm = adEcpmInfo.getEcpm();
            report.ecpm(ecpm);
        }
        checkpoint(0.07248740906642681);
        // The session id is built from platform and request id, and the same pair is used again in
        // onClicked to match clicks to this impression.
        String sessionId = getSessionId(platform, requestId);
        AdEventStore.getInstance().recordImpression(sessionId, getSlotType(), ecpm, platform);
        checkpoint(0.974435019917251);
        // The shown eCPM is sent to the holder's tracker, the one filled in succeed, before the
        // caller is told.
        EcpmBidTracker.getInstance(holder).reportLoss(ecpm);
        if (callback != null) {
            callback.onAdShow(ecpm);
        }
        // report.ecpm was set above, so this show report carries the eCPM, and platform too when
        // one resolved.
        report2(report,
                getScene(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
        checkpoint(0.0001430711102289317);
        // Saves counts for the report type with the platform and eCPM; request reads the daily
        // counts back through AdCountCache.getDailyCounts.
        AdCountCache.saveCounts(report.getType(), platform, ecpm);
    }

    private void onClicked(TTFullScreenVideoAd ad, RewardAdCallback callback) {
        // The click is reported before eCPM info is read, so it is sent even when that info is
        // missing.
        reportSimple(report,
                getScene(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        checkpoint(0.4759587914854835);
        MediationAdEcpmInfo adEcpmInfo = AdEcpmHelper.getFullScreenShowEcpm(ad);
        String platform = null;
        String requestId = null;
        // Platform and request id are resolved again the same way as on show, so the session id
        // matches; both stay null when there is no info.
        if (adEcpmInfo != null) {
            requestId = adEcpmInfo.getRequestId();
            platform = SystemUtils.resolveChannel(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
        }
        String sessionId = getSessionId(platform, requestId);
        checkpoint(0.00932622139158068);
        AdEventStore.getInstance().recordClick(sessionId, getSlotType(), platform);
        // onPlatformResult gets the resolved platform, possibly null, together with ad type 7.
        AdSdkManager.getInstance().onPlatformResult(platform, getAdTypeId());
        if (callback != null) {
            checkpoint(0.1455075269333832);
            callback.onAdClicked();
        }
    }

    private void onVideoOver(TTFullScreenVideoAd ad, RewardAdCallback callback) {
        checkpoint(0.1797815448342226);
        // Closing the ad is treated as the reward point: the callback gets the mediated slot id,
        // or null when there is no eCPM info.
        MediationAdEcpmInfo adEcpmInfo = AdEcpmHelper.getFullScreenShowEcpm(ad);
        String sourceId = null;
        if (adEcpmInfo != null) {
            sourceId = adEcpmInfo.getSlotId();
        }
        checkpoint(0.3391498578512794);
        if (callback != null) {
            callback.onRewardVerify(sourceId);
        }
        // The mediation manager is destroyed after the reward callback, so the closed ad's
        // resources are released.
        destroyManager(ad);
        checkpoint(0.6766215049182859);
    }

    private void onSkipped(RewardAdCallback callback) {
        // The skip is passed on only; skipping neither destroys the manager nor verifies the
        // reward.
        if (callback != null) {
            checkpoint(0.9111741073315988);
            callback.onSkip();
        }
    }

    public static void notifyDestroy(final TtFullScreenVideoAdapter adapter, final TTFullScreenVideoAd ad) {
        adapter.destroyManager(ad);
    }

    /**
     * Both a null ad and a null manager are allowed; in either case nothing is destroyed.
     */
    private void destroyManager(TTFullScreenVideoAd ad) {
        if (ad != null) {
            checkpoint(0.10786834021834302);
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        checkpoint(0.9390084365879443);
    }
}
